package com.lanrevan.flow.tasks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lanrevan.core.pay.ResponseParser;
import com.lanrevan.data.ErrorCode;
import com.lanrevan.data.UrlProvider;
import com.lanrevan.flow.common.AppLogger;
import com.lanrevan.flow.exception.BlueException;
import com.lanrevan.net.HttpUtil;
import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.IPayCallback;

import java.util.HashMap;

class PayStatusTask implements Runnable {

    private final String imsi;
    private final String transactionId;
    private final IPayCallback callback;
    private final Activity activity;
    private final int actionType;

    PayStatusTask(String imsi, String transactionId, IPayCallback callback, Activity activity, int actionType) {
        this.imsi = imsi;
        this.transactionId = transactionId;
        this.callback = callback;
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading(activity);
            }
        });
        int code = poll(imsi, transactionId, actionType);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LanreVanUtils.hideLoading();
            }
        });
        LanreVanUtils.deliverPayResult(callback, activity, new BlueMessage(code, actionType, transactionId));
    }

    // asks the server until it reports the transaction paid or the waits are spent
    static int poll(String imsi, String transactionId, int actionType) {
        HashMap params = new HashMap();
        params.put("transactionid", transactionId);
        params.put("imsi", imsi);
        params.put("actiontype", String.valueOf(actionType));
        int code = ErrorCode.FAIL;
        for (int i = 0; ; i++) {
            try {
                code = ResponseParser.parse(HttpUtil.fetchWithParams(UrlProvider.getStatusUrl(), params).getBody())
                        .getInt("status");
            } catch (BlueException e) {
                AppLogger.error("pay status: " + e.getMessage());
            }
            if (code == ErrorCode.SUCCESS || i == LanreVanUtils.retryTimeouts.length) {
                return code;
            }
            try {
                Thread.sleep(LanreVanUtils.retryTimeouts[i]);
            } catch (InterruptedException e) {
                return code;
            }
        }
    }

    private static void showLoading(Activity activity) {
        LanreVanUtils.loadingDialog = LanreVanUtils.createLoadingDialog(activity, null, null);
        View view = LayoutInflater.from(activity).inflate(
                LanreVanUtils.getResourceId(activity, "layout", "lanrevan_view_loading"), null);
        LanreVanUtils.statusText = (TextView) view.findViewById(LanreVanUtils.getResourceId(activity, "id", "tv_loading"));
        LanreVanUtils.statusText.setText("Checking payment status...");
        view.findViewById(LanreVanUtils.getResourceId(activity, "id", "pb_loading")).startAnimation(
                AnimationUtils.loadAnimation(activity, LanreVanUtils.getResourceId(activity, "anim", "lanrevan_loading")));
        LanreVanUtils.loadingDialog.setView(view);
        LanreVanUtils.loadingDialog.show();
    }
}
