package librarys.utils;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/** Google Analytics 事件统计 */
public class Analytics {
	private static Tracker tracker;
	private static boolean newSession;

	public static void startNewSession(Context context, String trackingId) {
		tracker = GoogleAnalytics.getInstance(context).newTracker(trackingId);
		newSession = true;
	}

	public static void trackEvent(String category, String action, String label) {
		if (tracker != null) {
			HitBuilders.EventBuilder event = new HitBuilders.EventBuilder(category, action).setLabel(label);
			if (newSession) {
				event.setNewSession();
				newSession = false;
			}
			tracker.send(event.build());
		}
	}

	/** 结束本次会话：之后的事件开始新会话 */
	public static void stopSession() {
		newSession = true;
	}
}
