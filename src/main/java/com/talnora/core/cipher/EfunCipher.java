package com.talnora.core.cipher;

import android.util.Base64;

import com.talnora.core.tools.EfunLogUtil;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** 本地保存账号密码用的 DES 加解密（Base64 文本）；两种加密结果都由 decryptEfunData 解开 */
public class EfunCipher {

	private static final byte[] KEY = "efun.db!".getBytes();

	private static String des(int mode, String data) {
		if (data == null || data.length() == 0) {
			return "";
		}
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(KEY, "DES"));
			if (mode == Cipher.ENCRYPT_MODE) {
				return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
			}
			return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
		} catch (Exception e) {
			EfunLogUtil.logE("EfunCipher: " + e);
			return "";
		}
	}

	public static String encryptEfunDES(String data) {
		return des(Cipher.ENCRYPT_MODE, data);
	}

	public static String encryptEfunData(String data) {
		return des(Cipher.ENCRYPT_MODE, data);
	}

	public static String decryptEfunData(String data) {
		return des(Cipher.DECRYPT_MODE, data);
	}
}
