package com.talnora.core.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class EfunFileUtil {

	/** 文件不存在时返回 null */
	public static Properties readProterties(String path) throws IOException {
		File file = new File(path);
		if (!file.isFile()) {
			return null;
		}
		Properties prop = new Properties();
		InputStream in = new FileInputStream(file);
		try {
			prop.load(in);
		} finally {
			in.close();
		}
		return prop;
	}
}
