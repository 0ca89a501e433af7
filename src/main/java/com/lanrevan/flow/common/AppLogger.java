package com.lanrevan.flow.common;

import android.util.Log;

public class AppLogger {

    private static final String TAG = "LanreVan";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
