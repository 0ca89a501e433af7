package com.tortetec.app.support.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.netease.com.vqw.asmxxc.GameActivity;
import com.netease.com.vqw.asmxxc.GameStart;
import com.tortetec.app.support.FragmentContainerManager;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.tortetec.app.support.widget.SummaryContainer;
import com.tortetec.app.support.widget.gadget.loading.DoorView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import standin.NewsEndpoints;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news and games pages opened from the floating menu: lists, paging, details, and empty lists. */
@RunWith(RobolectricTestRunner.class)
public class NewsGamesTest {
	private Activity page;

	@After
	public void tearDown() {
		NewsEndpoints.setEmpty(false);
	}

	@Test
	public void newsListsItsCategoriesAndTheDetailStepsThroughThem() throws Exception {
		open("News");
		assertNotNull(text("Notices"));
		assertTrue(GameStart.pressRow(root(), "Beginner's guide"));
		settle();
		assertEquals("http://127.0.0.1:18080/platform/web.html?news=4", web("webview"));
		view("next").performClick();
		assertEquals("http://127.0.0.1:18080/platform/web.html?news=5", web("webview"));
		view("next").performClick();
		assertEquals("This is the last one", ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < 5; i++) {
			view("last").performClick();
		}
		assertEquals("http://127.0.0.1:18080/platform/web.html?news=0", web("webview"));
		view("last").performClick();
		assertEquals("This is the first one", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gamesPageToTheLastPageAndOpenTheirDetail() throws Exception {
		NewsEndpoints.PAGES.clear();
		open("Games");
		final GridView grid = (GridView) view("gridview");
		assertEquals(6, grid.getAdapter().getCount());
		grid.setSelection(5);
		waitUntil(() -> grid.getAdapter().getCount() == 8);
		grid.setSelection(7);
		settle();
		assertEquals("stops at the last page", Arrays.asList("1", "2"), NewsEndpoints.PAGES);
		assertTrue(GameStart.pressRow(root(), "Coral Kingdom"));
		waitUntil(() -> text("Rule the kingdom under the sea. Coral Kingdom is free to play.") != null);
		GameStart.find(root(), "Fan page").performClick();
		settle();
		assertEquals("http://127.0.0.1:18080/platform/web.html?page=fans&game=g7", web("simple_web"));
	}

	@Test
	public void emptyListsShowNoCategoriesAndNoGames() throws Exception {
		NewsEndpoints.setEmpty(true);
		open("News");
		assertEquals("no category headers", 0, ((SummaryContainer) view("summary_container")).getSummaryList().getChildCount());
		open("Games");
		assertNotNull(text("Nothing here yet, tap to retry"));
	}

	/** Starts the platform over the game and opens that item of the floating menu. */
	private void open(String item) throws Exception {
		StandInServer.start();
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		EfunPlatformEntity entity = new EfunPlatformEntity();
		entity.setUserId("u1");
		entity.setServerCode("s1");
		entity.setRoleId("role1");
		entity.setRoleLevel("10");
		entity.setCreditId("role1");
		entity.setPlatformStatu(6);
		EfunSDK.getInstance().efunPlatformByStatu(game, entity);
		entity.setPlatformStatu(1);
		EfunSDK.getInstance().efunPlatformByStatu(game, entity);
		page = game;
		waitUntil(() -> GameStart.find(root(), "float") != null);
		GameStart.find(root(), "float").performClick();
		GameStart.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).performClick();
		settle();
		Intent next = shadowOf(game).getNextStartedActivity();
		page = Robolectric.buildActivity(FragmentContainerManager.class, next).setup().get();
		waitUntil(() -> door(root()) != null && (door(root()).getVisibility() == View.GONE
				|| text("Nothing here yet, tap to retry") != null));
	}

	private static View door(View v) {
		if (v instanceof DoorView) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = door(((ViewGroup) v).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private View root() {
		return page.getWindow().getDecorView();
	}

	private View view(String id) {
		return page.findViewById(page.getResources().getIdentifier(id, "id", page.getPackageName()));
	}

	private String web(String id) {
		return shadowOf((WebView) view(id)).getLastLoadedUrl();
	}

	private TextView text(String text) {
		return find(root(), text);
	}

	private static TextView find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			return (TextView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void waitUntil(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100 && !done.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue(done.call());
	}

	private static void settle() throws InterruptedException {
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}
}
