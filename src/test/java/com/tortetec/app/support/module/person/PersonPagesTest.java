package com.tortetec.app.support.module.person;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.netease.com.vqw.asmxxc.GameActivity;
import com.netease.com.vqw.asmxxc.GameStart;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.priraren.plat.PlatformManager;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.widget.NoticesContainer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The person pages from the floating menu ("Store", "Me"), each player (uid) new to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PersonPagesTest {
	@Rule
	public TestName name = new TestName();
	private GameActivity game;
	private FragmentContainerManager page;
	private String uid;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		uid = name.getMethodName();
		status(6);
		status(1);
	}

	@Test
	public void storeLoadsTheSignedStoreAddress() throws Exception {
		open("Store");
		String url = shadowOf((WebView) view("store_web")).getLastLoadedUrl();
		assertTrue(url, url.startsWith("http://127.0.0.1:18080/platform/store.shtml?gameCode=seaworld&serverCode=s1&roleLevel=10"));
		assertTrue(get(url).contains("Role role1 on server s1"));
		assertTrue(get(url.replace("&time=", "&time=1")).contains("Sign error"));
	}

	@Test
	public void personCentreShowsTheMemberItsPagesAndTheCrossPromotion() throws Exception {
		open("Me");
		see("ID: " + uid);
		press("Level info");
		assertEquals("http://127.0.0.1:18080/platform/member_level.shtml?size=small&language=en_US&packageVersion=2.6.8.5", loaded("simple_web"));
		page.onBackPressed();
		press("Gacha");
		assertTrue(loaded("simple_web").startsWith("http://127.0.0.1:18080/platform/knock_egg.shtml?accountName=player" + uid + "&uid=" + uid));
		page.onBackPressed();
		press("Daily sign-in");
		assertEquals("http://127.0.0.1:18080/platform/sign.shtml", loaded("js_web"));
		page.onBackPressed();
		see("Ocean Saga");
		assertEquals(0xff393939, notices().getGameName().getCurrentTextColor());
		press("Take a look");
		Intent store = null;
		for (int i = 0; i < 100 && (store = shadowOf(page).getNextStartedActivity()) == null; i++) {
			idle();
			Thread.sleep(30);
		}
		assertEquals("https://play.google.com/store/apps/details?id=com.example.ocean&referrer=utm_source%3D%2520%26utm_medium%3D%2520%26utm_campaign%3Dseaworld",
				store.getDataString());
		notices().getGiftIcon().performClick();
		toast(" + 100 medals");
		see("Medals: 100");
		press("Next");
		see("Reef Run");
		notices().getGiftIcon().performClick();
		toast("Finish the task first");
		press("Level info");
		page.onBackPressed();
		see("Reef Run"); // the person centre made again leaves the claimed notice out
		notices().getNotShowTodayBox().performClick();
		toast("Not shown again today");
		page.finish();
		open("Me");
		see("Medals: 100");
		assertEquals(View.GONE, view("person_notice").getVisibility());
		for (int i = 0; i < 100 && !"Reef Run".contentEquals(notices().getGameName().getText()); i++) {
			Thread.sleep(30);
		}
		assertEquals("the claimed notice is left out", "Reef Run", notices().getGameName().getText().toString());
		PackageInfo reef = new PackageInfo();
		reef.packageName = "com.example.reef";
		shadowOf(page.getPackageManager()).installPackage(reef);
		press("Level info");
		page.onBackPressed();
		for (int i = 0; i < 100 && view("notice_cardview").getVisibility() != View.GONE; i++) {
			Thread.sleep(30);
		}
		assertEquals("no notice is left", View.GONE, view("notice_cardview").getVisibility());
	}

	@Test
	public void giftCentreClaimsAGiftThatMyGiftsShowsAndCopies() throws Exception {
		open("Me");
		press("Gift centre");
		see("Starter pack");
		press("Get");
		toast("SW-" + uid + "-1");
		see("Received");
		press("Get");
		toast("You already have this gift");
		press("My gifts");
		press("SW-" + uid + "-1");
		toast("Copied");
		assertEquals("SW-" + uid + "-1", ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
	}

	@Test
	public void profileIsCheckedSavedRewardedAndShownAgain() throws Exception {
		open("Me");
		press("Profile");
		for (int i = 0; i < 100 && !((RadioButton) view("radio_button_1")).isChecked(); i++) {
			Thread.sleep(30);
		}
		press("Save");
		toast("Choose your area");
		press("Area");
		press("Bangkok");
		press("Occupation");
		press("Student");
		press("Birthday");
		press("OK");
		press("Favourite games");
		press("Confirm");
		toast("Choose 1 to 3 favourite games");
		press("RPG");
		press("Confirm");
		type("E-mail", "me@x.co");
		press("Save");
		toast(" + 50 medals");
		page.onBackPressed();
		press("Profile");
		see("Bangkok");
		see("RPG");
		press("Receive");
		toast("See it in My gifts");
		press("Edit");
		press("Save");
		toast("Nothing changed");
		assertTrue(get("http://127.0.0.1:18080/platform/gift_owned_list.shtml?pageIndex=0&pageSize=10&uid=" + uid).contains("Profile gift"));
	}

	@Test
	public void phoneIsVerifiedWithTheCodeAndItsRewardReceivedOnce() throws Exception {
		open("Me");
		press("Phone verification");
		press("Send code");
		toast("Select your region");
		for (int i = 0; i < 100 && page.getPlatDataModule().getAreaCodeSelectDataResponseModules() == null; i++) {
			idle();
			Thread.sleep(30);
		}
		press("Select your region");
		press("Thailand (+66)");
		type("Phone number", "12");
		press("Send code");
		toast("Enter a valid phone number");
		type("Phone number", "0812345678");
		press("Send code");
		see("66-0812345678");
		type("Verification code", "0000");
		press("Confirm");
		toast("Wrong verification code");
		type("Verification code", "1234");
		press("Confirm");
		see("Your phone number is verified");
		press("Receive the reward");
		toast(" + 50 medals");
		see("Reward received");
		press("<");
		see("Medals: 50");
		press("Phone verification");
		see("Reward received");
		assertTrue(get("http://127.0.0.1:18080/platform/member_info.shtml?uid=" + uid).contains("\"phone\":\"0812345678\""));
	}

	@Test
	public void eMailIsChangedAfterTheOldOneIsVerifiedAgain() throws Exception {
		open("Me");
		press("E-mail verification");
		type("E-mail", "old@x.co");
		press("Send code");
		type("Verification code", "1234");
		press("Confirm");
		see("Your e-mail is verified");
		press("Change e-mail");
		see("old@x.co");
		type("Verification code", "1234");
		press("Confirm");
		type("New e-mail", "new@x.co");
		press("Send code");
		type("Verification code", "1234");
		press("Confirm");
		see("Your e-mail is verified");
		assertTrue(get("http://127.0.0.1:18080/platform/member_info.shtml?uid=" + uid).contains("\"email\":\"new@x.co\""));
	}

	private void status(int status) {
		EfunPlatformEntity entity = new EfunPlatformEntity();
		entity.setUserId(uid);
		entity.setServerCode("s1");
		entity.setRoleId("role1");
		entity.setRoleLevel("10");
		entity.setCreditId("role1");
		entity.setPlatformStatu(status);
		EfunSDK.getInstance().efunPlatformByStatu(game, entity);
		idle();
	}

	/** The floating button, its menu item, and the page container it starts. */
	private void open(String item) throws Exception {
		page = null;
		View root = game.getWindow().getDecorView();
		for (int i = 0; i < 100 && (find(root, "float") == null || PlatformManager.getInstance().getConfigInfos() == null); i++) {
			idle();
			Thread.sleep(30);
		}
		find(root, "float").performClick();
		idle();
		find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).performClick();
		page = Robolectric.buildActivity(FragmentContainerManager.class, shadowOf(game).getNextStartedActivity()).setup().get();
	}

	private View root() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : page.getWindow().getDecorView();
	}

	private View see(String text) throws Exception {
		for (int i = 0; i < 100; i++) {
			idle();
			View v = find(root(), text);
			if (v != null) {
				return v;
			}
			Thread.sleep(30);
		}
		throw new AssertionError("not on screen: " + text);
	}

	private void press(String text) throws Exception {
		View v = see(text);
		if (v.isClickable()) {
			v.performClick();
		} else {
			assertTrue(text, GameStart.pressRow(root(), text));
		}
		idle();
	}

	private void type(String hint, String text) throws Exception {
		for (int i = 0; i < 100 && field(root(), hint) == null; i++) {
			idle();
			Thread.sleep(30);
		}
		field(root(), hint).setText(text);
	}

	private void toast(String text) throws Exception {
		for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
			idle();
			Thread.sleep(30);
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	private View view(String id) throws Exception {
		idle();
		return page.findViewById(EfunResourceUtil.findViewIdByName(page, id));
	}

	private String loaded(String id) throws Exception {
		for (int i = 0; i < 50 && view(id) == null; i++) {
			Thread.sleep(30);
		}
		return shadowOf((WebView) view(id)).getLastLoadedUrl();
	}

	private NoticesContainer notices() throws Exception {
		return (NoticesContainer) view("person_notice");
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static EditText field(View v, String hint) {
		if (v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
			return (EditText) v;
		}
		for (int i = 0; v instanceof ViewGroup && v.getVisibility() == View.VISIBLE && i < ((ViewGroup) v).getChildCount(); i++) {
			EditText found = field(((ViewGroup) v).getChildAt(i), hint);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static String get(String url) throws Exception {
		InputStream in = new URL(url).openStream();
		return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}
}
