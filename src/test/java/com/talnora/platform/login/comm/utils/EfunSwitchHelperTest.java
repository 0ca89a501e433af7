package com.talnora.platform.login.comm.utils;

import android.content.Context;
import android.os.Looper;

import com.talnora.platform.login.comm.bean.SwitchParameters;
import com.talnora.platform.login.comm.callback.OnEfunSwitchCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EfunSwitchHelperTest {
	private SwitchParameters result;

	private SwitchParameters ask(Context ctx, String type) throws Exception {
		result = null;
		EfunSwitchHelper.switchInitByTypeNames(ctx, type, new OnEfunSwitchCallBack() {
			@Override
			public void switchCallBack(SwitchParameters switchParameters) {
				result = switchParameters;
			}
		});
		for (int i = 0; i < 100 && result == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		return result;
	}

	@Test
	public void answersEachTypeAndKeepsItUntilCleaned() throws Exception {
		StandInServer.start();
		Context ctx = RuntimeEnvironment.getApplication();
		SwitchParameters notice = ask(ctx, "notice");
		assertEquals("1000", notice.getSwitchNoticeBean().getCode());
		assertEquals("http://127.0.0.1:18080/notice/game", notice.getSwitchNoticeBean().getGameUrl());
		assertNull(notice.getSwitchLoginBean());
		assertEquals("1009", ask(ctx, "plug").getSwitchPlugBean().getCode());

		try {
			assertEquals("{\"order\":1}", ask(ctx, "login").getSwitchLoginBean().getFb());
			System.setProperty("standin.switch.login", "{\"code\":\"1009\"}");
			assertEquals("1000", ask(ctx, "login").getSwitchLoginBean().getCode());
			EfunSwitchHelper.cleanUnifySwitch(ctx);
			assertEquals("1009", ask(ctx, "login").getSwitchLoginBean().getCode());
		} finally {
			System.clearProperty("standin.switch.login");
		}
	}
}
