package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Analytics' hit builders (outside code). */
public class HitBuilders {
	public static class EventBuilder {
		private final Map<String, String> hit = new HashMap<String, String>();

		public EventBuilder(String category, String action) {
			hit.put("category", category);
			hit.put("action", action);
		}

		public EventBuilder setLabel(String label) {
			hit.put("label", label);
			return this;
		}

		public EventBuilder setNewSession() {
			hit.put("&sc", "start");
			return this;
		}

		public Map<String, String> build() {
			return hit;
		}
	}
}
