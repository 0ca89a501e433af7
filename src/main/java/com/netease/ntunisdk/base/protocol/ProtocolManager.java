package com.netease.ntunisdk.base.protocol;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.netease.ntunisdk.base.UniSdkUtils;
import com.netease.ntunisdk.base.protocol.data.ProtocolGlobalManager;
import com.netease.ntunisdk.base.protocol.data.ProtocolProvider;
import com.netease.ntunisdk.base.protocol.view.ProtocolDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ProtocolManager {
    private static final String TAG = "UniSDK ProtocolManager";

    /**
     * 弹出用户协议框
     *
     * @param showConfirm true 一个确认按钮（仅查看）；false 接受/拒绝两个按钮，该uid已接受过则不再弹出
     * @return 是否弹出
     */
    public static boolean showProtocol(Activity activity, String uid, boolean showConfirm) {
        if (!showConfirm && ProtocolProvider.hasConfirmedByUid(activity, uid)) {
            UniSdkUtils.i(TAG, "protocol already accepted, uid = " + uid);
            return false;
        }
        String text = readAsset(activity, ProtocolGlobalManager.getDefaultProtocolTextFileName());
        if (TextUtils.isEmpty(text)) {
            text = readAsset(activity, "unisdk_protocol_default_txt");
        }
        if (TextUtils.isEmpty(text)) {
            UniSdkUtils.e(TAG, "no protocol text");
            return false;
        }
        ProtocolDialog dialog = new ProtocolDialog(activity, uid);
        dialog.seProtocolGlobalInfo(ProtocolGlobalManager.initGlobalInfo(activity));
        dialog.show(text, showConfirm);
        return true;
    }

    private static String readAsset(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            is.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            UniSdkUtils.w(TAG, fileName + " read exception : " + e.getMessage());
            return null;
        }
    }

    /**
     * 拒绝协议后结束应用
     */
    public static void killProcess(Activity activity) {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
