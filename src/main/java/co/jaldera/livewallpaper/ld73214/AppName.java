package co.jaldera.livewallpaper.ld73214;

/**
 * 用于表示当前主应用名称的静态类
 */
public final class AppName {

	/**
	 * 应用对外显示的名称 取自R.string.app_name
	 */
	public final static String name = MyApplication.instance.getString(R.string.app_name);

}
