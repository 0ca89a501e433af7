// Stand-in for the carrier-billing SDK's client (com.lanrevan.pay.Client, BluePay): SIM/phone state, product and
// signing key, and the pay call. Plain: a payment answers unpaid unless a test calls setPaid(true).
package com.lanrevan.pay;

import android.app.Activity;

import com.lanrevan.core.pay.BlueManager;
import com.lanrevan.data.Billing;
import com.lanrevan.data.BillingBase;
import com.lanrevan.data.ErrorCode;

public class Client {

    public static String m_iIMSI;
    public static String m_iIMSI2;
    public static int CONTRY_CODE = 62;
    private static String msNum;
    private static boolean paid;

    public static String phoneNum() {
        return msNum;
    }

    public static void setMsNum(String num) {
        msNum = num;
    }

    public static String getEncrypt() {
        return "standin-key";
    }

    public static String getProductId() {
        return "1001";
    }

    // tests only
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    // later results of this payment (BlueManager.mExecuteCallback) reach the same callback
    public static void pay(Activity activity, Billing billing, final IPayCallback callback) {
        BlueManager.mExecuteCallback = new BlueManager.ExecuteCallback() {
            @Override
            public void notifyResult(int code, int payType, int status, BillingBase data) {
                callback.onFinished(new BlueMessage(code, payType, data == null ? null : data.getTransactionId()));
            }
        };
        callback.onFinished(new BlueMessage(paid ? ErrorCode.SUCCESS : ErrorCode.FAIL, billing.getPayType(),
                billing.getTransactionId()));
    }
}
