package com.talnora.core.db;

import android.content.Context;
import android.content.SharedPreferences;

/** 简单的键值存储（SharedPreferences，文件名如 "Efun.db"） */
public class EfunDatabase {

	private static SharedPreferences sp(Context context, String file) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public static void saveSimpleInfo(Context context, String file, String key, String value) {
		sp(context, file).edit().putString(key, value).commit();
	}

	public static void saveSimpleInfo(Context context, String file, String key, long value) {
		sp(context, file).edit().putLong(key, value).commit();
	}

	public static void saveSimpleInteger(Context context, String file, String key, int value) {
		sp(context, file).edit().putInt(key, value).commit();
	}

	/** 没有时返回 "" */
	public static String getSimpleString(Context context, String file, String key) {
		return sp(context, file).getString(key, "");
	}

	public static long getSimpleLong(Context context, String file, String key) {
		return sp(context, file).getLong(key, 0L);
	}

	public static int getSimpleInteger(Context context, String file, String key) {
		return sp(context, file).getInt(key, 0);
	}
}
