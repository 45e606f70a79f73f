package com.umeng.analytics;

import android.content.Context;

/** Stand-in for the analytics agent: sends nothing, only counts what it is told. */
public class MobclickAgent {
	public static int resumes;
	public static int pauses;

	public static void onResume(final Context context) {
		resumes++;
	}

	public static void onPause(final Context context) {
		pauses++;
	}
}
