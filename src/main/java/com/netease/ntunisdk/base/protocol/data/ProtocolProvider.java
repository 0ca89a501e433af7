package com.netease.ntunisdk.base.protocol.data;

import android.content.Context;

public class ProtocolProvider {
    private static final String SP_NAME = "unisdk_protocol";
    private static final String KEY_CONFIRM = "confirm_";

    /**
     * 保存该uid已接受协议
     */
    public static void saveConfirmByUid(Context context, String uid) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_CONFIRM + uid, true).commit();
    }

    public static boolean hasConfirmedByUid(Context context, String uid) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_CONFIRM + uid, false);
    }
}
