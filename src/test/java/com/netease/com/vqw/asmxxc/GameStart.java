package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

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
	private int request, topRequest = -1, notified;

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
		settle();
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
		if (button == null && !pressRow(root, text)) {
			System.out.println("== no button \"" + text + "\" on this screen");
			return;
		}
		System.out.println("== press \"" + text + "\"");
		if (button != null) {
			button.performClick();
		}
		settle();
		Intent next = nextStarted();
		if (next != null && Intent.ACTION_GET_CONTENT.equals(next.getAction())) {
			pickPicture();
			next = nextStarted();
		}
		if (next != null && next.getComponent() != null) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
			top = Robolectric.buildActivity(cls, next).setup().get();
			topRequest = request;
			settle();
		}
		allowPermissions();
		if (top.isFinishing() && top != game) {
			if (topRequest >= 0) { // started for a result: the game gets it
				shadowOf(game).callOnActivityResult(topRequest, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
				settle();
			}
			top = game;
		}
		show();
	}

	/** The next screen started, and its request code (-1: no result asked). */
	private Intent nextStarted() {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		ShadowActivity.IntentForResult forResult = next == null ? null : shadowOf(top).getNextStartedActivityForResult();
		request = forResult == null ? -1 : forResult.requestCode;
		return next;
	}

	/** Answers the gallery as the player would: picks a picture. */
	private void pickPicture() throws Exception {
		System.out.println("== gallery: pick a 320x240 picture");
		shadowOf(top).callOnActivityResult(request, Activity.RESULT_OK, new Intent().setData(picture(game, 320, 240)));
		settle();
	}

	/** A w x h picture in the app's cache, as a gallery hands it out. */
	static Uri picture(Context ctx, int w, int h) throws Exception {
		File file = new File(ctx.getCacheDir(), "picture.png");
		Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return Uri.fromFile(file);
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
		List<Notification> posted = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		for (Notification n : posted.subList(notified, posted.size())) {
			System.out.println("== notification: " + n.extras.getString(Notification.EXTRA_TITLE) + ": "
					+ n.extras.getString(Notification.EXTRA_TEXT) + " (icon " + top.getResources().getResourceEntryName(n.getSmallIcon().getResId()) + ")");
		}
		notified = posted.size();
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
		if (v.isClickable() && (v instanceof TextView && text.contentEquals(((TextView) v).getText())
				|| v.getContentDescription() != null && text.contentEquals(v.getContentDescription()))) {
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

	/** A text that is no button itself: its row takes the press (a clickable parent, or the list's item click). */
	public static boolean pressRow(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
				if (row.getParent() instanceof AdapterView) {
					AdapterView<?> list = (AdapterView<?>) row.getParent();
					int position = list.getPositionForView(row);
					return list.performItemClick(row, position, list.getItemIdAtPosition(position));
				}
				if (row.isClickable()) {
					return row.performClick();
				}
			}
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (pressRow(((ViewGroup) v).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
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
