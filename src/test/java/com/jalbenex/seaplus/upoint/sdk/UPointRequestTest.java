package com.jalbenex.seaplus.upoint.sdk;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.SeaplusTesting;
import com.jalbenex.seaplus.base.sdk.impl.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import android.telephony.SmsManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UPointRequestTest {

	@Test
	public void phoneNumberThenSmsCodeSentThenPaidWhenTheOperatorReports() throws Exception {
		Activity activity = SeaplusTesting.start();
		SeaplusTesting.Recorder recorder = new SeaplusTesting.Recorder();
		new UPointRequest.Builder(activity).serviceId("sid").secretKey("key").partnerTransactionId("up7").operator("ANY")
				.amount("5000").item("gems").mcc("510").mnc("10").language(Language.EN).setOnRequestListener(recorder).build().request();
		SeaplusTesting.idle();
		SeaplusTesting.find(ShadowDialog.getLatestDialog(), EditText.class).setText("081234567890");
		SeaplusTesting.find(ShadowDialog.getLatestDialog(), Button.class).performClick();

		String confirm = "Please confirm to send SMS UP up7 to 99899 in order to purchase.";
		SeaplusTesting.waitFor(() -> confirm.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		SeaplusTesting.idle();
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("99899", sms.getDestinationAddress());
		assertEquals("UP up7", sms.getText());
		sms.getSentIntent().send(activity, Activity.RESULT_OK, null);
		SeaplusTesting.get("http://127.0.0.1:18080/upoint/dr.php?p_txid=up7");
		SeaplusTesting.waitFor(recorder, 1);

		assertEquals("success", recorder.heard.get(0));
		assertEquals(Resources.getString(9), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void errorHandlerGivesTheTextOfServerCodes() {
		int[][] codeToText = { { 401, 73 }, { 404, 17 }, { 600, 18 }, { 612, 13 }, { 613, 16 }, { 614, 12 }, { 615, 15 },
				{ 2084, 14 }, { 999, 74 }, { 0xffff00, 10 }, { 0xffff04, 11 }, { 500, 19 } };
		for (int[] pair : codeToText) {
			assertEquals(Resources.getString(pair[1]), new UPointErrorHandler().handlerError(pair[0], "server text"));
		}
	}

	@Test
	public void checksBeforeTheServerKeepTheirOwnText() throws Exception {
		Activity activity = SeaplusTesting.start();
		SeaplusTesting.Recorder recorder = new SeaplusTesting.Recorder();
		String[][] msisdnMccMnc = { { "0712345678", "510", "10" }, { "081234567890", "452", "01" }, { "081234567890", null, null } };
		for (String[] phone : msisdnMccMnc) {
			new UPointRequest.Builder(activity).serviceId("sid").secretKey("key").partnerTransactionId("up").operator("ANY")
					.amount("1").item("i").msisdn(phone[0]).mcc(phone[1]).mnc(phone[2]).setOnRequestListener(recorder).build()
					.request();
		}
		SeaplusTesting.waitFor(recorder, 3);

		assertEquals("[error 999 " + Resources.getString(74) + ", error 306 " + Resources.getString(72) + ", error 303 "
				+ Resources.getString(71) + "]", recorder.heard.toString());
	}
}
