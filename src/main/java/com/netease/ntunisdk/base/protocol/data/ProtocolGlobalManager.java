/*
 * Builds the language-specific GlobalInfo for the protocol dialog from the static language code
 * sLanguage. Callers must set sLanguage before calling initGlobalInfo or
 * getDefaultProtocolTextFileName. initGlobalInfo formats the language into an asset path for a
 * JSON strings file, which readStrings parses into the title and button labels. It also formats
 * the language into a drawable name and looks that name up to get the logo. The default protocol
 * text file name is formatted from the same language.
 */
package com.netease.ntunisdk.base.protocol.data;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.netease.ntunisdk.base.UniSdkUtils;

import java.io.InputStream;

import org.json.JSONObject;

public class ProtocolGlobalManager {

    private static final String TAG = "UniSDK ProtocolGlobalManager";

    /**
     * 协议文本（纯文本或HTML格式）文件
     *
     * @return 文件名
     */
    public static String getDefaultProtocolTextFileName() {
        // With no language the fixed name is returned. A whitespace-only language also falls back
        // here, because it is trimmed before the emptiness check.
        String defaultProtocolTextFileName = "unisdk_protocol_default_txt";
        if (sLanguage != null && !TextUtils.isEmpty(sLanguage.trim())) {
            // For example, language "en" gives "protocol/default.en.html".
            defaultProtocolTextFileName = String.format(DEFAULT_HTML_TEMPLATE, sLanguage);
        }
        return defaultProtocolTextFileName;
    }

    /**
     * 状态栏logo或弹框logo
     */
    public static final String LOGO_TEMPLATE = "unisdk_protocol_logo_%s";

    /**
     * 配置文件（包含“确认”等button文字)
     */
    public static final String STRINGS_TEMPLATE = "protocol/string.%s.txt";

    /**
     * 协议文本（纯文本或HTML格式）默认文件
     */
    public static final String DEFAULT_HTML_TEMPLATE = "protocol/default.%s.html";

    public static String sLanguage;

    // 获得状态栏logo及弹框logo
    public static GlobalInfo initGlobalInfo(Context context) {
        // A null or empty language gives no GlobalInfo at all, so callers must handle null. A
        // whitespace-only language is not rejected here.
        if (TextUtils.isEmpty(sLanguage)) {
            return null;
        }

        GlobalInfo globalInfo = new GlobalInfo();
        String stringsFileName = String.format(STRINGS_TEMPLATE, sLanguage);
        // The label fields stay null if the file is empty, missing or unparsable, because
        // readStrings only logs those failures.
        readStrings(globalInfo, context, stringsFileName);
        String logoFileName = String.format(LOGO_TEMPLATE, sLanguage);
        // getIdentifier yields 0 when no drawable with a name such as unisdk_protocol_logo_en
        // exists. The dialog treats 0 as "no custom logo".
        globalInfo.mLogoResId = context.getResources().getIdentifier(logoFileName, "drawable", context.getPackageName());
        return globalInfo;
    }

    private static void readStrings(GlobalInfo globalInfo, Context context, String stringsFileName) {
        InputStream is = null;
        try {
            AssetManager am = context.getAssets();
            is = am.open(stringsFileName, AssetManager.ACCESS_BUFFER);
            // available() is taken as the whole asset size, and the buffer is filled with a single
            // read call.
            int size = is.available();

            if (size == 0) {
                UniSdkUtils.e(TAG, stringsFileName + " is empty");
                return;
            }

            byte[] buffer = new byte[size];
            is.read(buffer);
            String json = new String(buffer, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);
            // optString yields an empty string for a missing key, so an absent label becomes ""
            // rather than null.
            globalInfo.title = jsonObject.optString("title");
            globalInfo.confirm = jsonObject.optString("confirm");
            globalInfo.accept = jsonObject.optString("accept");
            globalInfo.reject = jsonObject.optString("reject");
        } catch (Exception e) {
            UniSdkUtils.e(TAG, stringsFileName + " read exception : " + e.getMessage());
        } finally {
            // The finally block also runs after the empty-file early return. Any failure while
            // closing is ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }
}
