package standin;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the payment SDK's servers (com.jalbenex.seaplus): the web payment page and its result inquiry, the
 * UPoint SMS-code and inquiry API, the prepaid card verify/check API. Plain billing: unpaid unless a test's own call
 * sets it paid (setPaid): then the page's Pay link pays the order and a card number, serial or PIN pays once; a UPoint
 * payment is paid when the operator's delivery report comes (/upoint/dr.php, a test's call). Card logos are plain pictures.
 */
public class SeaplusEndpoints {
	static final Map<String, Map<String, String>> orders = new HashMap<String, Map<String, String>>();
	static final Map<String, String> upoint = new HashMap<String, String>();
	static final Set<String> usedCards = new HashSet<String>();
	static final Set<String> cardRefs = new HashSet<String>();
	static boolean paid;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	static void register() {
		StandInServer.add("/sdk_server/images/logo/", NewsEndpoints.PICTURES);
		StandInServer.add("/sdk_server/init.php", new StandInServer.Endpoint() {
			public String answer(Map<String, String> p, byte[] body) {
				if ("getcode".equals(p.get("act"))) {
					upoint.put(p.get("p_txid"), "100");
					return "{\"status\":\"200\",\"status_detail\":\"OK\",\"p_txid\":\"" + p.get("p_txid")
							+ "\",\"sms_code\":\"UP " + p.get("p_txid") + "\",\"shortcode\":\"99899\"}";
				}
				Map<String, String> order = new HashMap<String, String>(p);
				order.put("status", "601");
				orders.put(p.get("orderid"), order);
				String pay = "/sdk_server/pay.php?orderid=" + p.get("orderid");
				return "<html><body><p>" + p.get("channel") + " " + p.get("orderid") + "</p><a href=\"" + pay
						+ "\">Pay</a> <a href=\"molsdk://Close?event=OnEvent\">Close</a></body></html>";
			}
		});
		StandInServer.add("/sdk_server/pay.php", new StandInServer.Endpoint() {
			public String answer(Map<String, String> p, byte[] body) {
				Map<String, String> order = orders.get(p.get("orderid"));
				if (order == null) {
					return null;
				}
				order.put("status", paid ? "200" : "600");
				order.put("txid", "TX" + p.get("orderid"));
				String done = "molsdk://Close?event=OnPurchaseResult&txid=" + order.get("txid");
				return "<html><body><a href=\"" + done + "\">Done</a><script>location.href='" + done + "';</script></body></html>";
			}
		});
		StandInServer.add("/inquiry", new StandInServer.Endpoint() {
			public String answer(Map<String, String> p, byte[] body) {
				Map<String, String> order = orders.get(p.get("orderid"));
				if (order == null) {
					return "{\"status\":\"404\",\"detail\":\"order not found\"}";
				}
				String status = order.get("status");
				if ("601".equals(status)) {
					return "{\"status\":\"601\",\"detail\":\"waiting\"}";
				}
				if (!"200".equals(status)) {
					return "{\"status\":\"" + status + "\",\"detail\":\"payment failed\"}";
				}
				String price = order.get("price") == null ? "50THB" : order.get("price");
				return "{\"status\":\"200\",\"detail\":\"success\",\"orderid\":\"" + p.get("orderid") + "\",\"txid\":\""
						+ order.get("txid") + "\",\"channel\":\"" + order.get("channel") + "\",\"amount\":\""
						+ price.replaceAll("\\D", "") + "\",\"currency\":\"" + price.replaceAll("\\d", "") + "\",\"uid\":\""
						+ order.get("uid") + "\"}";
			}
		});
		StandInServer.add("/upoint/inquiry.php", new StandInServer.Endpoint() {
			public String answer(Map<String, String> p, byte[] body) {
				String status = upoint.get(p.get("p_txid"));
				return "{\"status\":\"" + (status == null ? "404" : status) + "\",\"status_detail\":\"\",\"p_txid\":\""
						+ p.get("p_txid") + "\"}";
			}
		});
		StandInServer.add("/upoint/dr.php", new StandInServer.Endpoint() {
			public String answer(Map<String, String> p, byte[] body) {
				return upoint.put(p.get("p_txid"), "200") == null ? null : "OK";
			}
		});
		StandInServer.add("/web/index.php", new StandInServer.Endpoint() {
			public String answer(Map<String, String> p, byte[] body) {
				if ("command/check".equals(p.get("r"))) {
					return cardRefs.contains(p.get("mref_id")) ? "{\"code\":\"000\",\"message\":\"Success\"}"
							: "{\"code\":\"109\",\"message\":\"Transaction not found\"}";
				}
				if (!paid) {
					return "{\"code\":\"100\",\"message\":\"Card is not valid.\"}";
				}
				String card = p.get("channel") + ":" + p.get("cardno") + ":" + p.get("serial_no") + ":" + p.get("pin_no");
				if (!usedCards.add(card)) {
					return "{\"code\":\"101\",\"message\":\"Card or Serial was used.\"}";
				}
				cardRefs.add(p.get("mref_id"));
				return "{\"code\":\"000\",\"message\":\"Success\",\"mref_id\":\"" + p.get("mref_id") + "\",\"amount\":\"50\"}";
			}
		});
	}
}
