package standin;

import java.util.Map;

/**
 * The floating platform's servers: address list and config on the CDN, float control (the menu's items) and member
 * info. Paths are the app's settings (res/values/platform.xml: th_epd_*, the decoded epd_key_* and epd_method_*).
 */
public class PlatformEndpoints {

	static final String BASE = "http://127.0.0.1:18080/platform/";

	static void register() {
		StandInServer.add("/platform/cdn/seaworld/pfandroid/version.txt", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				return "1";
			}
		});
		StandInServer.add("/platform/cdn/seaworld/pfandroid/domains.txt", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				StringBuilder sb = new StringBuilder("{");
				for (String key : new String[]{"platform", "web", "game", "pay", "img", "fb"}) {
					sb.append(sb.length() > 1 ? "," : "").append('"').append(key).append("\":\"").append(BASE).append('"');
				}
				return sb.append('}').toString();
			}
		});
		StandInServer.add("/platform/cdn/pfconfig/th/config.txt", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				return "[{\"code\":\"sign\",\"url\":\"" + BASE + "sign.shtml\",\"open\":true},{\"code\":\"collect\",\"open\":true}]";
			}
		});
		StandInServer.add("/platform/float_control.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				return "{\"code\":\"1\",\"message\":\"ok\",\"buttons\":["
						+ "{\"itemType\":\"summary\",\"itemName\":\"News\"},{\"itemType\":\"fgame\",\"itemName\":\"Games\"},"
						+ "{\"itemType\":\"cs\",\"itemName\":\"Service\"},{\"itemType\":\"platformStore\",\"itemName\":\"Store\"},"
						+ "{\"itemType\":\"person\",\"itemName\":\"Me\"},{\"itemType\":\"fhide\",\"itemName\":\"Hide\"}]}";
			}
		});
		StandInServer.add("/platform/member_info.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) throws Exception {
				String uid = params.get("uid");
				return "{\"code\":\"1000\",\"uid\":\"" + uid + "\",\"sign\":\"" + params.get("sign")
						+ "\",\"timestamp\":\"" + params.get("timestamp") + "\",\"gameCode\":\"" + params.get("gameCode")
						+ "\",\"username\":\"player" + uid + "\",\"accountName\":\"player" + uid
						+ "\",\"loginType\":\"efun\",\"memberLevel\":\"1\",\"experienceValue\":\"0\",\"levelupExp\":100,"
						+ "\"currentExp\":0," + PersonEndpoints.member(uid).substring(1);
			}
		});
	}
}
