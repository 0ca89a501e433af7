package standin;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pay server: creates the MOL SEA Plus order (order id, and the payment SDK's service id and key); serves the Google
 * purchase plug-in's apk. Plain billing.
 */
public class PayEndpoints {

	private static final AtomicInteger orders = new AtomicInteger();

	static void register() {
		StandInServer.add("/pay/wallet.apk", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				return "PK wallet plug-in";
			}
		});
		StandInServer.add("/pay/easy2Pay_payClientOrderV2.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				for (String key : new String[] { "userId", "gameCode", "serverCode", "channel" }) {
					String value = params.get(key);
					if (value == null || value.length() == 0) {
						return "{\"code\":\"1001\",\"info\":\"" + key + " is empty\"}";
					}
				}
				return "{\"code\":\"0000\",\"efunOrderId\":\"TH" + orders.incrementAndGet()
						+ "\",\"serviceId\":\"standin-service\",\"secretKey\":\"standin-secret\"}";
			}
		});
	}
}
