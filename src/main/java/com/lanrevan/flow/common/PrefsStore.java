package com.lanrevan.flow.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    public static void init(Context context, String file) {
        prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static void putString(String key, String value) {
        editor.putString(key, value);
    }

    public static void commit() {
        editor.commit();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
