package com.talnora.sdk.entrance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.easy2pay.Easy2Pay;
import com.jalbenex.seaplus.base.sdk.impl.MolSelectorDialog;
import com.lanrevan.pay.Client;
import com.netease.com.vqw.asmxxc.GameActivity;
import com.netease.com.vqw.asmxxc.GameStart;
import com.netease.ntunisdk.base.OrderInfo;
import com.talnora.googlepay.plug.entrance.GooglePurchPlugUtil;
import com.tortetec.app.support.FragmentContainerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SdkEfun.checkOrder -> EfunSDK.efunPay -> the pay type's route -> the order's final status at the host */
@RunWith(RobolectricTestRunner.class)
public class EfunPayTest {
	private static final String PLUG = "{\"code\":\"1000\",\"plugActionName\":\"com.efun.wallet.PAY\",\"plugPackageName\":"
			+ "\"com.efun.wallet\",\"plugUrl\":\"http://127.0.0.1:18080/pay/wallet.apk\",\"plugVersionCode\":\"3\"}";
	private GameActivity game;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.sdk.setPropStr("UIN", "u1");
	}

	@After
	public void tearDown() throws Exception {
		System.clearProperty("standin.switch.plug");
		for (String name : new String[] { "googlePurchPlugBean", "downloading" }) {
			Field field = GooglePurchPlugUtil.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, name.equals("downloading") ? false : null);
		}
		Easy2Pay.setPaid(false);
		Client.setPaid(false);
		BillingClient.setPaid(false);
	}

	private int pay(String payType) throws Exception {
		int before = game.results.size();
		OrderInfo order = order(payType);
		waitFor(() -> game.results.size() > before);
		assertEquals("orderCheckDone o1 status=" + order.getOrderStatus(), game.results.get(game.results.size() - 1));
		return order.getOrderStatus();
	}

	private OrderInfo order(String payType) {
		OrderInfo order = new OrderInfo("gem_60");
		order.setOrderId("o1");
		order.setOrderEtc(payType);
		order.setProductCurrentPrice(30);
		game.sdk.checkOrder(order);
		return order;
	}

	private static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(condition.getAsBoolean());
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
		order("7");
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof MolSelectorDialog);
		ShadowDialog.getLatestDialog().cancel();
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
	public void googlePlugInBuysByIntentAndAnswersByBroadcast() throws Exception {
		System.setProperty("standin.switch.plug", PLUG);
		PackageInfo wallet = new PackageInfo();
		wallet.packageName = "com.efun.wallet";
		wallet.versionCode = 3;
		shadowOf(game.getPackageManager()).installPackage(wallet);
		ResolveInfo pay = new ResolveInfo();
		pay.activityInfo = new ActivityInfo();
		pay.activityInfo.packageName = "com.efun.wallet";
		pay.activityInfo.name = "Pay";
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent("com.efun.wallet.PAY"), pay);

		OrderInfo order = order("0");
		waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals("com.efun.wallet", started.getPackage());
		assertEquals("gem_60", started.getStringExtra("paramSku"));
		game.sendBroadcast(new Intent("com.efun.wallet.pay.result").putExtra("efunOrderId", "E1").putExtra("purchaseState", 1000));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, order.getOrderStatus());
	}

	@Test
	public void googlePlugInNotInstalledIsDownloadedAndTheOrderFails() throws Exception {
		System.setProperty("standin.switch.plug", PLUG);
		assertEquals(3, pay("0"));
		File apk = new File(game.getExternalFilesDir("ggplug"), "com.efun.wallet_v3.apk");
		waitFor(apk::isFile);
	}

	@Test
	public void thirdPlatformOpensTheStoreAndFailsWhenItClosesOrWithoutThePlatform() throws Exception {
		assertEquals(3, pay("4"));
		GameStart.find(game.getWindow().getDecorView(), "platform").performClick();
		waitFor(() -> GameStart.find(game.getWindow().getDecorView(), "float") != null);
		int before = game.results.size();
		OrderInfo order = order("4");
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(FragmentContainerManager.class.getName(), next.getComponent().getClassName());
		assertEquals("pay", ((HashMap<?, ?>) next.getExtras().getSerializable("KEY_COLLECTION")).get("KEY_TO_FRAGMENT"));
		Robolectric.buildActivity(FragmentContainerManager.class, next).setup().pause().stop().destroy();
		waitFor(() -> game.results.size() > before);
		assertEquals(3, order.getOrderStatus());
		GameStart.find(game.getWindow().getDecorView(), "logout").performClick();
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
