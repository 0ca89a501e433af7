package com.talnora.os.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;

import java.util.Map;

/** 各广告平台：AppsFlyer、Facebook 应用事件、AdWords */
public class AdvertUtil {

    public static class AdsAppflyer {
        public static void appFlyer(Context context) {
            AppsFlyerLib.getInstance().startTracking((Application) context.getApplicationContext(),
                    EfunResourceUtil.findStringByName(context, "efunAppsflyerDevKey"));
        }

        public static void trackEvent(Context context, String event, Map<String, Object> values) {
            AppsFlyerLib.getInstance().trackEvent(context, event, values);
        }
    }

    public static class AdsFacebook {
        public static void facebook(Context context) {
            AppEventsLogger.activateApp(context);
        }

        public static void logEvent(Context context, String event, Map<String, Object> values) {
            Bundle parameters = new Bundle();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                parameters.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
            AppEventsLogger.newLogger(context).logEvent(event, parameters);
        }
    }

    public static class AdsAdwords {
        //安装转化：id 和 label 取 manifest 的 meta-data efunAdwordsConversionId、efunAdwordsLabel
        public static void Adwords(Context context) {
            try {
                Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                if (meta != null && meta.get("efunAdwordsConversionId") != null) {
                    AdWordsConversionReporter.reportWithConversionId(context,
                            String.valueOf(meta.get("efunAdwordsConversionId")), meta.getString("efunAdwordsLabel"), "0", false);
                }
            } catch (PackageManager.NameNotFoundException e) {
                EfunLogUtil.logE("Adwords: " + e);
            }
        }
    }
}
