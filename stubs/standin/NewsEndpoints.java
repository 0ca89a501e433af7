package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The floating platform's news and games: the summary (banners and four lists), the game list by page and a game's
 * detail, and the web pages and pictures they link to.
 */
public class NewsEndpoints {

	static final String BASE = PlatformEndpoints.BASE;
	/** The pictures' colours: neighbours (by the number in the name) differ. */
	static final int[] COLOURS = { 0x1e88e5, 0xe53935, 0x43a047, 0xfb8c00, 0x8e24aa, 0x00897b, 0x6d4c41, 0x3949ab };
	/** list, title, time */
	static final String[][] NEWS = {
			{"newsList", "Version 2.1 is out", "2026-12-08"}, {"newsList", "New sea area: Coral Reef", "2026-12-01"},
			{"noticeList", "Server maintenance on Friday", "2026-12-09"}, {"noticeList", "Top-up bonus ends soon", "2026-12-05"},
			{"guideList", "Beginner's guide", "2026-11-20"}, {"eventList", "Double exp weekend", "2026-12-12"}};
	/** name, description */
	static final String[][] GAMES = {
			{"Sea World", "Sail and fish the seven seas."}, {"Sky Castle", "Build a castle in the clouds."},
			{"Desert Run", "Race across the dunes."}, {"Dragon Tide", "Tame the dragons of the tide."},
			{"Jungle Quest", "Find the lost temple."}, {"Star Harbor", "Trade between the stars."},
			{"Frost Keep", "Hold the keep through winter."}, {"Coral Kingdom", "Rule the kingdom under the sea."}};

	private static boolean empty;
	/** The game-list pages asked for, in order. */
	public static final List<String> PAGES = new ArrayList<String>();

	/** Tests: the server holds no news and no games. */
	public static void setEmpty(boolean value) {
		empty = value;
	}

	static void register() {
		StandInServer.add("/platform/summary.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) throws Exception {
				JSONObject json = new JSONObject();
				JSONArray banners = new JSONArray();
				for (int i = 0; i < 3; i++) {
					banners.put(new JSONObject().put("title", NEWS[i][1]).put("pic", BASE + "img/banner" + i + ".png"));
				}
				json.put("banners", banners);
				for (String list : new String[]{"newsList", "noticeList", "guideList", "eventList"}) {
					json.put(list, new JSONArray());
				}
				for (int i = 0; i < NEWS.length && !empty; i++) {
					json.getJSONArray(NEWS[i][0]).put(new JSONObject().put("id", i).put("title", NEWS[i][1])
							.put("time", NEWS[i][2]).put("iphoneUrl", BASE + "web.html?news=" + i));
				}
				return json.toString();
			}
		});
		StandInServer.add("/platform/game_list.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) throws Exception {
				PAGES.add(params.get("pageIndex"));
				int page = Integer.parseInt(params.get("pageIndex"));
				int size = Integer.parseInt(params.get("pageSize"));
				int total = empty ? 0 : GAMES.length;
				JSONArray data = new JSONArray();
				for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) {
					data.put(game(i));
				}
				return new JSONObject().put("data", data).put("pageIndex", page).put("pageSize", size).put("total", total)
						.put("totalPage", (total + size - 1) / size).toString();
			}
		});
		StandInServer.add("/platform/game_detail.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) throws Exception {
				int i = Integer.parseInt(params.get("gameCode").substring(1));
				JSONArray shots = new JSONArray().put(BASE + "img/g" + i + "_1.png").put(BASE + "img/g" + i + "_2.png");
				return new JSONObject().put("biggroup", shots).put("smallgroup", shots)
						.put("description", GAMES[i][1] + " " + GAMES[i][0] + " is free to play.").toString();
			}
		});
		StandInServer.add("/platform/web.html", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				String title = params.containsKey("news") ? NEWS[Integer.parseInt(params.get("news"))][1]
						: GAMES[Integer.parseInt(params.get("game").substring(1))][0] + " " + params.get("page");
				return "<html><body><h2>" + title + "</h2></body></html>";
			}
		});
		StandInServer.add("/platform/img/", PICTURES);
	}

	static JSONObject game(int i) throws Exception {
		return new JSONObject().put("gameCode", "g" + i).put("gameName", GAMES[i][0]).put("gameDesc", GAMES[i][1])
				.put("downloads", String.valueOf(1000 * (i + 1))).put("smallpic", BASE + "img/g" + i + ".png")
				.put("androidDownload", "market://details?id=com.talnora.game" + i)
				.put("url", BASE + "web.html?page=website&game=g" + i).put("fbUrl", BASE + "web.html?page=fans&game=g" + i)
				.put("version", "1." + i + ".0").put("packageSize", (40 + 5 * i) + "MB").put("packageName", "com.talnora.game" + i);
	}

	/** Pictures by file name (news, games, the payment SDK's card logos). */
	static final HttpHandler PICTURES = new HttpHandler() {
		@Override
		public void handle(HttpExchange ex) throws IOException {
			String path = ex.getRequestURI().getPath();
			byte[] png = picture(new File(path).getName(), path.contains("/logo/"));
			ex.sendResponseHeaders(200, png.length);
			ex.getResponseBody().write(png);
			ex.close();
		}
	};

	/**
	 * A picture in one colour (by the number in its name, else by the name), of its place's size: banners wide, game
	 * icons square, screenshots 16:9, card logos 3:1.
	 */
	static byte[] picture(String name, boolean logo) throws IOException {
		String digits = name.replaceAll("\\D", "");
		boolean banner = name.startsWith("banner"), shot = name.contains("_");
		BufferedImage img = new BufferedImage(banner ? 640 : shot ? 320 : logo ? 240 : 120, banner ? 240 : shot ? 180 : logo ? 80 : 120,
				BufferedImage.TYPE_INT_RGB);
		int colour = COLOURS[(digits.isEmpty() ? name.hashCode() & 0x7fffffff : Integer.parseInt(digits)) % COLOURS.length];
		for (int x = 0; x < img.getWidth(); x++) {
			for (int y = 0; y < img.getHeight(); y++) {
				img.setRGB(x, y, colour);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
