package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The floating platform's customer-service server: FAQ pages, game info, screenshot upload, asked questions with their
 * reply threads per uid (each uid starts with one answered, unread question), unread count, player replies, delete.
 * The system property standin.cs.down=true makes every one of them fail (HTTP 500).
 */
public class CsEndpoints {

	private static final String[] KINDS = {"Account", "Recharge", "Guides", "Events"};
	private static final Map<String, List<JSONObject>> QUESTIONS = new HashMap<>();
	private static final Map<String, byte[]> IMAGES = new HashMap<>();
	private static int next = 1;

	static void register() {
		add("problem_list", p -> {
			int type = Integer.parseInt(p.get("questionType")), page = Integer.parseInt(p.get("pageIndex"));
			int size = Integer.parseInt(p.get("pageSize")), total = 12;
			JSONArray data = new JSONArray();
			for (int i = page * size; i < Math.min(total, (page + 1) * size); i++) {
				data.put(new JSONObject().put("title", KINDS[type - 1] + " question " + (i + 1))
						.put("content", "The answer to " + KINDS[type - 1].toLowerCase() + " question " + (i + 1) + "."));
			}
			// pageIndex answered is the number of pages sent so far
			return new JSONObject().put("code", "1000").put("pageIndex", page + 1)
					.put("totalPage", (total + size - 1) / size).put("data", data);
		});
		add("game_info", p -> new JSONObject().put("code", "1000").put("gameName", "Sea World")
				.put("serverName", p.get("serverCode")).put("roleName", p.get("roleId")));
		add("upload_img", p -> {
			String id = String.valueOf(next++);
			IMAGES.put(id, Base64.getDecoder().decode(p.get("img")));
			return ok().put("url", PlatformEndpoints.BASE + "cs_img?id=" + id);
		});
		StandInServer.addBytes("/platform/cs_img", (p, body) -> IMAGES.get(p.get("id")));
		add("cs_ask", p -> {
			questions(p.get("uid")).add(0, question(p.get("questionType"), p.get("questionTitle"), p.get("theQuestions"),
					p.get("img"), "0", "0").put("email", p.get("email")));
			return ok().put("message", "Submitted");
		});
		add("cs_reply_counts", p -> {
			int count = 0;
			for (JSONObject q : questions(p.get("uid"))) {
				count += "1".equals(q.getString("hasNew")) ? 1 : 0;
			}
			return ok().put("count", count);
		});
		add("cs_reply_list", p -> {
			List<JSONObject> all = questions(p.get("uid"));
			JSONArray list = new JSONArray();
			for (int i = Integer.parseInt(p.get("start")); i <= Integer.parseInt(p.get("end")) && i < all.size(); i++) {
				JSONObject q = new JSONObject(all.get(i).toString());
				q.remove("replies");
				list.put(q);
			}
			return ok().put("total", all.size()).put("mReplyQuestions", list);
		});
		add("cs_reply_detail", p -> {
			JSONObject q = find(p.get("uid"), p.get("tgppid"));
			q.put("hasNew", "0");
			return ok().put("mDetails", q.getJSONArray("replies"));
		});
		add("cs_reply_question", p -> {
			JSONObject q = find(p.get("uid"), p.get("tgppid"));
			q.getJSONArray("replies").put(reply(p.get("replyRole"), p.get("content")));
			q.put("lastModifiedTime", now());
			return ok();
		});
		add("cs_reply_delete", p -> {
			List<String> ids = Arrays.asList(p.get("tgppids").split(","));
			questions(p.get("uid")).removeIf(q -> ids.contains(q.optString("tgppid")));
			return ok().put("message", "Deleted");
		});
	}

	private interface Answer {
		Object answer(Map<String, String> params) throws Exception;
	}

	private static void add(String method, Answer endpoint) {
		StandInServer.add("/platform/" + method + ".shtml", (p, body) -> {
			if (Boolean.getBoolean("standin.cs.down")) {
				throw new IllegalStateException("customer service is down");
			}
			synchronized (QUESTIONS) {
				return endpoint.answer(p).toString();
			}
		});
	}

	private static List<JSONObject> questions(String uid) throws Exception {
		List<JSONObject> list = QUESTIONS.get(uid);
		if (list == null) {
			list = new ArrayList<>();
			JSONObject q = question("2", "My top-up did not arrive", "I paid for 100 diamonds but got nothing.", "", "1", "1");
			q.getJSONArray("replies").put(reply("cs", "Sorry for the trouble: the diamonds are in your role now. Please log in again."));
			list.add(q);
			QUESTIONS.put(uid, list);
		}
		return list;
	}

	private static JSONObject question(String type, String title, String text, String img, String status, String hasNew) throws Exception {
		return new JSONObject().put("tgppid", "q" + next++).put("questionType", type).put("questionTitle", title)
				.put("theQuestions", text).put("img", img).put("replyStatus", status).put("hasNew", hasNew)
				.put("lastModifiedTime", now()).put("replies", new JSONArray());
	}

	private static JSONObject reply(String role, String content) throws Exception {
		return new JSONObject().put("replyRole", role).put("replyTime", now()).put("content", content).put("img", "");
	}

	private static JSONObject find(String uid, String tgppid) throws Exception {
		for (JSONObject q : questions(uid)) {
			if (q.getString("tgppid").equals(tgppid)) {
				return q;
			}
		}
		throw new IllegalArgumentException("no question " + tgppid);
	}

	private static JSONObject ok() throws Exception {
		return new JSONObject().put("code", "1000");
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
