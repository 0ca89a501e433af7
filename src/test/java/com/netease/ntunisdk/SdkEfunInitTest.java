package com.netease.ntunisdk;

import com.netease.com.vqw.asmxxc.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SdkEfunInitTest {
	@Test
	public void initThroughTheHostReportsFinishInitZero() {
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertEquals("finishInit 0", game.results.get(0));
		assertTrue(game.sdk.hasFeature("FEATURE_HAS_LOGOUT"));
	}
}
