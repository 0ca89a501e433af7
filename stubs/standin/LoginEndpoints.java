package standin;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the publisher's login server and its unified switch server ("unifiedControl"): plain values.
 */
public class LoginEndpoints {

	/** The switch's answer for each type name; a test may change one. */
	public static final Map<String, String> SWITCHES = new HashMap<String, String>();

	static {
		SWITCHES.put("login", "{\"code\":\"1000\",\"fb\":{\"order\":1},\"google\":{\"order\":2},\"userSwitchEnable\":\"false\"}");
		SWITCHES.put("notice", "{\"code\":\"1000\",\"payUrl\":\"http://127.0.0.1:18080/notice/pay\","
				+ "\"snsUrl\":\"http://127.0.0.1:18080/notice/sns\",\"consultUrl\":\"\",\"serviceUrl\":\"\","
				+ "\"gameUrl\":\"http://127.0.0.1:18080/notice/game\"}");
		SWITCHES.put("plug", "{\"code\":\"1009\"}");
	}

	static void register() {
		StandInServer.add("/game/unifiedControl", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) throws Exception {
				JSONObject reply = new JSONObject().put("code", "1000").put("message", "ok");
				String names = params.get("typeNames");
				for (String name : (names == null ? "" : names).split(",")) {
					String value = SWITCHES.get(name.trim());
					reply.put(name.trim(), value == null ? new JSONObject().put("code", "1001") : new JSONObject(value));
				}
				return reply.toString();
			}
		});
	}
}
