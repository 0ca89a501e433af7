// Stand-in for the Facebook SDK's app events (an ads service): plain, it only records what it was given.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
	public static final List<String> EVENTS = new ArrayList<String>();

	public static AppEventsLogger newLogger(Context context) {
		return new AppEventsLogger();
	}

	public static void activateApp(Context context) {
		EVENTS.add("activateApp");
	}

	public void logEvent(String eventName, Bundle parameters) {
		EVENTS.add(eventName + " " + parameters);
	}

	public void logEvent(String eventName, double valueToSum, Bundle parameters) {
		EVENTS.add(eventName + " " + valueToSum + " " + parameters);
	}

	public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
		EVENTS.add("purchase " + purchaseAmount + " " + currency);
	}
}
