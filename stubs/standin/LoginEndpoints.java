package standin;

import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the publisher's login server (/login/) and its unified switch server (/game/unifiedControl): a plain
 * sign-in server. It keeps the accounts that were registered (one test account, tester/test123 with e-mail
 * tester@example.com, is there from the start; a phone account is named "code-number"), checks and changes passwords,
 * gives each guest or third-party id an account and binds it to a new named account, and issues the register captcha,
 * always "1234", as an image, and the SMS code, always "123456". A retrieved password becomes "reset123" (as if sent by
 * e-mail or SMS). A test may set the system properties standin.login.guestMustBind=true (guests get 1010) and
 * standin.switch.TYPE=JSON (that switch's answer).
 */
public class LoginEndpoints {

	public static final String CAPTCHA = "1234";
	public static final String SMS_CODE = "123456";
	public static final String NEW_PASSWORD = "reset123";
	private static final Set<String> SMS = new HashSet<String>();
	static final Map<String, String> SWITCHES = new HashMap<String, String>();
	private static final Map<String, String[]> ACCOUNTS = new HashMap<String, String[]>();
	private static final Map<String, Long> THIRD = new HashMap<String, Long>();
	private static final Map<String, String> CAPTCHAS = new HashMap<String, String>();
	private static long nextUid = 10001;

	static {
		SWITCHES.put("login", "{\"code\":\"1000\",\"fb\":{\"order\":1},\"google\":{\"order\":2},\"twitter\":{\"order\":3},"
				+ "\"vk\":{\"order\":4},\"phonelogin\":{\"order\":5},\"userSwitchEnable\":\"false\"}");
		SWITCHES.put("notice", "{\"code\":\"1000\",\"payUrl\":\"http://127.0.0.1:18080/notice/pay\","
				+ "\"snsUrl\":\"http://127.0.0.1:18080/notice/sns\",\"consultUrl\":\"\",\"serviceUrl\":\"\","
				+ "\"gameUrl\":\"http://127.0.0.1:18080/notice/game\"}");
		SWITCHES.put("plug", "{\"code\":\"1009\"}");
		ACCOUNTS.put("tester", new String[] { "test123", String.valueOf(nextUid++), "tester@example.com" });
	}

	static void register() {
		StandInServer.add("/game/unifiedControl", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) throws Exception {
				JSONObject reply = new JSONObject().put("code", "1000").put("message", "ok");
				String names = params.get("typeNames");
				for (String name : (names == null ? "" : names).split(",")) {
					String value = System.getProperty("standin.switch." + name, SWITCHES.get(name));
					reply.put(name, value == null ? new JSONObject().put("code", "1001") : new JSONObject(value));
				}
				return reply.toString();
			}
		});
		StandInServer.add("/login/user_login.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					String[] account = ACCOUNTS.get(p.get("loginName"));
					String error = wrong(account, p.get("loginPwd"));
					return error != null ? error : ok("1000", Long.parseLong(account[1]), p);
				}
			}
		});
		StandInServer.add("/login/user_register.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					String phone = p.get("phone");
					String name = phone != null && phone.length() > 0 ? phone : p.get("loginName");
					if (name == null || name.length() == 0 || ACCOUNTS.containsKey(name)) {
						return reply("1003", "Account already exists");
					}
					if (name.equals(phone)) {
						if (!SMS_CODE.equals(p.get("vcode")) || !SMS.contains(phone)) {
							return reply("1004", "Wrong SMS code");
						}
					} else {
						String captcha = CAPTCHAS.get(p.get("mac"));
						if (captcha == null || !captcha.equals(p.get("verCode"))) {
							return reply("1022", "Please enter the verification code shown");
						}
						CAPTCHAS.remove(p.get("mac"));
					}
					long uid = nextUid++;
					ACCOUNTS.put(name, new String[] { p.get("loginPwd"), String.valueOf(uid), p.get("email") });
					return ok("1000", uid, p);
				}
			}
		});
		StandInServer.add("/login/third_loginOrRegister.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					String plate = p.get("thirdPlate");
					if ("mac".equals(plate) && Boolean.getBoolean("standin.login.guestMustBind")) {
						return reply("1010", "Please bind your guest account");
					}
					String key = plate + ":" + p.get("thirdPlateId");
					Long uid = THIRD.get(key);
					if (uid != null) {
						return ok("1006", uid, p);
					}
					THIRD.put(key, nextUid);
					return ok("1000", nextUid++, p);
				}
			}
		});
		StandInServer.addBytes("/login/assist_verCode.shtml", new StandInServer.BytesEndpoint() {
			@Override
			public byte[] answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					CAPTCHAS.put(p.get("mac"), CAPTCHA);
				}
				return image(CAPTCHA);
			}
		});
		registerAccountEndpoints();
	}

	/** The guest/third-party bind, password, SMS and bound-account endpoints. */
	private static void registerAccountEndpoints() {
		StandInServer.add("/login/user_bind.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					String name = p.get("loginName");
					String key = p.get("thirdPlate") + ":" + p.get("thirdPlateId");
					if (name == null || name.length() == 0 || ACCOUNTS.containsKey(name)) {
						return reply("1003", "Account already exists");
					}
					if (boundName(key) != null) {
						return reply("1005", "Already bound to an account");
					}
					if (!THIRD.containsKey(key)) {
						THIRD.put(key, nextUid++);
					}
					ACCOUNTS.put(name, new String[] { p.get("loginPwd"), String.valueOf(THIRD.get(key)), p.get("email") });
					return reply("1000", "Account bound");
				}
			}
		});
		StandInServer.add("/login/user_changePwd.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					String[] account = ACCOUNTS.get(p.get("loginName"));
					String error = wrong(account, p.get("oldPwd"));
					if (error != null) {
						return error;
					}
					account[0] = p.get("newPwd");
					return reply("1000", "Password changed");
				}
			}
		});
		StandInServer.add("/login/assist_loadCode.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					SMS.add(p.get("phone"));
					return reply("1000", "The SMS code was sent");
				}
			}
		});
		StandInServer.add("/login/assist_retrievePwd.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					String phone = p.get("phone");
					boolean byPhone = phone != null && phone.length() > 0;
					String[] account = ACCOUNTS.get(byPhone ? phone : p.get("loginName"));
					if (account == null) {
						return reply("1001", "Account does not exist");
					}
					if (byPhone ? !SMS.contains(phone) || !SMS_CODE.equals(p.get("vcode"))
							: !String.valueOf(p.get("email")).equalsIgnoreCase(account[2])) {
						return reply(byPhone ? "1004" : "1007", byPhone ? "Wrong SMS code" : "The e-mail does not match");
					}
					account[0] = NEW_PASSWORD;
					return reply("1000", "A new password was sent to your " + (byPhone ? "phone" : "e-mail"));
				}
			}
		});
		StandInServer.add("/login/third_checkBind.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					String name = boundName(p.get("thirdPlate") + ":" + p.get("thirdPlateId"));
					return name == null ? reply("1001", "Not bound")
							: new JSONObject().put("code", "1000").put("message", "Bound").put("loginName", name).toString();
				}
			}
		});
		StandInServer.add("/login/third_alias.shtml", new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> p, byte[] body) throws Exception {
				synchronized (ACCOUNTS) {
					String key = p.get("thirdPlate") + ":" + p.get("thirdPlateId");
					String name = boundName(key);
					Long uid = THIRD.get(key);
					if (name == null && uid == null) {
						return reply("1001", "Unknown id");
					}
					return new JSONObject().put("code", "1000").put("alias", name != null ? name : p.get("thirdPlate") + "_" + uid).toString();
				}
			}
		});
	}

	/** The error reply when there is no such account or the password is not its password, else null. */
	private static String wrong(String[] account, String password) throws Exception {
		return account == null ? reply("1001", "Account does not exist")
				: account[0].equals(password) ? null : reply("1002", "Incorrect password");
	}

	/** The account a guest or third-party id was bound to, or null. */
	private static String boundName(String key) {
		Long uid = THIRD.get(key);
		for (Map.Entry<String, String[]> e : ACCOUNTS.entrySet()) {
			if (uid != null && e.getValue()[1].equals(String.valueOf(uid))) {
				return e.getKey();
			}
		}
		return null;
	}

	private static String reply(String code, String message) throws Exception {
		return new JSONObject().put("code", code).put("message", message).toString();
	}

	private static String ok(String code, long uid, Map<String, String> p) throws Exception {
		long timestamp = System.currentTimeMillis();
		String sign = PersonEndpoints.md5(uid + "" + timestamp + p.get("gameCode")).toLowerCase();
		return new JSONObject().put("code", code).put("message", "ok").put("userid", uid).put("timestamp", timestamp)
				.put("sign", sign).put("status", 0).toString();
	}

	/** The digits drawn as seven-segment figures (no fonts needed), as a PNG. */
	private static byte[] image(String digits) throws Exception {
		int[] segments = { 0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f };
		int[][] rects = { { 2, 0, 8, 2 }, { 10, 2, 2, 8 }, { 10, 12, 2, 8 }, { 2, 20, 8, 2 }, { 0, 12, 2, 8 },
				{ 0, 2, 2, 8 }, { 2, 10, 8, 2 } };
		BufferedImage img = new BufferedImage(digits.length() * 18 + 6, 30, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < img.getWidth(); x++) {
			for (int y = 0; y < img.getHeight(); y++) {
				img.setRGB(x, y, 0xffffff);
			}
		}
		for (int i = 0; i < digits.length(); i++) {
			int on = segments[digits.charAt(i) - '0'];
			for (int s = 0; s < 7; s++) {
				if ((on >> s & 1) == 0) {
					continue;
				}
				for (int x = 0; x < rects[s][2]; x++) {
					for (int y = 0; y < rects[s][3]; y++) {
						img.setRGB(6 + i * 18 + rects[s][0] + x, 4 + rects[s][1] + y, 0x202020);
					}
				}
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
