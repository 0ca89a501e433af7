/*
 * Single entry point that forwards app lifecycle and tracking calls to ad and attribution helpers.
 * Several hooks only write a log line, while efunS2SRunEvery reaches the AppsFlyer helper and
 * efunS2SResultRunOnlyOne the Facebook and Adwords helpers in AdvertUtil. Purchases go straight to
 * Facebook App Events; when the Facebook SDK is not yet initialized, it is initialized first and
 * the event is logged from its callback.
 */
package com.talnora.os.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.tools.EfunLogUtil;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public class EfunAdsEntrance {

    private static EfunAdsEntrance efunAdsEntrance;

    /**
     * The context argument is not used; the first call creates the shared instance and every later
     * call returns that same object.
     */
    public static EfunAdsEntrance getInstance(Context context) {
        if (efunAdsEntrance == null) {
            efunAdsEntrance = new EfunAdsEntrance();
        }
        return efunAdsEntrance;
    }

    //GA 广播注册
    public void efunGAonReceive(Context context, Intent intent) {
        EfunLogUtil.logD("ads", "efunGAonReceive");
    }

    //s2s
    public void efunS2SRunEvery(Context context) {
        EfunLogUtil.logD("ads", "efunS2SRunEvery");
        //AppFlyer
        AdvertUtil.AdsAppflyer.appFlyer(context);
    }

    //s2s    onDestroy
    public void efunS2SonDestroy(Context context) {
        EfunLogUtil.logD("ads", "efunS2SonDestroy");
    }

    //s2s onStopServic
    public void efunS22onStopServic(Context context, Intent intent) {
        Log.e("ads", "efunS22onStopServic");
        EfunLogUtil.logD("ads", "efunGAonReceive");
    }

    public void efunOnlyOnceForADS(Context context, Intent intent, int flags) {
        EfunLogUtil.logD("ads", "efunOnlyOnceForADS");
    }

    public void efunS2SResultRunOnlyOne(Context context) {
        EfunLogUtil.logD("ads", "efunS2SResultRunOnlyOne");
        //Facebook
        AdvertUtil.AdsFacebook.facebook(context);
        //Adwords
        AdvertUtil.AdsAdwords.Adwords(context);
    }

    //自定义事件（如新手引导完成）：AppsFlyer 与 Facebook 各记一次
    public void efunTrackingEvent(Context context, String event, Map<String, Object> values) {
        EfunLogUtil.logD("ads", "efunTrackingEvent " + event);
        // The same event name and value map go to AppsFlyer first and then to Facebook.
        AdvertUtil.AdsAppflyer.trackEvent(context, event, values);
        AdvertUtil.AdsFacebook.logEvent(context, event, values);
    }

    //Facebook统计支付成功上传商品的id,和价钱
    public void efunFbLogPurchase(final Context context, final String productID, final String price) {
        // Logging happens before the check below, so calls with missing arguments still show up in
        // the log.
        EfunLogUtil.logD("productID:" + productID + " ===price:" + price);

        // A null context or an empty productID or price sends nothing.
        if (context == null || TextUtils.isEmpty(productID) || TextUtils.isEmpty(price)) {
            return;
        }
        // Fixed parameters describe a single item priced in USD, with the product ID as the
        // content ID.
        final Bundle parameters = new Bundle();
        parameters.putString("fb_num_items", "1");
        parameters.putString("fb_currency", "USD");
        parameters.putString("fb_content_type", "product");
        parameters.putString("fb_content_id", productID);

        // If the SDK is ready the event is sent now; otherwise the SDK is initialized with the
        // application context and the event is sent only once initialization calls back.
        if (FacebookSdk.isInitialized()) {
            EfunLogUtil.logD("FacebookSdk.isInitialized()");
            final AppEventsLogger logger = AppEventsLogger.newLogger(context);
            // The price string is parsed as the event value, so "0.99" becomes 0.99, while a
            // non-numeric string such as "abc" makes Double.valueOf throw NumberFormatException.
            logger.logEvent("fb_mobile_purchase", Double.valueOf(price), parameters);
        } else {
            EfunLogUtil.logD("new FacebookSdk.isInitialized()");
            FacebookSdk.sdkInitialize(context.getApplicationContext(), new FacebookSdk.InitializeCallback() {

                @Override
                public void onInitialized() {
                    // The callback uses the captured context, price and parameters, which is why
                    // they are declared final.
                    final AppEventsLogger logger = AppEventsLogger.newLogger(context);
                    logger.logEvent("fb_mobile_purchase", Double.valueOf(price), parameters);
                }
            });
        }

    }

    //Facebook统计支付金额（USD）
    public void efunFbLogPurchase(final Context context, final String price) {
        // Reports only an amount through logPurchase, always in USD and with no product ID.
        EfunLogUtil.logD(" ===price:" + price);

        if (context == null || TextUtils.isEmpty(price)) {
            return;
        }
        if (FacebookSdk.isInitialized()) {
            EfunLogUtil.logD("FacebookSdk.isInitialized()");
            final AppEventsLogger logger = AppEventsLogger.newLogger(context);
            // BigDecimal.valueOf goes through the double's decimal text, so a price of "4.99" is
            // reported as 4.99 and not a long binary expansion.
            logger.logPurchase(BigDecimal.valueOf(Double.valueOf(price).doubleValue()), Currency.getInstance("USD"));
        } else {
            EfunLogUtil.logD("new FacebookSdk.isInitialized()");
            FacebookSdk.sdkInitialize(context.getApplicationContext(), new FacebookSdk.InitializeCallback() {

                @Override
                public void onInitialized() {
                    final AppEventsLogger logger = AppEventsLogger.newLogger(context);
                    logger.logPurchase(BigDecimal.valueOf(Double.valueOf(price).doubleValue()), Currency.getInstance("USD"));
                }
            });
        }

    }

}
