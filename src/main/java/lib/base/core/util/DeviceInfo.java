package lib.base.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Reads the device and package facts the app reports.
 */
public final class DeviceInfo {

	private final Context context;

	private DeviceInfo(final Context context) {
		this.context = context.getApplicationContext();
	}

	public final static DeviceInfo getInstance(final Context context) {
		return new DeviceInfo(context);
	}

	/**
	 * The Wi-Fi MAC address, or "" when unavailable.
	 */
	public final String getMacAddress() {
		WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
		String mac = info == null ? null : info.getMacAddress();
		return mac == null ? "" : mac;
	}

	/**
	 * The subscriber id (IMSI), or "" when unavailable or not permitted.
	 */
	public final String getImsi() {
		TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			String imsi = phone == null ? null : phone.getSubscriberId();
			return imsi == null ? "" : imsi;
		} catch (SecurityException e) {
			return "";
		}
	}

	/**
	 * The versionCode of the context's package.
	 */
	public final int getVersionCode() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The device model and Android release, as "MODEL/RELEASE".
	 */
	public final static String getDeviceDescription() {
		return Build.MODEL + "/" + Build.VERSION.RELEASE;
	}

	public final static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
}
