package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The platform's person pages on the platform server: store page (checks the MD5 sign), level/medal/gacha/sign-in pages,
 * cross-promotion notices, gifts, profile, phone / e-mail verification (the code is always "1234"). Keeps per uid
 * what a page shows again: medals, claimed gifts, the profile, the verified phone and e-mail, the notices' state.
 */
public class PersonEndpoints {

	static final Map<String, Integer> gold = new HashMap<String, Integer>();
	static final Map<String, JSONObject> profiles = new HashMap<String, JSONObject>();
	static final Map<String, List<JSONObject>> owned = new HashMap<String, List<JSONObject>>();
	/** uid|key -> value: claimed gift types, notice states, phone, areaCode, email, rewards */
	static final Map<String, String> kept = new HashMap<String, String>();

	static final String[][] GIFTS = {{"starter", "Starter pack", "5 pearls and a boat"}, {"weekly", "Weekly pack", "A golden net"},
			{"vip", "VIP pack", "A rare fish"}};
	static final String[][] PROMOTED = {{"ocean", "Ocean Saga", "com.example.ocean"}, {"reef", "Reef Run", "com.example.reef"}};

	static String get(String uid, String key) {
		return kept.get(uid + "|" + key);
	}

	static void put(String uid, String key, String value) {
		kept.put(uid + "|" + key, value);
	}

	static int addGold(String uid, int value) {
		Integer old = gold.get(uid);
		gold.put(uid, (old == null ? 0 : old) + value);
		return value;
	}

	/** The member-info fields that these pages change (for member_info.shtml). */
	static String member(String uid) throws Exception {
		Integer medals = gold.get(uid);
		return new JSONObject().put("goldValue", medals == null ? 0 : medals).put("isAuthPhone", get(uid, "phone") == null ? "0" : "1")
				.put("phone", get(uid, "phone")).put("areaCode", get(uid, "areaCode"))
				.put("isBindEmail", get(uid, "email") == null ? "0" : "1").put("email", get(uid, "email")).toString();
	}

	static String reply(String code, String message) throws Exception {
		return new JSONObject().put("code", code).put("message", message).toString();
	}

	static JSONObject ok() throws Exception {
		return new JSONObject().put("code", "1000").put("message", "ok");
	}

	static String md5(String text) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
			sb.append(String.format("%02X", b));
		}
		return sb.toString();
	}

	/** A page of a list: {data, pageIndex (the page served, from 1), totalPage}. */
	static String page(List<JSONObject> items, int first, int size, int pageIndex) throws Exception {
		JSONArray data = new JSONArray();
		for (int i = first; i < Math.min(items.size(), first + size); i++) {
			data.put(items.get(i));
		}
		return new JSONObject().put("data", data).put("pageIndex", pageIndex).put("totalPage", (items.size() + size - 1) / size).toString();
	}

	static JSONObject profile(String uid) throws Exception {
		JSONObject info = profiles.get(uid);
		if (info == null) {
			info = new JSONObject().put("id", uid).put("email", "");
			profiles.put(uid, info);
		}
		return info.put("getAward", get(uid, "profileGift") != null).put("finished", info.has("area") && info.has("birthday"));
	}

	static void register() {
		StandInServer.add("/platform/store.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				String sign = md5(p.get("gameCode") + p.get("serverCode") + p.get("roleLevel") + p.get("creditId") + p.get("userId")
						+ p.get("payFrom") + p.get("time") + "storekey");
				return sign.equals(p.get("sign")) ? "<html><body><h1>Store</h1><p>Role " + p.get("roleId") + " on server "
						+ p.get("serverCode") + "</p><p>60 pearls: 30 THB</p></body></html>" : "<html><body>Sign error</body></html>";
			}
		});
		for (final String web : new String[]{"member_level", "member_point", "knock_egg", "sign"}) {
			StandInServer.add("/platform/" + web + ".shtml", new StandInServer.Endpoint() {
				@Override
				public String answer(Map<String, String> p, byte[] body) {
					return "<html><body><h1>" + web + "</h1></body></html>";
				}
			});
		}
		StandInServer.add("/platform/notices.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				JSONArray beans = new JSONArray();
				for (int i = 0; i < PROMOTED.length; i++) {
					String state = get(p.get("uid"), "notice" + PROMOTED[i][0]);
					beans.put(new JSONObject().put("currentState", state == null ? (i == 0 ? "1" : "0") : state)
							.put("context", "Reach level 10 in " + PROMOTED[i][1] + " to get 100 medals").put("endTime", "2030-12-31 23:59:59")
							.put("arrayOfTask", new JSONArray().put("level10"))
							.put("gameBean", new JSONObject().put("gameCode", PROMOTED[i][0]).put("gameName", PROMOTED[i][1]).put("smallpic", NewsEndpoints.BASE + "img/n" + i + ".png")
									.put("androidDownload", "https://play.google.com/store/apps/details?id=" + PROMOTED[i][2])
									.put("packageName", PROMOTED[i][2])));
				}
				return ok().put("actExtensionBeans", beans).toString();
			}
		});
		StandInServer.add("/platform/notice_down.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				return ok().put("params", "%26utm_campaign%3D" + p.get("gameCode")).toString();
			}
		});
		StandInServer.add("/platform/notice_gift.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				String key = "notice" + p.get("activityGameCode");
				if (get(p.get("uid"), key) != null || !PROMOTED[0][0].equals(p.get("activityGameCode"))) {
					return reply("1001", "Not available");
				}
				put(p.get("uid"), key, "2");
				return ok().put("goldValue", addGold(p.get("uid"), 100)).toString();
			}
		});
		StandInServer.add("/platform/gift_list.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				List<JSONObject> gifts = new ArrayList<JSONObject>();
				for (String[] g : GIFTS) {
					gifts.add(new JSONObject().put("goodsType", g[0]).put("gameCode", p.get("gameCode")).put("gameName", "Sea World")
							.put("icon", NewsEndpoints.BASE + "img/" + g[0] + ".png").put("goodsName", g[1]).put("awardDesc", g[2]).put("awardRule", "One per account")
							.put("total", 1000).put("hasUse", 10).put("activeEndTime", "2030-12-31 23:59:59")
							.put("userHasGot", get(p.get("uid"), "gift" + g[0]) == null ? 0 : 1));
				}
				int index = Integer.parseInt(p.get("pageIndex")), size = Integer.parseInt(p.get("pageSize"));
				return page(gifts, (index - 1) * size, size, index);
			}
		});
		StandInServer.add("/platform/gift_get.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				String uid = p.get("uid");
				if (get(uid, "gift" + p.get("goodsType")) != null) {
					return reply("1001", "You already have this gift");
				}
				for (String[] g : GIFTS) {
					if (g[0].equals(p.get("goodsType"))) {
						return ok().put("serial", own(uid, g[1])).toString();
					}
				}
				return reply("1002", "No such gift");
			}
		});
		StandInServer.add("/platform/gift_owned_list.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				List<JSONObject> gifts = owned.get(p.get("uid"));
				int index = Integer.parseInt(p.get("pageIndex")), size = Integer.parseInt(p.get("pageSize"));
				return page(gifts == null ? new ArrayList<JSONObject>() : gifts, index * size, size, index + 1);
			}
		});
		StandInServer.add("/platform/utils.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				return ok().put("areaArray", items("bkk", "Bangkok", "cnx", "Chiang Mai"))
						.put("occupationArray", items("student", "Student", "office", "Office worker"))
						.put("favouriteGameArray", items("rpg", "RPG", "puzzle", "Puzzle", "sport", "Sports", "card", "Cards")).toString();
			}
		});
		StandInServer.add("/platform/member_detail.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				return ok().put("memberInfo", profile(p.get("uid"))).toString();
			}
		});
		StandInServer.add("/platform/member_update.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				JSONObject info = profile(p.get("uid"));
				for (String key : new String[]{"sex", "phone", "email", "address", "area", "line", "wechat", "profession", "favoriteGames"}) {
					info.put(key, p.get(key));
				}
				info.put("birthday", String.valueOf(new SimpleDateFormat("yyyy-M-d").parse(p.get("birthday")).getTime()));
				return ok().put("message", "Saved").put("memberInfo", profile(p.get("uid"))).toString();
			}
		});
		StandInServer.add("/platform/member_get_gift.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				String uid = p.get("uid");
				if (get(uid, "profileGift") != null || !profile(uid).getBoolean("finished")) {
					return reply("1001", "Fill in your profile first, one gift per account");
				}
				put(uid, "profileGift", "1");
				return ok().put("serial", own(uid, "Profile gift")).toString();
			}
		});
		StandInServer.add("/platform/member_get_reward.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				if (get(p.get("uid"), "profileReward") != null) {
					return reply("1001", "Already rewarded");
				}
				put(p.get("uid"), "profileReward", "1");
				return ok().put("result", new JSONObject().put("points", addGold(p.get("uid"), 50))).toString();
			}
		});
		StandInServer.add("/platform/vf_area_codes.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				return ok().put("data", new JSONArray()
						.put(new JSONObject().put("text", "Thailand (+66)").put("value", "66").put("pattern", "0?[689][0-9]{8}"))
						.put(new JSONObject().put("text", "Vietnam (+84)").put("value", "84").put("pattern", "0?[0-9]{9,10}"))).toString();
			}
		});
		StandInServer.add("/platform/vf_send_code.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				return reply("1000", "A code was sent to " + ("mail".equals(p.get("type")) ? p.get("validEmail") : p.get("newPhone")));
			}
		});
		StandInServer.add("/platform/vf_check_code.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				if (!"1234".equals(p.get("code"))) {
					return reply("1002", "Wrong verification code");
				}
				if ("1".equals(p.get("bind")) && "mail".equals(p.get("type"))) {
					put(p.get("uid"), "email", p.get("validEmail"));
				} else if ("1".equals(p.get("bind"))) {
					put(p.get("uid"), "phone", p.get("newPhone"));
					put(p.get("uid"), "areaCode", p.get("areaCode"));
				}
				return ok().toString();
			}
		});
		StandInServer.add("/platform/vf_award.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				String uid = p.get("uid");
				if ("query".equals(p.get("action"))) {
					return ok().put("got", get(uid, "phoneAward") == null ? "0" : "1").toString();
				}
				if (get(uid, "phone") == null || get(uid, "phoneAward") != null) {
					return reply("1001", "Verify your phone first, one reward per account");
				}
				put(uid, "phoneAward", "1");
				return ok().put("goldValue", addGold(uid, 50)).toString();
			}
		});
	}

	static String own(String uid, String goodsName) throws Exception {
		List<JSONObject> gifts = owned.get(uid);
		if (gifts == null) {
			gifts = new ArrayList<JSONObject>();
			owned.put(uid, gifts);
		}
		String serial = "SW-" + uid + "-" + (gifts.size() + 1);
		gifts.add(new JSONObject().put("gameName", "Sea World").put("goodsName", goodsName).put("serial", serial)
				.put("secretCode", "").put("rewardTime", System.currentTimeMillis()));
		for (String[] g : GIFTS) {
			if (g[1].equals(goodsName)) {
				put(uid, "gift" + g[0], serial);
			}
		}
		return serial;
	}

	static JSONArray items(String... keyValues) throws Exception {
		JSONArray array = new JSONArray();
		for (int i = 0; i < keyValues.length; i += 2) {
			array.put(new JSONObject().put("key", keyValues[i]).put("value", keyValues[i + 1]));
		}
		return array;
	}
}
