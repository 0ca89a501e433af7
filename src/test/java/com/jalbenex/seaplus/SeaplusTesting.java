package com.jalbenex.seaplus;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.os.Looper;

import com.jalbenex.seaplus.base.sdk.IMolRequest;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.sdk.MOLSEAPlus;
import com.jalbenex.seaplus.sdk.MOLSEAPlusListener;
import com.jalbenex.seaplus.sdk.ResultHolder;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the payment tests share: an activity, the stand-in server, a listener that writes down what it hears. */
public final class SeaplusTesting {

	public static Activity start() throws Exception {
		standin.StandInServer.start();
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Runs the main thread (and its clock) until the listener heard something; servers answer on other threads. */
	public static void waitFor(final Recorder pRecorder, final int pCount) throws Exception {
		waitFor(new BooleanSupplier() {
			public boolean getAsBoolean() {
				return pRecorder.heard.size() >= pCount;
			}
		});
	}

	public static void waitFor(BooleanSupplier pCondition) throws Exception {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			if (pCondition.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("waited in vain");
	}

	/** The build is refused with the text of resource pRes */
	public static void refused(int pRes, Runnable pBuild) {
		try {
			pBuild.run();
			fail("built");
		} catch (IllegalArgumentException e) {
			assertEquals(Resources.getString(pRes), e.getMessage());
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The page's browser: GETs the url, returns the page */
	public static String get(String pUrl) throws Exception {
		InputStream in = new URL(pUrl).openStream();
		String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		in.close();
		return page;
	}

	/** The first link of the page that matches */
	public static String link(String pPage, String pPrefix) {
		Matcher m = Pattern.compile("href=\"(" + Pattern.quote(pPrefix) + "[^\"]*)\"").matcher(pPage);
		if (!m.find()) {
			fail("no " + pPrefix + " link in " + pPage);
		}
		return m.group(1).replace("&amp;", "&");
	}

	/** The user opens the page's Pay link, paid unless pQuery is "&fail=1"; the page then sends its command */
	public static void payOnThePage(WebView pPage, String pQuery) throws Exception {
		String pay = link(get(shadowOf(pPage).getLastLoadedUrl()), "/sdk_server/pay.php");
		standin.SeaplusEndpoints.setPaid(pQuery.isEmpty());
		String page = get("http://127.0.0.1:18080" + pay);
		standin.SeaplusEndpoints.setPaid(false);
		shadowOf(pPage).getWebViewClient().shouldOverrideUrlLoading(pPage, link(page, "molsdk://"));
	}

	public static <V extends View> V find(Dialog pDialog, Class<V> pType) {
		return find(pDialog.getWindow().getDecorView(), pType);
	}

	private static <V extends View> V find(View pView, Class<V> pType) {
		if (pType.isInstance(pView)) {
			return pType.cast(pView);
		}
		if (pView instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) pView).getChildCount(); i++) {
				V found = find(((ViewGroup) pView).getChildAt(i), pType);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static class Recorder implements IMolRequest.OnRequestListener, MOLSEAPlusListener {
		public final List<String> heard = new ArrayList<String>();
		public JSONObject result;
		public ResultHolder holder;

		public void onRequestSuccess(JSONObject pResult) {
			result = pResult;
			heard.add("success");
		}

		public void onRequestSuccess(MOLSEAPlus.PaymentChannel pChannel, ResultHolder pHolder) {
			holder = pHolder;
			heard.add("success " + pChannel);
		}

		public void onRequestEvent(int pEventCode) {
			heard.add("event " + pEventCode);
		}

		public void onUserCancel() {
			heard.add("cancel");
		}

		public void onRequestError(int pErrorCode, String pError) {
			heard.add("error " + pErrorCode + " " + pError);
		}
	}
}
