package com.jalbenex.seaplus;

import com.jalbenex.seaplus.dcb.sdk.DCBRequest;
import com.jalbenex.seaplus.prepaidcard.sdk2.PrepaidCardRequest;
import com.jalbenex.seaplus.smsbilling.sdk.SmsBillingPurchaseRequest;
import com.jalbenex.seaplus.upoint.sdk.UPointRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalbenex.seaplus.SeaplusTesting.refused;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class BuilderChecksTest {

	private static DCBRequest.Builder dcb() {
		return new DCBRequest.Builder(RuntimeEnvironment.getApplication()).serviceId("s").secretKey("k").orderId("o")
				.content("c").price("1", Currency.THB).userId("u");
	}

	@Test
	public void webViewRequestsNeedIdsAndForAllButCashCardsContentAndPrice() {
		refused(77, () -> dcb().serviceId("").build());
		refused(78, () -> dcb().secretKey(null).build());
		refused(79, () -> dcb().orderId("").build());
		refused(81, () -> dcb().content("").build());
		refused(80, () -> dcb().price("1", null).build());
		refused(82, () -> dcb().userId("").build());
		assertNotNull(new PrepaidCardRequest.Builder(RuntimeEnvironment.getApplication()).serviceId("s").secretKey("k")
				.orderId("o").userId("u").build());
	}

	private static SmsBillingPurchaseRequest.Builder sms() {
		return new SmsBillingPurchaseRequest.Builder(RuntimeEnvironment.getApplication()).partnerId("p").secretKey("k")
				.userId("u").partnerTransactionId("t").priceId("10");
	}

	@Test
	public void smsBillingNeedsPartnerKeyUserTransactionAndPrice() {
		refused(53, () -> sms().partnerId("").build());
		refused(54, () -> sms().secretKey("").build());
		refused(56, () -> sms().userId("").build());
		refused(55, () -> sms().partnerTransactionId("").build());
		refused(57, () -> sms().priceId("").build());
	}

	private static UPointRequest.Builder upoint() {
		return new UPointRequest.Builder(RuntimeEnvironment.getApplication()).serviceId("s").secretKey("k")
				.partnerTransactionId("t").operator("o").amount("1").item("i");
	}

	@Test
	public void upointNeedsServiceKeyTransactionOperatorAmountAndItem() {
		refused(60, () -> upoint().serviceId("").build());
		refused(61, () -> upoint().secretKey("").build());
		refused(62, () -> upoint().partnerTransactionId("").build());
		refused(64, () -> upoint().operator("").build());
		refused(65, () -> upoint().amount("").build());
		refused(66, () -> upoint().item("").build());
	}
}
