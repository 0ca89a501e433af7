package com.jalbenex.seaplus.sdk;

import android.app.Activity;
import android.widget.ListView;

import com.android.easy2pay.Easy2Pay;
import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.SeaplusTesting;
import com.jalbenex.seaplus.base.sdk.impl.MolSelectorDialog;
import com.jalbenex.seaplus.base.sdk.impl.MolWebView;
import com.jalbenex.seaplus.base.sdk.impl.Resources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import android.content.Context;
import android.telephony.TelephonyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MOLSEAPlusTest {

	@After
	public void unpaid() {
		Easy2Pay.setPaid(false);
	}

	@Test
	public void premiumSmsPaidByEasy2PayGivesTheTransactionInThai() throws Exception {
		Activity activity = SeaplusTesting.start();
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("52001");
		Easy2Pay.setPaid(true);
		SeaplusTesting.Recorder recorder = new SeaplusTesting.Recorder();

		new MOLSEAPlus(activity, "sid1", "key1", Language.TH).purchaseByPSMS("order1", "user1", "30", "", "", recorder);
		SeaplusTesting.waitFor(recorder, 1);

		assertEquals("success PSMS", recorder.heard.get(0));
		assertEquals("order1", recorder.holder.getPartnerTransactionId());
		assertEquals("E2Porder1", recorder.holder.getTransactionId());
		assertEquals("30", recorder.holder.getPriceId());
		assertEquals(Language.TH, Resources.getLanguage());
	}

	@Test
	public void cashCardChosenFromTheListIsPaidOnThePageAndFoundByTheInquiry() throws Exception {
		Activity activity = SeaplusTesting.start();
		SeaplusTesting.Recorder recorder = new SeaplusTesting.Recorder();

		new MOLSEAPlus(activity, "sid1", "key1", Language.EN).purchaseByPrepaidCard("user2", "order2", recorder);
		SeaplusTesting.idle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof MolSelectorDialog);
		ListView list = SeaplusTesting.find(ShadowDialog.getLatestDialog(), ListView.class);
		list.performItemClick(list.getChildAt(2), 2, 0);
		SeaplusTesting.idle();

		MolWebView page = SeaplusTesting.find(ShadowDialog.getLatestDialog(), MolWebView.class);
		String url = shadowOf(page).getLastLoadedUrl();
		assertTrue(url, url.contains("channel=truemoney"));
		SeaplusTesting.payOnThePage(page, "");
		SeaplusTesting.waitFor(recorder, 1);

		assertEquals("success PREPAID_CARD", recorder.heard.get(0));
		assertEquals("TXorder2", recorder.holder.getTransactionId());
		assertEquals("user2", recorder.holder.getUserId());
		assertEquals(Resources.getString(9), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void premiumSmsNeedsASimOfASupportedOperatorAndIsRefusedUnpaid() throws Exception {
		Activity activity = SeaplusTesting.start();
		SeaplusTesting.Recorder recorder = new SeaplusTesting.Recorder();
		MOLSEAPlus sdk = new MOLSEAPlus(activity, "sid1", "key1", Language.EN);

		sdk.purchaseByPSMS("order10", "user1", "30", "", "", recorder);
		sdk.purchaseByPSMS("order11", "user1", "30", "310", "260", recorder);
		sdk.purchaseByPSMS("order12", "user1", "30", "520", "01", recorder);
		SeaplusTesting.waitFor(recorder, 3);

		assertEquals("[error 303 " + Resources.getString(58) + ", error 306 " + Resources.getString(59) + ", error 402 Unpaid]",
				recorder.heard.toString());
		assertEquals("Unpaid", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
