/*
 * Collects locker.xml paths from the background and templates folders under a diy directory,
 * keeping only numerically named subfolders that contain resource/locker.xml.
 */
package co.jaldera.livewallpaper.ld73214.diy;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * DIY包扫描器
 */
public final class LockerScanner {
	
	/** 所有diy包放置的模板路径 */
	private static final String templatesDir = "/sdcard/ldshowshow/diy/templates" + File.separator;
	
	/** 所有diy背景 包放置的模板路径 */
	private static final String backgroundDir = "/sdcard/ldshowshow/diy/background" + File.separator;
	
    /**
     * 扫描diypath此目录下可能存在的所有的locker 包括背景目录中的与模板目录中的
     *
     * @param diypath diy模板的父目录,最后带"/"
     * @return 所有locker.xml文件的地址数组(或参数不合法等原因的空数组)
     */
    public static final List listLockers(String diypath) {
    	LinkedList result = new LinkedList();
    	// Null, missing or non-directory input yields an empty list, never null.
    	if (null == diypath) return result;
    	File f = new File(diypath);
    	if (!f.exists()) return result;
    	if (!f.isDirectory()) return result;
    	// 1.所有的自定义的背景中的可能性的locker.xml文件
    	result.addAll(LockerScanner.scanLockers(diypath + "background" + File.separator));
		// 2.所有的模板目录中的可能性的locker.xml文件
    	result.addAll(LockerScanner.scanLockers(diypath + "templates" + File.separator));
    	return result;
    }
    
    /**
     * 获得diy文件夹的locker.xml文件的绝对路径
     *
     * @param dir diy文件夹的目录路径
     * @return locker.xml的绝对路径
     */
    private static final String lockerXmlPath(String dir) {
    	// 1.配置路径
    	if (!dir.endsWith(File.separator))
    		dir += File.separator;
    	dir += "resource" + File.separator;
    	// e.g. "/x/templates/12" becomes "/x/templates/12/resource/locker.xml".
    	return dir + "locker.xml";
    }
    
    /**
     * 扫描父目录下面的所有以数字命名的文件夹内的locker.xml文件路径
     */
    private static final LinkedList scanLockers(String parent){
    	LinkedList result = new LinkedList();
    	File f = new File(parent);
    	if (!f.exists()) return result;
    	if (!f.isDirectory()) return result;
    	// 1.该父目录下面的所有目录 -- 并且是名称为数字的文件夹然后再去看其下面是否有locker.xml文件
    	File folders[] = f.listFiles();
    	// Subfolders are visited in listFiles order, which File does not sort.
    	for (File folder : folders) {
    		String packageName = folder.getName();
    		// Names like "12", "-4", "3.5" and ".7" match; "1.", "abc" and "12a" do not.
    		boolean matched = packageName != null?packageName.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+)))$"):false;
    		if (matched && folder.isDirectory() && new File(lockerXmlPath(folder.getAbsolutePath())).exists()) {
    			result.add(lockerXmlPath(folder.getAbsolutePath()));
    		}
    	}
    	return result;
    }
}
