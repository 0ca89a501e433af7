package com.netease.ntunisdk.base.protocol;

import android.app.Dialog;
import android.os.Looper;
import android.text.Html;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.netease.com.vqw.asmxxc.GameActivity;
import com.netease.com.vqw.asmxxc.GameStart;
import com.zentenor.sea.world.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogTest {
	private GameActivity game;

	@Before
	public void setUp() {
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private Dialog press(String job) {
		click(GameStart.find(game.getWindow().getDecorView(), job));
		return ShadowDialog.getLatestDialog();
	}

	private static void click(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void protocolButtonShowsTermsAndAcceptIsRemembered() {
		Dialog d = press("protocol");
		assertTrue(d.isShowing());
		assertEquals("用户协议", text(d, R.id.unisdk_protocol_title_tv));
		assertTrue(text(d, R.id.unisdk_protocol_tv).startsWith("用户协议"));
		assertEquals(View.GONE, d.findViewById(R.id.unisdk_protocol_confirm_ll).getVisibility());
		click(d.findViewById(R.id.unisdk_protocol_accept_btn));
		assertFalse(d.isShowing());
		assertEquals("protocolFinish 1", game.results.get(game.results.size() - 1));

		press("protocol");
		assertEquals("protocol skipped", game.results.get(game.results.size() - 1));
	}

	@Test
	public void rejectReportsTwoAndEndsTheApp() {
		Dialog d = press("protocol");
		click(d.findViewById(R.id.unisdk_protocol_reject_btn));
		assertEquals("protocolFinish 2", game.results.get(game.results.size() - 1));
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		// not remembered: the terms come again
		assertTrue(ProtocolManager.showProtocol(game, "", false));
	}

	@Test
	public void confirmModeShowsEvenAfterAcceptAndReportsZero() {
		click(press("protocol").findViewById(R.id.unisdk_protocol_accept_btn));
		assertTrue(ProtocolManager.showProtocol(game, "", true));
		shadowOf(Looper.getMainLooper()).idle();
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, d.findViewById(R.id.unisdk_protocol_accept_ll).getVisibility());
		click(d.findViewById(R.id.unisdk_protocol_confirm_btn));
		assertEquals("protocolFinish 0", game.results.get(game.results.size() - 1));
	}

	@Test
	public void pagesCoverTheWholeTextAndArrowsFollowThePage() throws Exception {
		Dialog d = press("protocol");
		View left = d.findViewById(R.id.unisdk_protocol_left_btn);
		View right = d.findViewById(R.id.unisdk_protocol_right_btn);
		View content = d.findViewById(R.id.unisdk_protocol_tv);
		String label = text(d, R.id.unisdk_protocol_page_tv);
		int total = Integer.parseInt(label.substring(2));
		assertEquals("1/", label.substring(0, 2));
		assertTrue(total > 2);
		assertEquals(View.INVISIBLE, left.getVisibility());

		StringBuilder all = new StringBuilder(text(d, R.id.unisdk_protocol_tv));
		// one swipe to the left, then the arrow
		long t = SystemClock.uptimeMillis();
		content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, content.getWidth() - 1, 10, 0));
		content.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 10, 0));
		all.append(text(d, R.id.unisdk_protocol_tv));
		assertEquals("2/" + total, text(d, R.id.unisdk_protocol_page_tv));
		assertEquals(View.VISIBLE, left.getVisibility());
		for (int page = 3; page <= total; page++) {
			click(right);
			all.append(text(d, R.id.unisdk_protocol_tv));
		}
		assertEquals(total + "/" + total, text(d, R.id.unisdk_protocol_page_tv));
		assertEquals(View.INVISIBLE, right.getVisibility());
		String terms = new java.util.Scanner(game.getAssets().open("unisdk_protocol_default_txt"), "UTF-8").useDelimiter("\\A").next();
		assertEquals(Html.fromHtml(terms.trim()).toString(), all.toString());

		click(left);
		assertEquals((total - 1) + "/" + total, text(d, R.id.unisdk_protocol_page_tv));
		assertEquals(View.VISIBLE, right.getVisibility());
	}
}
