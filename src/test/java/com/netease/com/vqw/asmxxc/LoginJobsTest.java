package com.netease.com.vqw.asmxxc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnora.core.cipher.EfunCipher;
import com.talnora.core.db.EfunDatabase;
import com.facebook.efun.EfunFacebookProxy;
import com.talnora.os.control.Controls;
import com.talnora.os.control.EfunLoginUtil;
import com.talnora.platform.login.comm.utils.EfunSwitchHelper;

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

/** The login jobs from the example game's buttons through SdkEfun, the facade and the real screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
	private GameActivity game;
	private Activity top;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		startGame();
	}

	/** Starts the game afresh (the switch's button orders live in EfunLoginUtil) and waits for its login switch. */
	private void startGame() throws Exception {
		EfunLoginUtil.efunLoginUtil = null;
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		waitFor(() -> EfunDatabase.getSimpleString(game, "Efun.db", "login").length() > 0);
	}

	private void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void openLogin() throws Exception {
		open("login");
	}

	/** Presses the game's button of that job and opens the screen it starts. */
	private void open(String job) throws Exception {
		GameStart.find(game.getWindow().getDecorView(), job).performClick();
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
		if (v.getVisibility() != View.VISIBLE) {
			return out;
		}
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
		assertEquals("[efun_ui_logo, Play now, Account login, Other login, FB, G, Tw, VK]", screen.toString());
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

	// third-party sign-in, binding, phone accounts, passwords, account settings, the login switch

	private void logout() {
		GameStart.find(game.getWindow().getDecorView(), "logout").performClick();
	}

	private static String uid(String result) {
		return result.substring(0, result.indexOf(" session"));
	}

	private String screen() {
		return texts(top.getWindow().getDecorView(), new ArrayList<String>()).toString();
	}

	private String phoneForm(String link, String phone) {
		press("Account login");
		press("Phone login");
		if (link != null) {
			press(link);
		}
		type("Country code", "66");
		type("Phone number", phone);
		return screen();
	}

	@Test
	public void thirdPartySignInsLogInAndACancelledOneShowsTheToast() throws Exception {
		String[] buttons = { "efun_ui_fb_btn", "efun_ui_google_btn", "efun_ui_twitter_btn", "efun_ui_mobile_vk_login_icon" };
		String[] types = { "fb", "google", "twitter", "vk" };
		for (int i = 0; i < buttons.length; i++) {
			openLogin();
			assertTrue(pressAndWait(buttons[i]).startsWith("loginDone 0 uid="));
			assertEquals(types[i], EfunDatabase.getSimpleString(game, "Efun.db", "LOGIN_TYPE_KEY"));
			logout();
		}
		EfunFacebookProxy.setLoginCancels(true);
		try {
			openLogin();
			assertEquals("toast Facebook login failed", pressAndWait("efun_ui_fb_btn"));
		} finally {
			EfunFacebookProxy.setLoginCancels(false);
		}
	}

	@Test
	public void aDeniedPermissionStopsTheGuestLoginButNotASignIn() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
		int results = game.results.size();
		String[] asked = { Manifest.permission.READ_PHONE_STATE };
		for (String button : new String[] { "Play now", "efun_ui_fb_btn" }) {
			openLogin();
			ShadowToast.reset();
			press(button);
			assertEquals(21, shadowOf(top).getLastRequestedPermission().requestCode);
			top.onRequestPermissionsResult(21, asked, new int[] { PackageManager.PERMISSION_DENIED });
			assertEquals("Please allow the permissions to log in", ShadowToast.getTextOfLatestToast());
			assertEquals(results, game.results.size());
		}
		waitFor(() -> game.results.size() > results);
		assertTrue(last().startsWith("loginDone 0 uid="));
	}

	@Test
	public void guestAndThirdPartyIdsBoundToNewAccountsLogInAsThem() throws Exception {
		String[][] ways = { { "Play now", "Bind account" }, { "efun_ui_fb_btn", "Bind Facebook" },
				{ "efun_ui_google_btn", "Bind Google" }, { "efun_ui_twitter_btn", "Bind Twitter" },
				{ "efun_ui_mobile_vk_login_icon", "Bind VK" } };
		for (String[] way : ways) {
			openLogin();
			String id = uid(pressAndWait(way[0]));
			open("manager");
			waitFor(() -> GameStart.find(top.getWindow().getDecorView(), "Bind account") != null);
			press("Bind account");
			type("Account", "tester");
			type("Password", "pw1");
			type("Confirm password", "pw1");
			type("Email", "me@example.com");
			assertEquals("toast Account already exists", pressAndWait(way[1]));
			String name = "b" + System.nanoTime();
			type("Account", name);
			assertEquals("toast Account bound", pressAndWait(way[1]));
			logout();
			openLogin();
			press("Account login");
			type("Account", name);
			type("Password", "pw1");
			assertEquals(id, uid(pressAndWait("Login")));
			logout();
		}
	}

	@Test
	public void phoneAccountRegistersLogsInChangesAndRetrievesItsPassword() throws Exception {
		String phone = "8" + System.nanoTime() % 100000000;
		openLogin();
		phoneForm("Register by phone", phone);
		assertEquals("toast The SMS code was sent", pressAndWait("Get code"));
		type("Verification code", "000000");
		type("Password", "pw1");
		assertEquals("toast Wrong SMS code", pressAndWait("Register"));
		type("Verification code", "123456");
		String id = uid(pressAndWait("Register"));
		logout();
		openLogin();
		phoneForm("Change phone password", phone);
		type("Old password", "pw1");
		type("New password", "pw2");
		assertEquals("toast Password changed", pressAndWait("Change phone password"));
		phoneForm("Forgot phone password", phone);
		pressAndWait("Get code");
		type("Verification code", "123456");
		assertEquals("toast A new password was sent to your phone", pressAndWait("Forgot phone password"));
		phoneForm(null, phone);
		type("Password", "pw2");
		assertEquals("toast Incorrect password", pressAndWait("Login"));
		type("Password", "reset123");
		assertEquals(id, uid(pressAndWait("Login")));
	}

	/** On the change password page. */
	private String changeTestersPassword(String old, String password, String confirm) throws Exception {
		type("Account", "tester");
		type("Old password", old);
		type("New password", password);
		type("Confirm new password", confirm);
		return pressAndWait("Change password");
	}

	@Test
	public void accountPasswordChangesAndIsRetrievedByEmail() throws Exception {
		openLogin();
		press("Account login");
		press("Change password");
		assertEquals("toast The two passwords differ", changeTestersPassword("wrong", "test456", "test4567"));
		assertEquals("toast Incorrect password", changeTestersPassword("wrong", "test456", "test456"));
		assertEquals("toast Password changed", changeTestersPassword("test123", "test456", "test456"));
		assertEquals("test456", EfunCipher.decryptEfunData(EfunDatabase.getSimpleString(game, "Efun.db", "LOGIN_PASSWORD")));
		press("Forgot password");
		type("Account", "tester");
		type("Email", "other@example.com");
		assertEquals("toast The e-mail does not match", pressAndWait("Forgot password"));
		type("Email", "tester@example.com");
		assertEquals("toast A new password was sent to your e-mail", pressAndWait("Forgot password"));
		type("Account", "tester");
		type("Password", "test456");
		assertEquals("toast Incorrect password", pressAndWait("Login"));
		press("Change password");
		assertEquals("toast Password changed", changeTestersPassword("reset123", "test123", "test123"));
		type("Account", "tester");
		type("Password", "test123");
		assertTrue(pressAndWait("Login").startsWith("loginDone 0 uid=10001"));
	}

	@Test
	public void accountSettingsSwitchTheAccountAndLogOut() throws Exception {
		loginAsTester();
		open("manager");
		assertEquals("[backViewBtn, Account management, tester, Change password, Switch account, Logout]", screen());
		press("Switch account");
		assertEquals("logoutDone 0", last());
		assertTrue(pressAndWait("Play now").startsWith("loginDone 0 uid="));
		open("manager");
		press("Logout");
		assertEquals("logoutDone 0", last());
		assertTrue(top.isFinishing());
		open("manager");
		top.onBackPressed();
		assertTrue(top.isFinishing());
		assertEquals("logoutDone 0", last());
	}

	@Test
	public void theLoginSwitchOrdersTheButtonsAndShowsPhoneLoginKeptUntilCleaned() throws Exception {
		System.setProperty("standin.switch.login",
				"{\"code\":\"1000\",\"vk\":{\"order\":1},\"fb\":{\"order\":2},\"userSwitchEnable\":\"true\"}");
		try {
			startGame();
			openLogin();
			assertTrue(screen().endsWith("FB, G, Tw, VK]"));
			press("Account login");
			assertNotNull(GameStart.find(top.getWindow().getDecorView(), "Phone login"));
			top.finish();
			EfunSwitchHelper.cleanUnifySwitch(game);
			startGame();
			openLogin();
			assertTrue(screen().endsWith("Other login, VK, FB]"));
			assertEquals(1, Controls.instance().getUserSwitchEnable());
			press("Account login");
			assertNull(GameStart.find(top.getWindow().getDecorView(), "Phone login"));
		} finally {
			System.clearProperty("standin.switch.login");
		}
	}
}
