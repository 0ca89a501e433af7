package com.jalbenex.seaplus.tool.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

/** Card logos, fetched off the UI thread and kept in memory */
public class CashCardlogo {
	private static final Hashtable<String, Bitmap> sCache = new Hashtable<String, Bitmap>();

	public static Bitmap getLogo(final String pUrl) {
		Bitmap bitmap = sCache.get(pUrl);
		if (bitmap != null) {
			return bitmap;
		}
		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(pUrl).openStream();
					Bitmap logo = BitmapFactory.decodeStream(in);
					in.close();
					if (logo != null) {
						sCache.put(pUrl, logo);
					}
				} catch (Exception e) {
					// no logo
				}
			}
		};
		thread.start();
		try {
			thread.join(2000);
		} catch (InterruptedException e) {
			// no logo
		}
		return sCache.get(pUrl);
	}
}
