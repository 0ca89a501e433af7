package com.talnora.web.ads.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.widget.Spinner;

import com.netease.com.vqw.asmxxc.GameActivity;
import com.talnora.core.db.EfunDatabase;
import com.talnora.platform.login.comm.utils.EfunSwitchHelper;
import com.talnora.web.ads.MainActivity;
import com.zentenor.sea.world.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowJsPromptResult;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

import static com.talnora.sdk.entrance.EfunAdsShareTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KRADSWebViewTest {
	private static final long DAY = 24 * 60 * 60 * 1000L;
	private GameActivity game;

	@Before
	public void start() throws Exception {
		StandInServer.start();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** Waits for the next started activity, or for the ads wall's close callbacks to reach that count. */
	private Intent next(int closes) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null || closes > 0 && closes() >= closes) {
				return intent;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("nothing happened");
	}

	private static int closes() {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UniSDK efun")) {
			n += item.msg.equals("getAnnouncementInfo webViewClosed") ? 1 : 0;
		}
		return n;
	}

	private static KRADSWebView open(Intent intent) {
		return Robolectric.buildActivity(KRADSWebView.class, intent).setup().get();
	}

	@Test
	public void noticeButtonShowsTheGameNoticeAndClosingCallsBack() throws Exception {
		press(game, "notice");
		KRADSWebView web = open(next(0));
		assertEquals("http://127.0.0.1:18080/notice/game", web.wv.getUrl());
		web.closeBtn.performClick();
		assertTrue(web.isFinishing());
		assertEquals(1, closes());
	}

	@Test
	public void adsPagesOneAfterTheOtherAndTheTickedBoxHidesThemForTheDay() throws Exception {
		press(game, "ads");
		KRADSWebView web = open(next(0));
		assertTrue(web.wv.getUrl(), web.wv.getUrl().startsWith("http://127.0.0.1:18080/notice/pay?"));
		assertTrue(web.wv.getUrl().contains("gamecode=seaworld"));
		web.box.performClick();
		web.closeBtn.performClick();
		assertTrue(web.wv.getUrl().startsWith("http://127.0.0.1:18080/notice/sns?"));
		web.closeBtn.performClick();
		assertTrue(web.isFinishing());
		assertEquals(1, closes());

		press(game, "ads");
		assertNull(next(2));
	}

	@Test
	public void dontShowTodayLastsUntilTheNextDayHoweverLongTheBreak() {
		Activity act = Robolectric.buildActivity(Activity.class).get();
		SharedPreferences prefs = act.getSharedPreferences("Efun.web.show", 0);
		long now = System.currentTimeMillis();
		for (long before : new long[] { DAY, 3 * DAY }) {
			prefs.edit().putString("beforTime", String.valueOf(now - before)).putInt("isShow", 1).commit();
			KRADSWebView.getParams(act);
			assertTrue(KRADSWebView.jurdgeShow());
			assertEquals(0, prefs.getInt("isShow", -1));
			assertTrue(Long.parseLong(prefs.getString("beforTime", "0")) >= now);
			prefs.edit().putInt("isShow", 1).commit();
			KRADSWebView.getParams(act);
			assertFalse(KRADSWebView.jurdgeShow());
		}
	}

	@Test
	public void switchOffOrWithoutPagesClosesAtOnce() throws Exception {
		try {
			int closes = 0;
			for (String answer : new String[] { "{\"code\":\"1009\"}",
					"{\"code\":\"1000\",\"payUrl\":\"\",\"snsUrl\":\"\",\"gameUrl\":\"\"}" }) {
				System.setProperty("standin.switch.notice", answer);
				EfunSwitchHelper.cleanUnifySwitch(game);
				press(game, "notice");
				assertNull(next(++closes));
				press(game, "ads");
				assertNull(next(++closes));
			}
		} finally {
			System.clearProperty("standin.switch.notice");
		}
	}

	@Test
	public void webButtonOpensThePageAndClosesQuietly() throws Exception {
		press(game, "web");
		KRADSWebView web = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("http://127.0.0.1:18080/", web.wv.getUrl());
		web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(web.isFinishing());
		JsResult answer = ShadowJsPromptResult.newInstance();
		shadowOf(web.wv).getWebChromeClient().onJsConfirm(web.wv, web.wv.getUrl(), "Leave?", answer);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((ShadowJsResult) Shadow.extract(answer)).wasCancelled());
		web.closeBtn.performClick();
		assertTrue(web.isFinishing());
		assertEquals("web page closed", ShadowLog.getLogsForTag("EfunSDK").get(ShadowLog.getLogsForTag("EfunSDK").size() - 1).msg);
	}

	@Test
	public void noticeDemoScreenSetsTheLanguageAndOpensBothWalls() throws Exception {
		press(game, "notice demo");
		MainActivity demo = Robolectric.buildActivity(MainActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
		Spinner spinner = demo.findViewById(R.id.chose);
		spinner.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("zh_CH", EfunDatabase.getSimpleString(demo, "Efun.db", "EFUN_SDK_LANGUAGE"));
		demo.findViewById(R.id.text_2).performClick();
		assertEquals("http://127.0.0.1:18080/notice/game", next(0).getStringExtra("noticeUrl"));
		demo.findViewById(R.id.text_1).performClick();
		assertEquals(2, next(0).getStringArrayListExtra("URLLIST").size());
	}
}
