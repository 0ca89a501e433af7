package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): runs the example game under Robolectric with the stand-in server up, prints the
 * screen (-Dlog=1 adds the log), and, given -Djob=NAME, presses that job's button and prints the next screen. -Dsteps=a,b presses buttons
 * of those texts on the screens that follow; -Dpaytype=N sets the pay type the "pay" button uses.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
	private Activity top;
	private GameActivity game;
	private ShadowActivity.PermissionsRequest answered;

	@Test
	public void start() throws Exception {
		if (System.getProperty("log") != null) {
			ShadowLog.stream = System.out;
		}
		StandInServer.start();
		// the device is on Wi-Fi (the update check runs only there)
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
						ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		top = game;
		if (System.getProperty("paytype") != null) {
			game.sdk.setPropInt("PAYTYPE", Integer.parseInt(System.getProperty("paytype")));
		}
		show();
		String job = System.getProperty("job");
		if (job == null || job.isEmpty()) {
			return;
		}
		press(job);
		String steps = System.getProperty("steps");
		if (steps != null && !steps.isEmpty()) {
			for (String step : steps.split(",")) {
				press(step);
			}
		}
	}

	private void press(String text) throws Exception {
		View root = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				? ShadowDialog.getLatestDialog().getWindow().getDecorView() : top.getWindow().getDecorView();
		int eq = text.indexOf('=');
		if (eq > 0) {
			EditText field = field(root, text.substring(0, eq));
			System.out.println(field == null ? "== no field \"" + text.substring(0, eq) + "\" on this screen"
					: "== type \"" + text.substring(eq + 1) + "\" into \"" + text.substring(0, eq) + "\"");
			if (field != null) {
				field.setText(text.substring(eq + 1));
			}
			return;
		}
		View button = find(root, text);
		if (button == null) {
			button = row(root, text, null);
		}
		if (button == null) {
			System.out.println("== no button \"" + text + "\" on this screen");
			return;
		}
		System.out.println("== press \"" + text + "\"");
		button.performClick();
		settle();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (next != null && next.getComponent() != null) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
			top = Robolectric.buildActivity(cls, next).setup().get();
			settle();
		}
		allowPermissions();
		if (top.isFinishing() && top != game) {
			top = game;
		}
		show();
	}

	/** Answers a permission prompt of the top screen as the player would: allow. */
	private void allowPermissions() throws InterruptedException {
		ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
		if (request == null || request == answered) {
			return;
		}
		answered = request;
		System.out.println("== allow " + java.util.Arrays.toString(request.requestedPermissions));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
		int[] granted = new int[request.requestedPermissions.length];
		top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
		settle();
	}

	static void settle() throws InterruptedException {
		for (int i = 0; i < 30; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void show() {
		System.out.println("== screen: " + top.getClass().getName());
		print(top.getWindow().getDecorView(), "  ");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog:");
			print(dialog.getWindow().getDecorView(), "  ");
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	/** The text field whose hint is that text. */
	static EditText field(View v, String hint) {
		if (v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint())) {
			return (EditText) v;
		}
		if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				EditText found = field(((ViewGroup) v).getChildAt(i), hint);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isClickable()) {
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

	/** A text that is not a button itself: the clickable view around it (a row of a page). */
	static View row(View v, String text, View row) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		row = v.isClickable() ? v : row;
		if (row != null && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			return row;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = row(((ViewGroup) v).getChildAt(i), text, row);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void print(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		String name = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? "#" + v.getResources().getResourceEntryName(v.getId()) + " " : "";
		if (v instanceof EditText) {
			System.out.println(indent + "EditText [" + ((EditText) v).getHint() + "] \"" + ((EditText) v).getText() + "\"");
		} else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(indent + v.getClass().getSimpleName() + " " + name + "\"" + ((TextView) v).getText() + "\"");
		} else if (!(v instanceof ViewGroup) && v.getContentDescription() != null) {
			System.out.println(indent + "Image " + v.getContentDescription());
		} else if (v instanceof WebView) {
			System.out.println(indent + "WebView " + name + ((WebView) v).getUrl());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i), indent);
			}
		}
	}
}
