package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Google Analytics' tracker (outside code): logs each hit and keeps it in SENT. */
public class Tracker {
	public static final List<Map<String, String>> SENT = new ArrayList<Map<String, String>>();
	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void send(Map<String, String> params) {
		Log.i("GoogleAnalytics", trackingId + " " + params);
		SENT.add(params);
	}
}
