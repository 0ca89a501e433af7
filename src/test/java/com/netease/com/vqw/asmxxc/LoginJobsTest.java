package com.netease.com.vqw.asmxxc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnora.core.cipher.EfunCipher;
import com.talnora.core.db.EfunDatabase;
import com.talnora.os.control.EfunLoginUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login jobs (issue 4) from the example game's buttons through SdkEfun, the facade and the real screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
	private GameActivity game;
	private Activity top;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses the game's login button and opens the login screen it starts. */
	private void openLogin() throws Exception {
		GameStart.find(game.getWindow().getDecorView(), "login").performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void press(String text) {
		View button = GameStart.find(top.getWindow().getDecorView(), text);
		assertNotNull(text, button);
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void type(String hint, String value) {
		GameStart.field(top.getWindow().getDecorView(), hint).setText(value);
	}

	/** Presses a button and waits until the host hears something or a toast shows. */
	private String pressAndWait(String text) throws Exception {
		final int results = game.results.size();
		ShadowToast.reset();
		press(text);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.results.size() > results || ShadowToast.getTextOfLatestToast() != null;
			}
		});
		return game.results.size() > results ? last() : "toast " + ShadowToast.getTextOfLatestToast();
	}

	private String last() {
		return game.results.get(game.results.size() - 1);
	}

	private String loginAsTester() throws Exception {
		openLogin();
		press("Account login");
		type("Account", "tester");
		type("Password", "test123");
		return pressAndWait("Login");
	}

	private List<String> texts(View v, List<String> out) {
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString());
		} else if (!(v instanceof ViewGroup) && v.getContentDescription() != null) {
			out.add(v.getContentDescription().toString());
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			texts(((ViewGroup) v).getChildAt(i), out);
		}
		return out;
	}

	@Test
	public void loginShowsTheIndexPageAndBackCancels() throws Exception {
		openLogin();
		List<String> screen = texts(top.getWindow().getDecorView(), new ArrayList<String>());
		assertEquals("[efun_ui_logo, Play now, Account login, Other login, efun_ui_fb_btn, efun_ui_google_btn]",
				screen.toString());
		top.onBackPressed();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !game.results.isEmpty() && last().startsWith("loginDone");
			}
		});
		assertEquals("loginDone 1 uid= session=not_login", last());
		assertTrue(top.isFinishing());
	}

	@Test
	public void accountLoginRefusesEmptyFieldsShowsServerErrorsAndLogsIn() throws Exception {
		openLogin();
		press("Account login");
		assertEquals("toast Please enter the account", pressAndWait("Login"));
		type("Account", "tester");
		assertEquals("toast Please enter the password", pressAndWait("Login"));
		type("Password", "wrong");
		assertEquals("toast Incorrect password", pressAndWait("Login"));
		type("Password", "test123");
		assertTrue(pressAndWait("Login").startsWith("loginDone 0 uid=10001 session="));
		assertEquals("10001", game.sdk.getLoginUid());
		assertTrue(top.isFinishing());
	}

	@Test
	public void guestLoginLogsInAgainAsTheSameAccountAndAnswer1010OpensTheBindPage() throws Exception {
		openLogin();
		String first = pressAndWait("Play now");
		assertTrue(first, first.startsWith("loginDone 0 uid=1"));
		openLogin();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.results.size() > 2;
			}
		});
		assertEquals(first.substring(0, first.indexOf(" session")), last().substring(0, last().indexOf(" session")));

		GameStart.find(game.getWindow().getDecorView(), "logout").performClick();
		System.setProperty("standin.login.guestMustBind", "true");
		try {
			openLogin();
			press("Play now");
			waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return GameStart.field(top.getWindow().getDecorView(), "Email") != null;
				}
			});
		} finally {
			System.clearProperty("standin.login.guestMustBind");
		}
		assertNotNull(GameStart.find(top.getWindow().getDecorView(), "Bind account"));
		assertEquals("logoutDone 0", last());
	}

	@Test
	public void registerAsksForTheCaptchaThenLogsIn() throws Exception {
		openLogin();
		press("Account login");
		press("Register");
		type("Account", "new" + System.nanoTime());
		type("Password", "pw1234");
		type("Confirm password", "pw1234");
		type("Email", "new@example.com");
		press("Register");
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return GameStart.field(top.getWindow().getDecorView(), "Verification code") != null;
			}
		});
		type("Verification code", "0000");
		assertEquals("toast Please enter the verification code shown", pressAndWait("Register"));
		type("Verification code", "1234");
		assertTrue(pressAndWait("Register").startsWith("loginDone 0 uid="));
	}

	@Test
	public void nextLoginLogsInWithTheSavedEncryptedAccount() throws Exception {
		loginAsTester();
		String saved = EfunDatabase.getSimpleString(game, "Efun.db", "LOGIN_USERNAME");
		assertEquals("tester", EfunCipher.decryptEfunData(saved));
		assertTrue(!"tester".equals(saved));
		openLogin();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return game.results.size() > 2;
			}
		});
		assertTrue(last().startsWith("loginDone 0 uid=10001"));
		assertTrue(top.isFinishing());
	}

	@Test
	public void logoutTellsTheHostAndTheNextLoginShowsTheScreen() throws Exception {
		loginAsTester();
		GameStart.find(game.getWindow().getDecorView(), "logout").performClick();
		assertEquals("logoutDone 0", last());
		assertEquals(EfunLoginUtil.ALREADY_LOGINOUT, EfunLoginUtil.getInstance().getLoginStatus(game));
		assertEquals("", game.sdk.getLoginUid());
		openLogin();
		assertNotNull(GameStart.find(top.getWindow().getDecorView(), "Play now"));
		assertEquals("logoutDone 0", last());
	}

	@Test
	public void screensFollowTheLanguageTheGameSets() throws Exception {
		game.sdk.extendFunc("{\"methodId\":\"setSDKLanguage\",\"index\":0}");
		assertEquals("zh_CH", EfunDatabase.getSimpleString(game, "Efun.db", "EFUN_SDK_LANGUAGE"));
		openLogin();
		assertNotNull(GameStart.find(top.getWindow().getDecorView(), "立即游戏"));
		assertNull(GameStart.find(top.getWindow().getDecorView(), "Play now"));
		top.finish();
		game.sdk.extendFunc("{\"methodId\":\"setSDKLanguage\",\"index\":1}");
		openLogin();
		assertNotNull(GameStart.find(top.getWindow().getDecorView(), "Play now"));
	}
}
