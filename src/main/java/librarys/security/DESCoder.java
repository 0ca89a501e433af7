package librarys.security;

import android.content.Context;

import com.talnora.core.cipher.EfunCipher;

/** 解开设置里加密保存的地址 key 与接口名（DES，Base64 文本） */
public class DESCoder {

	public static String deCode(Context context, String cipherText) {
		return EfunCipher.decryptEfunData(cipherText);
	}

	public static String deCode(Context context, int stringId) {
		return deCode(context, context.getString(stringId));
	}
}
