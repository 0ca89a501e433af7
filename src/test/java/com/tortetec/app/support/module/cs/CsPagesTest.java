package com.tortetec.app.support.module.cs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.com.vqw.asmxxc.GameActivity;
import com.talnora.core.http.HttpRequest;
import com.talnora.sdk.entrance.EfunSDK;
import com.talnora.sdk.entrance.entity.EfunPlatformEntity;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.widget.CsReplyItemContainer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Customer service from the floating menu's "Service": badge, FAQ, ask, my questions with delete, reply thread. */
@RunWith(RobolectricTestRunner.class)
public class CsPagesTest {
	private static final String BASE = "http://127.0.0.1:18080/platform/";
	private static final String CS_REPLY = "Sorry for the trouble: the diamonds are in your role now. Please log in again.";
	private final String uid = "cs" + System.nanoTime();
	private FragmentContainerManager cs;

	@Before
	public void openService() throws Exception {
		StandInServer.start();
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		status(game, 6);
		status(game, 1);
		waitFor(game, "float").performClick();
		click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Service");
		Intent next = shadowOf(game).getNextStartedActivity();
		cs = Robolectric.buildActivity(FragmentContainerManager.class, next).setup().get();
		waitFor(cs, "Customer service");
	}

	@Test
	public void badgeCountsUnreadReplies() throws Exception {
		TextView badge = waitFor(cs, "1");
		assertEquals(View.VISIBLE, badge.getVisibility());
	}

	@Test
	public void faqListsAPageOfEachKind() throws Exception {
		click(cs, "FAQ");
		waitFor(cs, "Account question 1");
		ListView first = (ListView) find(cs.getWindow().getDecorView(), "Account question 1").getParent().getParent();
		assertEquals("one page, asked once", 10, first.getAdapter().getCount() - first.getFooterViewsCount());
		click(cs, "Events");
		assertNotNull(waitFor(cs, "Events question 1"));
	}

	@Test
	public void askedQuestionWithScreenshotShowsInMyQuestions() throws Exception {
		click(cs, "Ask a question");
		waitFor(cs, "Server: s1");
		click(cs, "Account");
		type("Title", "Lost my pet");
		type("Describe your question", "My sea turtle is gone.");
		click(cs, "Add screenshot");
		click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Take a photo");
		ShadowActivity.IntentForResult photo = shadowOf(cs).getNextStartedActivityForResult();
		assertEquals(712, photo.requestCode);
		shadowOf(cs).receiveResult(photo.intent, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
		waitFor(cs, "Remove screenshot");
		click(cs, "Submit");
		waitFor(cs, "My questions");
		assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
		JSONObject mine = list().getJSONArray("mReplyQuestions").getJSONObject(0);
		assertEquals("Lost my pet", mine.getString("questionTitle"));
		assertEquals(BASE + "cs_img?id=", mine.getString("img").replaceAll("\\d+$", ""));
		click(cs, "My questions");
		assertNotNull(waitFor(cs, "Lost my pet"));
	}

	@Test
	public void myQuestionsDeleteBySwipeAndBySelectingAll() throws Exception {
		post("cs_ask", "questionType", "1", "questionTitle", "Second", "theQuestions", "text", "img", "");
		post("cs_ask", "questionType", "1", "questionTitle", "Third", "theQuestions", "text", "img", "");
		click(cs, "My questions");
		CsReplyItemContainer row = (CsReplyItemContainer) waitFor(cs, "Third").getParent().getParent().getParent();
		swipe(row, 300, 50);
		row.getDeleteBtn().performClick();
		confirm();
		waitToast("Deleted");
		assertEquals(2, list().getInt("total"));
		assertNull(find(cs.getWindow().getDecorView(), "Third"));
		click(cs, "Edit");
		click(cs, "Select all");
		click(cs, "Delete");
		confirm();
		for (int i = 0; i < 50 && list().getInt("total") > 0; i++) {
			idle();
		}
		assertEquals(0, list().getInt("total"));
		assertNull(find(cs.getWindow().getDecorView(), "Second"));
	}

	@Test
	public void threadShowsRepliesSkipsUnknownRolesAndTakesAnAnswer() throws Exception {
		waitFor(cs, "1");
		String tgppid = list().getJSONArray("mReplyQuestions").getJSONObject(0).getString("tgppid");
		post("cs_reply_question", "tgppid", tgppid, "replyRole", "bot", "content", "from a bot");
		click(cs, "My questions");
		click(cs, "My top-up did not arrive");
		waitFor(cs, CS_REPLY);
		assertNull("unknown role left out", find(cs.getWindow().getDecorView(), "from a bot"));
		type("Your reply", "Thanks, it is there.");
		click(cs, "Submit");
		waitFor(cs, "Thanks, it is there.");
		assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
		JSONObject detail = post("cs_reply_detail", "tgppid", tgppid);
		assertEquals("player", detail.getJSONArray("mDetails").getJSONObject(2).getString("replyRole"));
		back();
		back();
		View badge = cs.findViewById(cs.getResources().getIdentifier("cs_reply_count", "id", cs.getPackageName()));
		assertEquals("read, badge gone", View.INVISIBLE, badge.getVisibility());
	}

	@Test
	public void emptyQuestionAndEmptyReplyAreRefused() throws Exception {
		click(cs, "Ask a question");
		waitFor(cs, "Server: s1");
		click(cs, "Submit");
		assertEquals("Please choose the type of your question", ShadowToast.getTextOfLatestToast());
		click(cs, "Recharge");
		click(cs, "Submit");
		assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
		type("Title", "No text");
		click(cs, "Submit");
		assertEquals("Please enter the content", ShadowToast.getTextOfLatestToast());
		assertEquals("nothing sent", 1, list().getInt("total"));
		back();
		click(cs, "My questions");
		click(cs, "My top-up did not arrive");
		waitFor(cs, CS_REPLY);
		click(cs, "Submit");
		assertEquals("Please enter the content", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void serverErrorIsShown() throws Exception {
		click(cs, "Ask a question");
		waitFor(cs, "Server: s1");
		click(cs, "Other");
		type("Title", "Down");
		type("Describe your question", "Is it down?");
		System.setProperty("standin.cs.down", "true");
		try {
			click(cs, "Submit");
			waitToast("System error, please try again later");
			back();
			click(cs, "My questions");
			View retry = waitFor(cs, "Timed out, tap to retry");
			System.clearProperty("standin.cs.down");
			retry.performClick();
			assertNotNull(waitFor(cs, "My top-up did not arrive"));
		} finally {
			System.clearProperty("standin.cs.down");
		}
	}

	private void status(GameActivity game, int status) {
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

	private JSONObject list() throws Exception {
		return post("cs_reply_list", "start", "0", "end", "99");
	}

	private JSONObject post(String method, String... pairs) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uid", uid);
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		return new JSONObject(HttpRequest.post(BASE + method + ".shtml", params));
	}

	private void type(String hint, String text) {
		EditText field = (EditText) findHint(cs.getWindow().getDecorView(), hint);
		field.setText(text);
	}

	private void back() {
		cs.onBackPressed();
		idle();
	}

	private void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static void swipe(View row, float from, float to) {
		long t = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 10, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 10, 0));
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void waitToast(String text) {
		for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
			idle();
		}
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	private static TextView waitFor(Activity activity, String text) {
		for (int i = 0; i < 100 && find(activity.getWindow().getDecorView(), text) == null; i++) {
			idle();
		}
		TextView found = find(activity.getWindow().getDecorView(), text);
		assertNotNull(text, found);
		return found;
	}

	private static void click(Activity activity, String text) {
		click(activity.getWindow().getDecorView(), text);
	}

	/** Presses the text's first clickable view (itself or a parent). */
	private static void click(View root, String text) {
		View v = find(root, text);
		assertNotNull(text, v);
		while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
			v = (View) v.getParent();
		}
		if (v.isClickable()) {
			v.performClick();
		} else {
			AdapterView<?> list = (AdapterView<?>) v.getParent();
			list.performItemClick(v, list.getPositionForView(v), 0);
		}
		idle();
	}

	private static TextView find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && !(v instanceof EditText)) {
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

	private static View findHint(View v, String hint) {
		if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = findHint(((ViewGroup) v).getChildAt(i), hint);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
