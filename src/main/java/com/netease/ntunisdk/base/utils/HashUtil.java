package com.netease.ntunisdk.base.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
	/**
	 * 文件的摘要(十六进制小写)，算法如 "MD5"、"SHA1"、"SHA256"；文件不可读或算法不支持时返回 null
	 */
	public static String calculateHash(String algorithm, String filePath) {
		InputStream in = null;
		try {
			MessageDigest md;
			try {
				md = MessageDigest.getInstance(algorithm);
			} catch (NoSuchAlgorithmException e) {
				md = MessageDigest.getInstance(algorithm.replaceFirst("^SHA(\\d)", "SHA-$1"));
			}
			in = new FileInputStream(filePath);
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) {
				md.update(buf, 0, n);
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : md.digest()) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
	}
}
