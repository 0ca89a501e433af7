package com.lanrevan.flow.tasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanrevan.flow.common.AppLogger;
import com.lanrevan.flow.exception.BlueException;
import com.lanrevan.interfaceClass.ResultCallback;
import com.lanrevan.pay.Client;

// asks the server for the SIM's number: onResult(1, msisdn) on the main thread, (0, null) when unknown
class ExploreMsisdnTask implements Runnable {

    private final Context context;
    private final ResultCallback callback;

    ExploreMsisdnTask(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        String msisdn = null;
        try {
            msisdn = LanreVanUtils.queryMsisdn(Client.m_iIMSI);
        } catch (BlueException e) {
            AppLogger.error("explore msisdn: " + e.getMessage());
        }
        final String found = msisdn;
        if (!TextUtils.isEmpty(found)) {
            LanreVanUtils.saveMsisdn(context, found);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(TextUtils.isEmpty(found) ? 0 : 1, found);
            }
        });
    }
}
