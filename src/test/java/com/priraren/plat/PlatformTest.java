package com.priraren.plat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.netease.com.vqw.asmxxc.GameActivity;
import com.talnora.core.db.EfunDatabase;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.tortetec.app.support.FragmentContainerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The floating platform through the game: start after the game's "platform" button, menu, hide, statuses, stop. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
	private ActivityController<GameActivity> controller;
	private GameActivity game;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
		status(6);
	}

	@Test
	public void gameButtonStartsPlatformWithItsMenuAndStatusSixStopsIt() throws Exception {
		press(game.getWindow().getDecorView(), "platform");
		View floating = waitFor("float");
		assertNotNull("floating button over the game", floating);
		floating.performClick();
		View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		for (String item : new String[]{"News", "Games", "Service", "Store", "Me", "Hide"}) {
			assertNotNull(item, find(menu, item));
		}
		EfunDatabase.saveSimpleInfo(game, "platform.db", "FIRST_TIME", System.currentTimeMillis() - 120000);
		status(6);
		assertNull(find(game.getWindow().getDecorView(), "float"));
		assertTrue("online time kept", EfunDatabase.getSimpleLong(game, "platform.db", "TOTAL_TIME") >= 120000);
	}

	@Test
	public void menuItemOpensItsPageInTheContainerAndIsTracked() throws Exception {
		start();
		Tracker.SENT.clear();
		find(game.getWindow().getDecorView(), "float").performClick();
		press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Store");
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(FragmentContainerManager.class.getName(), next.getComponent().getClassName());
		HashMap<?, ?> map = (HashMap<?, ?>) next.getExtras().getSerializable("KEY_COLLECTION");
		assertEquals("pay", map.get("KEY_TO_FRAGMENT"));
		assertNotNull(map.get("KEY_BEAN_MEMBER"));
		assertEquals("储值icon", Tracker.SENT.get(1).get("label"));
		assertEquals("内嵌APP-(seaworld)", Tracker.SENT.get(1).get("category"));
		FragmentContainerManager container = Robolectric.buildActivity(FragmentContainerManager.class, next).setup().get();
		assertNotNull(container.getCurrentStackFragment());
	}

	@Test
	public void hideAsksFirst() throws Exception {
		start();
		find(game.getWindow().getDecorView(), "float").performClick();
		press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hide");
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, find(game.getWindow().getDecorView(), "float").getVisibility());
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, find(game.getWindow().getDecorView(), "float").getVisibility());
		find(game.getWindow().getDecorView(), "float").performClick();
		press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hide");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(find(game.getWindow().getDecorView(), "float"));
	}

	@Test
	public void statusesAndLifecyclePauseResumeAndChangeAccount() throws Exception {
		start();
		status(4);
		assertEquals(View.GONE, find(game.getWindow().getDecorView(), "float").getVisibility());
		status(5);
		assertEquals(View.VISIBLE, find(game.getWindow().getDecorView(), "float").getVisibility());
		controller.pause();
		assertEquals(View.GONE, find(game.getWindow().getDecorView(), "float").getVisibility());
		controller.resume();
		assertEquals(View.VISIBLE, find(game.getWindow().getDecorView(), "float").getVisibility());
		status(3);
		assertNull(find(game.getWindow().getDecorView(), "float"));
		status(8);
		assertNotNull(waitFor("float"));
	}

	private void start() throws Exception {
		status(1);
		assertNotNull(waitFor("float"));
	}

	private void status(int status) {
		EfunPlatformEntity entity = new EfunPlatformEntity();
		entity.setUserId("u1");
		entity.setServerCode("s" + status);
		entity.setRoleId("role1");
		entity.setRoleLevel("10");
		entity.setCreditId("role1");
		entity.setPlatformStatu(status);
		EfunSDK.getInstance().efunPlatformByStatu(game, entity);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View waitFor(String text) throws InterruptedException {
		for (int i = 0; i < 100 && find(game.getWindow().getDecorView(), text) == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		return find(game.getWindow().getDecorView(), text);
	}

	private static void press(View root, String text) {
		find(root, text).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View find(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
