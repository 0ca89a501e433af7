package com.talnora.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.talnora.core.cipher.EfunCipher;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;
import com.zentenor.sea.world.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreSettingsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void resourceIsFoundByName() {
		assertEquals(R.string.efunGameCode, EfunResourceUtil.findStringIdByName(context, "efunGameCode"));
		assertEquals("http://127.0.0.1:18080/pay/", EfunResConfiguration.getEfunPayPreferredUrl(context));
		assertEquals("", EfunResourceUtil.findStringByName(context, "no_such_string"));
	}

	@Test
	public void languageSetByTheGameWinsOverTheSetting() {
		assertEquals("en_US", EfunResConfiguration.getSDKLanguage(context));
		EfunDatabase.saveSimpleInfo(context, "Efun.db", "EFUN_SDK_LANGUAGE", "th_TH");
		assertEquals("th_TH", EfunResConfiguration.getSDKLanguage(context));
	}

	@Test
	public void savedCredentialsDecryptWhicheverWayTheyWereEncrypted() {
		assertEquals("pässword1", EfunCipher.decryptEfunData(EfunCipher.encryptEfunDES("pässword1")));
		assertEquals("user", EfunCipher.decryptEfunData(EfunCipher.encryptEfunData("user")));
		assertEquals("", EfunCipher.decryptEfunData(""));
	}
}
