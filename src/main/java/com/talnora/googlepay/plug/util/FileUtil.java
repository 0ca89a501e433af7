package com.talnora.googlepay.plug.util;

import android.content.Context;

import java.io.File;

public class FileUtil {

	/** 应用（外部或内部）存储下的 dirName 目录，以分隔符结尾；不可用时返回 "" */
	public static String getRealPath(Context context, String dirName, boolean external) {
		File dir = external ? context.getExternalFilesDir(dirName) : new File(context.getFilesDir(), dirName);
		if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
			return "";
		}
		return dir.getAbsolutePath() + File.separator;
	}
}
