package com.netease.com.vqw.asmxxc;

import android.os.Looper;

import com.netease.neox.NativeInterface;
import com.netease.ntsharesdk.ShareArgs;
import com.netease.ntsharesdk.ShareMgr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SocialNtsdkTest {
	private GameActivity game;

	@Before
	public void setUp() {
		NativeInterface.calls.clear();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		ShareMgr.setFails(null);
	}

	private void press(String job) {
		GameStart.find(game.getWindow().getDecorView(), job).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void socialSharesToFacebookAndWeixin() {
		press("social");
		assertEquals("[NativeOnShareEnd 4 1 , NativeOnShareEnd 3 1 ]", NativeInterface.calls.toString());
	}

	@Test
	public void friendsQueriesReachTheEngine() {
		press("friends");
		assertEquals("NativeOnFBQueryMyAccountFinished fb_tester Tester http://127.0.0.1:18080/icon/Tester.png token_Tester",
				NativeInterface.calls.get(0));
		assertEquals("NativeOnFBQueryAvailablesInviteesFinished 2 [Ann, Ben] [http://127.0.0.1:18080/icon/Ann.png, "
				+ "http://127.0.0.1:18080/icon/Ben.png] [token_Ann, token_Ben]", NativeInterface.calls.get(1));
		assertEquals("NativeOnFBQueryFriendListInGameFinished 1 [Cho] [http://127.0.0.1:18080/icon/Cho.png] [token_Cho]",
				NativeInterface.calls.get(2));
	}

	@Test
	public void eachPlatformReportsItsCodeAndAFailureItsReason() {
		SocialNtsdk social = new SocialNtsdk(game);
		social.initialize();
		social.shareToFriend(SocialNtsdk.SOCIAL_YIXIN, "Sea World", "Come and play", null, true);
		ShareMgr.setFails("no weibo app");
		social.shareToFriend(SocialNtsdk.SOCIAL_SINA_WEIBO, "Sea World", "http://127.0.0.1:18080/", null, false);
		assertFalse(social.shareToFriend(9, "Sea World", "Come and play", null, false));
		ShareMgr.setFails(null);
		social.onShareEnd(new String("Weixin"), ShareMgr.RESULT_SUCC, new ShareArgs()); // a name the library made itself
		assertEquals("[NativeOnShareEnd 1 1 , NativeOnShareEnd 2 0 no weibo app, NativeOnShareEnd 3 1 ]", NativeInterface.calls.toString());
	}
}
