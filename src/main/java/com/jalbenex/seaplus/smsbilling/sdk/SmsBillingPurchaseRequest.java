/*
 * Runs an SMS-billing purchase by handing partner credentials and a price id to Easy2Pay, and
 * turns that library's callbacks into this request's success, event and error updates. onRequest
 * checks for a network and fills in MCC and MNC from the SIM when the builder left either empty.
 * It then rejects operators without SMS-billing support, maps the request language to an Easy2Pay
 * language and starts the purchase. Every update is packed into a Message and posted to
 * mUiHandler, which calls the base class versions. The host should forward onResume and onPause so
 * the Easy2Pay instance follows the activity.
 */
package com.jalbenex.seaplus.smsbilling.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.android.easy2pay.Easy2Pay;
import com.android.easy2pay.Easy2PayListener;
import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.base.sdk.Sdk;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.dialog.ToolAlertDialog;
import com.jalbenex.seaplus.tool.utils.HttpUtils;
import com.jalbenex.seaplus.tool.utils.os.UIHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to KOS to process sms-billing purchase
 */
public final class SmsBillingPurchaseRequest extends BaseSmsBillingRequest {

    /**
     * Message "what" codes that choose which base update method the handler calls.
     */
    private static final int UPDATE_SUCCESS = 0;
    private static final int UPDATE_EVENT = 1;
    private static final int UPDATE_ERROR = 2;

    /**
     * Bundle keys: CODE carries an event or error code, and DATA carries success JSON text or an
     * error message.
     */
    private static final String CODE = "CODE";
    private static final String DATA = "DATA";

    /**
     * Calls the superclass update methods directly, because this class's overrides only post
     * another message and would loop. If the success JSON fails to parse, the error is only
     * printed and the listener gets no success call. An unknown message returns false.
     */
    private UIHandler mUiHandler = new UIHandler() {
        @Override
        protected boolean onHandlerMessage(Message message, int callsId) {
            if (message != null) {
                Bundle data = message.getData();
                int code = data.getInt(CODE);
                String dataStr = data.getString(DATA);
                switch (message.what) {
                    case UPDATE_SUCCESS:
                        try {
                            SmsBillingPurchaseRequest.super.updateSuccess(new JSONObject(dataStr));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return true;
                    case UPDATE_EVENT:
                        SmsBillingPurchaseRequest.super.updateEvent(code);
                        return true;
                    case UPDATE_ERROR:
                        SmsBillingPurchaseRequest.super.updateError(code, dataStr);
                        return true;
                }
            }
            return false;
        }
    };

    /**
     * Created anew on each onRequest that passes every check, and null before that, hence the null
     * tests in onResume and onPause.
     */
    private Easy2Pay mEasy2Pay;
    private String mMcc;
    private String mMnc;
    /**
     * In milliseconds. It is divided by 1000 before it reaches Easy2Pay, so 180000 becomes 180.
     */
    private int mSmsWaitingTime;
    private boolean mIsFullScreen;
    private String mPriceId;

    /**
     * Event 201 is reported as a user cancel, 202 and 203 as plain events, and any other event
     * code is dropped.
     */
    private Easy2PayListener mEasy2PayListener = new Easy2PayListener() {
        @Override
        public void onEvent(String pTxId, String userId, String priceId, int pEventCode, String pEventDescription) {
            switch (pEventCode) {
                case 201:
                    updateUserCancel();
                    break;
                case 202:
                case 203:
                    updateEvent(pEventCode);
                    break;
            }
        }

        @Override
        public void onError(String pTxId, String userId, String priceId, int pErrorCode, String pErrorDescription) {
            // Goes through updateError, so the user also sees an alert dialog.
            updateError(pErrorCode, pErrorDescription);
        }

        @Override
        public void onPurchaseResult(String pPartnerTransactionId, String pUserId, String pPriceId, String pTxId, int pStatusCode, String pStatusDetail) {
            // Status 200 means success, and the four ids are reported as JSON under the keys
            // pTxId, userId, priceId and txId. Any other status goes to sendError, which posts the
            // code and detail with no alert and no getError step.
            if (pStatusCode == 200) {
                JSONObject pJSONObject = new JSONObject();
                try {
                    pJSONObject.put("pTxId", pPartnerTransactionId);
                    pJSONObject.put("userId", pUserId);
                    pJSONObject.put("priceId", pPriceId);
                    pJSONObject.put("txId", pTxId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                updateSuccess(pJSONObject);
            } else {
                sendError(pStatusCode, pStatusDetail);
            }
        }
    };

    public SmsBillingPurchaseRequest(Context pContext) {
        super(pContext);
    }

    /**
     * Forwards the activity's resume to Easy2Pay, and does nothing before the first purchase has
     * started.
     */
    public void onResume() {
        if (mEasy2Pay != null) {
            mEasy2Pay.onActivityResume();
        }
    }

    public void onPause() {
        if (mEasy2Pay != null) {
            mEasy2Pay.onActivityPause();
        }
    }

    @Override
    public SmsBillingPurchaseRequest onRequest(Context pContext) {
        // With no connection it reports IConnection2.NO_CONNECTION, with an alert, and nothing
        // else runs.
        if (!HttpUtils.isHasNetworkConnection(pContext)) {
            updateError(IConnection2.NO_CONNECTION, Resources.getString(10));
        } else {
            // Builder values win. The SIM operator is read only when either value is empty, and
            // then both are replaced. A null result is reported as error 303.
            if (TextUtils.isEmpty(mMcc) || TextUtils.isEmpty(mMnc)) {
                String[] mccMnc = Sdk.getSimOperator(pContext);
                if (mccMnc == null) {
                    updateError(303, Resources.getString(58));
                    return this;
                } else {
                    mMcc = mccMnc[0];
                    mMnc = mccMnc[1];
                }
            }
            // A non-numeric MCC or MNC from the builder makes parseInt throw
            // NumberFormatException.
            int mcc = Integer.parseInt(mMcc);
            int mnc = Integer.parseInt(mMnc);
            // An unsupported operator pair stops here with error 306 and no purchase.
            if (!Sdk.isSupportSmsBilling(mcc, mnc)) {
                updateError(306, Resources.getString(59));
            } else {
                Language language = getLanguage();
                // A null language becomes EN. Ids 0 to 4 then map to EN, TH, MS, ID and VI.
                if (language == null) language = Language.EN;
                Easy2Pay.Language e2pLanguage = null;
                switch (language.getLanguageId()) {
                    case 0:
                        e2pLanguage = Easy2Pay.Language.EN;
                        break;
                    case 1:
                        e2pLanguage = Easy2Pay.Language.TH;
                        break;
                    case 2:
                        e2pLanguage = Easy2Pay.Language.MS;
                        break;
                    case 3:
                        e2pLanguage = Easy2Pay.Language.ID;
                        break;
                    case 4:
                        e2pLanguage = Easy2Pay.Language.VI;
                        break;
                }
                // An id outside 0 to 4 lands here and uses TH, not the EN used for a null
                // language.
                if (e2pLanguage == null) {
                    e2pLanguage = Easy2Pay.Language.TH;
                }
                // Integer division turns the wait into seconds, so 1500 ms becomes 1 and anything
                // under 1000 becomes 0.
                mEasy2Pay = new Easy2Pay(pContext, mPartnerId, mSecretKey, mSmsWaitingTime / 1000,
                        mIsFullScreen, mMcc, mMnc, e2pLanguage);
                mEasy2Pay.setEasy2PayListener(mEasy2PayListener);
                // The partner transaction id, user id and price id passed here were all checked
                // non-empty by the builder.
                mEasy2Pay.purchase(mPartnerTransactionId, mUserId, mPriceId);
            }
        }
        // Returns this on every path, error paths included, so results come only through the
        // update callbacks.
        return this;
    }

    /**
     * Sends success as JSON text, and the handler parses it back before calling the base
     * updateSuccess.
     */
    @Override
    protected void updateSuccess(JSONObject pJSONObject) {
        Bundle data = new Bundle();
        data.putString(DATA, pJSONObject.toString());

        Message msg = Message.obtain(mUiHandler, UPDATE_SUCCESS);
        msg.setData(data);
        mUiHandler.sendMessage(msg);
    }

    @Override
    protected void updateEvent(int pEventCode) {
        Bundle data = new Bundle();
        data.putInt(CODE, pEventCode);

        Message msg = Message.obtain(mUiHandler, UPDATE_EVENT);
        msg.setData(data);
        mUiHandler.sendMessage(msg);
    }

    /**
     * Passes the message through getError, then shows it in an alert before posting. sendError
     * skips both steps.
     */
    @Override
    protected void updateError(int pErrorCode, String pError) {
        doUpdateError(pErrorCode, getError(pErrorCode, pError));
    }

    private void doUpdateError(int pErrorCode, String pError) {
        ToolAlertDialog.alert(getContext(), pError);
        sendError(pErrorCode, pError);
    }

    private void sendError(int pErrorCode, String pError) {
        Bundle data = new Bundle();
        data.putInt(CODE, pErrorCode);
        data.putString(DATA, pError);

        Message msg = Message.obtain(mUiHandler, UPDATE_ERROR);
        msg.setData(data);
        mUiHandler.sendMessage(msg);
    }

    /**
     * Adds MCC, MNC, price id, SMS waiting time and full-screen mode to the base builder. Only the
     * price id is required. The wait defaults to 3 × 60 × 1000 = 180000 ms and full screen to
     * true.
     */
    public static final class Builder extends BaseSmsBillingRequest.Builder<SmsBillingPurchaseRequest, Builder> {

        private String mMcc;
        private String mMnc;
        private int mSmsWaitingTime = 3 * 60 * 1000;
        private boolean mIsFullScreen = true;
        private String mPriceId;

        public Builder(Context pContext) {
            super(pContext);
        }

        public Builder mcc(String pMcc) {
            mMcc = pMcc;
            return this;
        }

        public Builder mnc(String pMnc) {
            mMnc = pMnc;
            return this;
        }

        public Builder priceId(String pPriceId) {
            mPriceId = pPriceId;
            return this;
        }

        /**
         * Set waiting time in milliseconds for success payment via SMS
         *
         * @param pSmsWaitingTime waiting time in millisecond, default value = 180,000
         * @return builder
         */
        public Builder smsWaitingTime(int pSmsWaitingTime) {
            mSmsWaitingTime = pSmsWaitingTime;
            return this;
        }

        /**
         * Set webview mode for displaying event screen
         *
         * @param pIsFullScreen true to enable full screen mode, false for otherwise, default value = true
         * @return builder
         */
        public Builder fullScreen(boolean pIsFullScreen) {
            mIsFullScreen = pIsFullScreen;
            return this;
        }

        @Override
        protected boolean onCheck() {
            // Runs only after the base check has required partner id, secret key, user id and
            // partner transaction id. A missing price id throws instead of returning false.
            if (TextUtils.isEmpty(mPriceId)) {
                throw new IllegalArgumentException(Resources.getString(57));
            }
            return true;
        }

        @Override
        protected SmsBillingPurchaseRequest doBuild(Context pContext) {
            // Copies only this builder's fields. The base onBuild sets the shared credentials on
            // the result after this returns.
            SmsBillingPurchaseRequest result = new SmsBillingPurchaseRequest(pContext);
            result.mMcc = mMcc;
            result.mMnc = mMnc;
            result.mPriceId = mPriceId;
            result.mSmsWaitingTime = mSmsWaitingTime;
            result.mIsFullScreen = mIsFullScreen;
            return result;
        }

    }

}
