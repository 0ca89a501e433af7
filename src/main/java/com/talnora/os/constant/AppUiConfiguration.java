/*
 * Reads channel and account settings from the app's string resources. Each resource is looked up
 * by name through EfunResourceUtil and then resolved with the context's Resources. The methods are
 * static and keep no state, so they can be called in any order. Only the pay-from and partner
 * lookups substitute a default when the text is empty, and the enable lookup turns the text into a
 * boolean.
 */
package com.talnora.os.constant;

import android.content.Context;
import android.text.TextUtils;

import com.talnora.core.tools.EfunResourceUtil;

public class AppUiConfiguration {
    public static String getPrefixName(Context mContext) {
        return mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "efunPrefixName"));
    }

    public static String getChannelPayFrom(Context mContext) {
        String channelPayFrom = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "efunChannelPayForm"));
        // Empty or null resource text falls back to the default literal, so callers never receive
        // an empty pay-from value.
        if (TextUtils.isEmpty(channelPayFrom)) {
            channelPayFrom = "efun";
        }
        return channelPayFrom;
    }


    public static String getChannelAdvertiser(Context mContext) {
        return mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "efunChannelAdvertiser"));
    }

    public static String getChannelPartner(Context mContext) {
        String channelPayFrom = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "efunChannelPartner"));
        if (TextUtils.isEmpty(channelPayFrom)) {
            channelPayFrom = "efun";
        }
        return channelPayFrom;
    }


    /**
     * Any non-empty text enables the channel, even the word "false"; only an empty string disables
     * it.
     */
    public static boolean getChannelEnable(Context mContext) {
        String channelEnable = mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "efunChannelEnable"));
        if (TextUtils.isEmpty(channelEnable)) {
            return false;
        }
        return true;
    }

    public static String getTwitterId(Context mContext) {
        return mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "twitterId"));
    }

    public static String getTwitterSecret(Context mContext) {
        return mContext.getResources().getString(EfunResourceUtil.findStringIdByName(mContext, "twitterSecret"));
    }
}
