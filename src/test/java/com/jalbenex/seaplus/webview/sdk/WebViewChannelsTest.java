package com.jalbenex.seaplus.webview.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jalbenex.seaplus.Currency;
import com.jalbenex.seaplus.SeaplusTesting;
import com.jalbenex.seaplus.base.sdk.impl.MolRequest;
import com.jalbenex.seaplus.base.sdk.impl.MolWaitingDialog;
import com.jalbenex.seaplus.base.sdk.impl.MolWebView;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.dcb.sdk.DCBRequest;
import com.jalbenex.seaplus.linepay.sdk.LINEPayRequest;
import com.jalbenex.seaplus.mpay.sdk.MPayRequest;
import com.jalbenex.seaplus.webapisms.sdk.WebAPISMSRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewChannelsTest {
	private final SeaplusTesting.Recorder recorder = new SeaplusTesting.Recorder();

	private static MolWebView page() {
		SeaplusTesting.idle();
		return SeaplusTesting.find(ShadowDialog.getLatestDialog(), MolWebView.class);
	}

	private static void answerYes() {
		SeaplusTesting.idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		SeaplusTesting.idle();
	}

	@Test
	public void dcbPaidOnThePageGivesAmountAndCurrency() throws Exception {
		Activity activity = SeaplusTesting.start();
		new DCBRequest.Builder(activity).serviceId("sid").secretKey("key").content("100 gems").price("100", Currency.THB)
				.userId("user3").orderId("order3").setOnRequestListener(recorder).build().request();
		MolWebView page = page();
		String url = shadowOf(page).getLastLoadedUrl();
		assertTrue(url, url.startsWith("http://127.0.0.1:18080/sdk_server/init.php?") && url.contains("price=100THB"));

		SeaplusTesting.payOnThePage(page, "");
		SeaplusTesting.waitFor(recorder, 1);

		assertEquals("success", recorder.heard.get(0));
		assertEquals("TXorder3", recorder.result.getString("txid"));
		assertEquals("100", recorder.result.getString("amount"));
		assertEquals("THB", recorder.result.getString("currency"));
	}

	@Test
	public void linePayPageClosedAndCancelConfirmedIsAUserCancel() throws Exception {
		Activity activity = SeaplusTesting.start();
		new LINEPayRequest.Builder(activity).serviceId("sid").secretKey("key").content("gems").price("50", Currency.THB)
				.userId("user4").orderId("order4").setOnRequestListener(recorder).build().request();
		MolWebView page = page();
		String close = SeaplusTesting.link(SeaplusTesting.get(shadowOf(page).getLastLoadedUrl()), "molsdk://");
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, close);
		assertEquals(Resources.getString(0), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answerYes();
		assertEquals("[cancel]", recorder.heard.toString());

		new LINEPayRequest.Builder(activity).serviceId("sid").secretKey("key").content("gems").price("50", Currency.THB)
				.userId("user4").orderId("order4b").setOnRequestListener(recorder).build().request();
		page = page();
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "molsdk://Close?event=OnClose");
		SeaplusTesting.idle();
		assertEquals("[cancel, cancel]", recorder.heard.toString());
	}

	@Test
	public void mpayPaymentRefusedByTheServerIsAnErrorWithTheHandlersText() throws Exception {
		Activity activity = SeaplusTesting.start();
		new MPayRequest.Builder(activity).serviceId("sid").secretKey("key").content("gems").price("50", Currency.THB)
				.userId("user5").orderId("order5").setOnRequestListener(recorder).build().request();

		SeaplusTesting.payOnThePage(page(), "&fail=1");
		SeaplusTesting.waitFor(recorder, 1);

		assertEquals("error 600 " + Resources.getString(18), recorder.heard.get(0));
		assertEquals(Resources.getString(18), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void webApiSmsWaitingClosedGoesOnInTheBackgroundUntilItTimesOut() throws Exception {
		Activity activity = SeaplusTesting.start();
		new WebAPISMSRequest.Builder(activity).serviceId("sid").secretKey("key").content("gems").price("50", Currency.THB)
				.userId("user6").orderId("order6").waitingTime(20000).setOnRequestListener(recorder).build().request();
		MolWebView page = page();
		SeaplusTesting.get(shadowOf(page).getLastLoadedUrl());
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "molsdk://Close?event=OnPurchaseResult&txid=T6");
		SeaplusTesting.idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof MolWaitingDialog);

		ShadowDialog.getLatestDialog().onBackPressed();
		answerYes();
		SeaplusTesting.waitFor(recorder, 2);

		assertEquals("event 203", recorder.heard.get(0));
		assertEquals("error " + MolRequest.ERROR_TIMEOUT + " " + Resources.getString(8), recorder.heard.get(1));
	}

	@Test
	public void errorHandlerGivesTheTextOfServerAndConnectionCodes() {
		int[][] codeToText = { { 404, 17 }, { 600, 18 }, { 610, 14 }, { 612, 13 }, { 613, 16 }, { 614, 12 }, { 615, 15 },
				{ 2084, 14 }, { 0xffff00, 10 }, { 0xffff02, 11 }, { 0xffff03, 11 }, { 0xffffe0, 11 }, { 305, 19 } };
		for (int[] pair : codeToText) {
			assertEquals(Resources.getString(pair[1]), new WebViewErrorHandler().handlerError(pair[0], "server text"));
		}
	}
}
