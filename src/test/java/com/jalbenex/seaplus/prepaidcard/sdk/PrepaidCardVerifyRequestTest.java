package com.jalbenex.seaplus.prepaidcard.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.jalbenex.seaplus.SeaplusTesting;
import com.jalbenex.seaplus.base.sdk.impl.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.jalbenex.seaplus.SeaplusTesting.refused;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PrepaidCardVerifyRequestTest {

	private static void payWithMolPoint(Activity pActivity, String pRefId, SeaplusTesting.Recorder pRecorder) {
		new PrepaidCardVerifyRequest.Builder(pActivity).merchantId("m1").gameId("g1").customerId("c1").secretKey("key")
				.forCard(PrepaidCard.MOLPOINT_CARD).refId(pRefId).backUrl("http://game/back").setOnRequestListener(pRecorder)
				.build().request();
		SeaplusTesting.idle();
		Dialog form = ShadowDialog.getLatestDialog();
		ViewGroup fields = (ViewGroup) SeaplusTesting.find(form, EditText.class).getParent();
		((EditText) fields.getChildAt(1)).setText("SERIAL-1");
		((EditText) fields.getChildAt(2)).setText("PIN-1");
		SeaplusTesting.find(form, Button.class).performClick();
	}

	@Test
	public void molPointSerialAndPinPayOnceThenTheCardIsUsed() throws Exception {
		Activity activity = SeaplusTesting.start();
		SeaplusTesting.Recorder recorder = new SeaplusTesting.Recorder();
		payWithMolPoint(activity, "ref7", recorder);
		SeaplusTesting.waitFor(recorder, 1);
		assertEquals("error 100 " + Resources.getString(33), recorder.heard.remove(0));

		standin.SeaplusEndpoints.setPaid(true);
		payWithMolPoint(activity, "ref8", recorder);
		SeaplusTesting.waitFor(recorder, 1);
		assertEquals("success", recorder.heard.get(0));
		assertEquals("ref8", recorder.result.getString("mref_id"));

		payWithMolPoint(activity, "ref9", recorder);
		SeaplusTesting.waitFor(recorder, 2);
		assertEquals("error 101 " + Resources.getString(34), recorder.heard.get(1));
		standin.SeaplusEndpoints.setPaid(false);
	}

	@Test
	public void eachCardNeedsItsOwnFields() {
		refused(50, card(PrepaidCard.ONETWOCALL_CARD, null, null, "1"));
		refused(51, card(PrepaidCard.MOLPOINT_CARD, null, null, "1"));
		refused(52, card(PrepaidCard.MOLPOINT_CARD, null, "1", null));
		refused(52, card(PrepaidCard.TRUEMONEY_CARD, "1", "1", null));
	}

	private static Runnable card(PrepaidCard pCard, String pCardNo, String pSerialNo, String pPinNo) {
		return () -> new PrepaidCardVerifyApiRequest.Builder(null).merchantId("m").secretKey("k").gameId("g").customerId("c")
				.refId("r").backUrl("b").forCard(pCard).cardNo(pCardNo).serialNo(pSerialNo).pinNo(pPinNo).build();
	}
}
