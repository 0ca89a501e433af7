package com.jalbenex.seaplus.base.sdk;

import java.security.MessageDigest;

public final class MD5Factory {

	/** @return the lowercase hex MD5 of the UTF-8 bytes */
	public static String md5(String pText) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(pText.getBytes("UTF-8"));
			StringBuilder builder = new StringBuilder();
			for (byte b : digest) {
				builder.append(String.format("%02x", b & 0xff));
			}
			return builder.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
