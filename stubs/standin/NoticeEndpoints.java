package standin;

import java.util.Map;

/** Stand-in for the publisher's notice and ads pages that the "notice" switch names: plain HTML pages. */
public class NoticeEndpoints {

	static void register() {
		page("/notice/game", "Notice", "Server maintenance ends at 10:00.");
		page("/notice/pay", "Top-up", "Double gems this week.");
		page("/notice/sns", "Community", "Follow us for gifts.");
	}

	private static void page(String path, final String title, final String text) {
		StandInServer.add(path, new StandInServer.Endpoint() {
			@Override
			public String answer(Map<String, String> params, byte[] body) {
				return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text
						+ "</p></body></html>";
			}
		});
	}
}
