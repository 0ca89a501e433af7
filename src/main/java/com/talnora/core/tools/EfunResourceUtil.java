package com.talnora.core.tools;

import android.content.Context;

/** 按名字在应用资源里查找 id（包名取 context 的包名） */
public class EfunResourceUtil {

	public static int getResourcesIdByName(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int findLayoutIdByName(Context context, String name) {
		return getResourcesIdByName(context, "layout", name);
	}

	public static int findViewIdByName(Context context, String name) {
		return getResourcesIdByName(context, "id", name);
	}

	public static int findStringIdByName(Context context, String name) {
		return getResourcesIdByName(context, "string", name);
	}

	public static int findDrawableIdByName(Context context, String name) {
		return getResourcesIdByName(context, "drawable", name);
	}

	public static int findColorIdByName(Context context, String name) {
		return getResourcesIdByName(context, "color", name);
	}

	public static int findAnimIdByName(Context context, String name) {
		return getResourcesIdByName(context, "anim", name);
	}

	public static int findStyleIdByName(Context context, String name) {
		return getResourcesIdByName(context, "style", name);
	}

	public static int findArrayIdByName(Context context, String name) {
		return getResourcesIdByName(context, "array", name);
	}

	/** 找不到时返回 "" */
	public static String findStringByName(Context context, String name) {
		int id = findStringIdByName(context, name);
		return id == 0 ? "" : context.getResources().getString(id);
	}
}
