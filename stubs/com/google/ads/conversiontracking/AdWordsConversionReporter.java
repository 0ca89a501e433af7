// Stand-in for Google's AdWords conversion tracking SDK (an ads service): plain, it only records what it was given.
package com.google.ads.conversiontracking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdWordsConversionReporter {
	public static final List<String> REPORTS = new ArrayList<String>();

	public static void reportWithConversionId(Context context, String conversionId, String label, String value,
			boolean repeatable) {
		REPORTS.add(conversionId + " " + label + " " + value + " " + repeatable);
	}
}
