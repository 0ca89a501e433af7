package com.talnora.sdk.entrance;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.easy2pay.Easy2Pay;
import com.jalbenex.seaplus.base.sdk.impl.MolSelectorDialog;
import com.lanrevan.pay.Client;
import com.netease.com.vqw.asmxxc.GameActivity;
import com.netease.ntunisdk.base.OrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SdkEfun.checkOrder -> EfunSDK.efunPay -> the pay type's route -> the order's final status at the host */
@RunWith(RobolectricTestRunner.class)
public class EfunPayTest {
	private GameActivity game;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.sdk.setPropStr("UIN", "u1");
	}

	@After
	public void tearDown() {
		Easy2Pay.setPaid(false);
		Client.setPaid(false);
		BillingClient.setPaid(false);
	}

	private int pay(String payType) throws Exception {
		OrderInfo order = new OrderInfo("gem_60");
		order.setOrderId("o1");
		order.setOrderEtc(payType);
		order.setProductCurrentPrice(30);
		int before = game.results.size();
		game.sdk.checkOrder(order);
		for (int i = 0; i < 100 && game.results.size() == before; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("orderCheckDone o1 status=" + order.getOrderStatus(), game.results.get(game.results.size() - 1));
		return order.getOrderStatus();
	}

	private static String dialogText() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void smsOrderIsCreatedAndPaidThroughTheSmsBilling() throws Exception {
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("52001");
		Easy2Pay.setPaid(true);
		assertEquals(2, pay("8"));
	}

	@Test
	public void cardOrderOpensTheCardChoiceAndCancelFailsTheOrder() throws Exception {
		OrderInfo order = new OrderInfo("gem_60");
		order.setOrderId("o1");
		order.setOrderEtc("7");
		game.sdk.checkOrder(order);
		Dialog selector = null;
		for (int i = 0; i < 100 && selector == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
			Dialog d = ShadowDialog.getLatestDialog();
			selector = d instanceof MolSelectorDialog && d.isShowing() ? d : null;
		}
		selector.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("orderCheckDone o1 status=3", game.results.get(game.results.size() - 1));
	}

	@Test
	public void orderRefusedByThePayServerFailsTheOrder() throws Exception {
		game.sdk.setPropStr("UIN", "");
		assertEquals(3, pay("7"));
		assertEquals("create order failed:userId is empty", dialogText());
	}

	@Test
	public void carrierBillingTypesGoToTheBillingClient() throws Exception {
		Client.setPaid(true);
		assertEquals(2, pay("6"));
	}

	@Test
	public void googleWithoutPlugInBuysThroughGooglePlay() throws Exception {
		BillingClient.setPaid(true);
		assertEquals(2, pay("0"));
	}

	@Test
	public void thirdPlatformFails() throws Exception {
		assertEquals(3, pay("4"));
	}

	@Test
	public void payTypeComesFromTheOrderElseThePropAndUnknownIsGoogle() throws Exception {
		Client.setPaid(true);
		game.sdk.setPropInt("PAYTYPE", 0);
		assertEquals(2, pay("15"));
		game.sdk.setPropInt("PAYTYPE", 12);
		assertEquals(2, pay(""));
		assertEquals(3, pay("99"));
	}
}
