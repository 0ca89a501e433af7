package com.talnora.sdk.entrance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.efun.EfunFacebookProxy;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.netease.com.vqw.asmxxc.GameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EfunAdsShareTest {

	/** Presses the button whose text is exactly this. */
	public static void press(Activity activity, String text) {
		ArrayList<View> views = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		for (View v : views) {
			if (text.contentEquals(((TextView) v).getText())) {
				v.performClick();
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	@Before
	public void clear() {
		AppsFlyerLib.CALLS.clear();
		AppEventsLogger.EVENTS.clear();
		AdWordsConversionReporter.REPORTS.clear();
	}

	@After
	public void shareSucceeds() {
		EfunFacebookProxy.setShareFails(false);
	}

	@Test
	public void initReportsEachStartToAppsFlyerAndTheInstallOnlyOnce() {
		Robolectric.buildActivity(GameActivity.class).setup();
		Robolectric.buildActivity(GameActivity.class).setup();
		assertEquals(asList("startTracking seaworld-af-test-key", "startTracking seaworld-af-test-key"), AppsFlyerLib.CALLS);
		assertEquals(asList("activateApp"), AppEventsLogger.EVENTS);
		assertEquals(asList("100000001 install 0 false"), AdWordsConversionReporter.REPORTS);
	}

	@Test
	public void trackedEventsReachAppsFlyerAndFacebook() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		clear();
		press(game, "track");
		game.sdk.ntTrackCustomEvent("RedPeople_Event", "{}");
		assertEquals("trackEvent newRole_finishguide {}", AppsFlyerLib.CALLS.get(0));
		assertTrue(AppsFlyerLib.CALLS.get(1), AppsFlyerLib.CALLS.get(1).contains("serverCode=s1"));
		assertTrue(AppEventsLogger.EVENTS.get(0).startsWith("newRole_finishguide "));
		assertEquals(2, AppEventsLogger.EVENTS.size());
	}

	@Test
	public void shareFinishesTrueOrFalseAsFacebookAnswers() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		press(game, "share");
		assertEquals("shareFinished true", game.results.get(game.results.size() - 1));
		assertTrue(EfunFacebookProxy.lastShare.startsWith("http://127.0.0.1:18080/|Sea World|Come and play|"));
		EfunFacebookProxy.setShareFails(true);
		press(game, "share");
		assertEquals("shareFinished false", game.results.get(game.results.size() - 1));
	}
}
