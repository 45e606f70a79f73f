/*
 * Static file helpers: recursive deletion of a directory tree, and zip extraction that skips any
 * entry resolving outside the target directory, with isInside doing that canonical-path check.
 */
package co.jaldera.livewallpaper.ld73214;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 提供文件IO相关的操作工具类
 */
public final class FileUtils {
	
	/**
	 * 删除指定目录下面的所有文件 包括子文件夹
	 */
	public final static boolean deleteRecursively(String folder) {
		// The result reflects only the final delete of the top folder; failures on children are
		// ignored, and a missing folder returns false.
		boolean isDeleted = false;
		File dirFile = new File(folder);
		if (dirFile.exists()) {
			File list[] = dirFile.listFiles();
			for (int i = 0; i < list.length; i++) {
				if (list[i].isDirectory()) {
					FileUtils.deleteRecursively(list[i].toString());
				} else {
					list[i].delete();
				}
			}
			isDeleted = dirFile.delete();
		}
		return isDeleted;
	}

	/**
	 * 解压zip文件
	 * @param zipFileString
	 *            待解压的Zip文件路径
	 * @param outPathString
	 *            解压后的待放置的父目录
	 */
	public final static boolean unzip(String zipFileString, String outPathString) {
		try {
			if (!new File(outPathString).exists()) {
				new File(outPathString).mkdirs();
			}
			// Extraction happens only when the output path ends with the separator, since entry
			// names are appended to it directly; otherwise the directory is still created but the
			// method returns false.
			if (outPathString.endsWith(File.separator)) {
				ZipFile zipFile = new ZipFile(zipFileString);
				String basePath = new File(outPathString).getCanonicalPath();
				Enumeration<?> enumeration = zipFile.entries();
				ZipEntry zipEntry = null;
				while (enumeration.hasMoreElements()) {
					zipEntry = (ZipEntry) enumeration.nextElement();
					String entryName = zipEntry.getName();
					File tempFile = new File(outPathString + entryName); 
					// Canonical resolution turns names like "../x" into their real location, and
					// any entry that leaves basePath is skipped rather than written.
					if (!isInside(basePath, tempFile)) {
						continue;
					}
					if (zipEntry.isDirectory()) {
						tempFile.mkdirs();
						continue;
					}
					if (!tempFile.exists()) {
						if (!tempFile.getParentFile().exists()) {
							tempFile.getParentFile().mkdirs();
						}
						tempFile.createNewFile();
					}
					InputStream in = zipFile.getInputStream(zipEntry);
					tempFile.createNewFile();
					FileOutputStream out = new FileOutputStream(tempFile);
					byte[] buf = new byte[1024 * 10];
					// Both streams are closed when this entry's copy ends, even on an IOException,
					// which then reaches the outer catch and makes the method return false.
					try (in; out) {
						while (true) {
							int len = in.read(buf);
							if (len == -1) {
								break;
							}
							out.write(buf, 0, len);
							out.flush();
						}
					}
				}
				zipFile.close();
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	private static boolean isInside(String basePath, File file) throws IOException {
		String path = file.getCanonicalPath();
		// Appending the separator keeps a sibling such as "/out/dirX" from passing as inside
		// "/out/dir".
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return path.equals(basePath) || path.startsWith(prefix);
	}
}
