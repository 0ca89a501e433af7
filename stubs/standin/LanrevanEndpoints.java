package standin;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Carrier-billing (com.lanrevan) server: MSISDN by IMSI, payment status, failed-transaction records. */
public class LanrevanEndpoints {

	public static final String MSISDN = "6281234567890";

	private static final Set<String> paid = Collections.synchronizedSet(new HashSet<String>());

	/** Tests only: the carrier reports this transaction paid; all others stay unpaid. */
	public static void setPaid(String transactionId) {
		paid.add(transactionId);
	}

	static void register() {
		StandInServer.add("/lanrevan/query", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				String imsi = params.get("imsi");
				return imsi == null || imsi.length() == 0 ? "{\"status\":404}"
						: "{\"status\":200,\"msisdn\":\"" + MSISDN + "\"}";
			}
		});
		StandInServer.add("/lanrevan/status", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				return "{\"status\":" + (paid.contains(params.get("transactionid")) ? 200 : 400) + "}";
			}
		});
		StandInServer.add("/lanrevan/record", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				return params.get("transactionid") == null || params.get("encrypt") == null ? null : "ok";
			}
		});
	}
}
