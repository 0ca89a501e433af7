// Stand-in for the AppsFlyer SDK (an ads/attribution service): plain, it only records what it was given.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
	public static final List<String> CALLS = new ArrayList<String>();
	private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

	public static AppsFlyerLib getInstance() {
		return INSTANCE;
	}

	public void startTracking(Application application, String devKey) {
		CALLS.add("startTracking " + devKey);
	}

	public void trackEvent(Context context, String eventName, Map<String, Object> values) {
		CALLS.add("trackEvent " + eventName + " " + values);
	}
}
