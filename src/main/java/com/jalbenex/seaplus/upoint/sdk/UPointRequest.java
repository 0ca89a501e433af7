/*
 * Runs a whole SMS payment flow on top of MolRequest. onRequest asks for a phone number through
 * UPointGetMsisdnDialog when none is set, then calls the SMS-code API. On success it registers a
 * receiver for the SMS-sent broadcast and asks the user to confirm sending the returned code to
 * the returned short code. Once the platform reports the SMS sent, a waiting-dialog presenter
 * polls the result inquiry API at intervals until status 200, an error that is not retried, or the
 * end of the waiting time. The nested Builder prepares both API builders once, a new request
 * object is built for each call, and stopRequest tears down the receiver, the presenter and both
 * API requests.
 */
package com.jalbenex.seaplus.upoint.sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.text.TextUtils;

import com.jalbenex.seaplus.Log;
import com.jalbenex.seaplus.base.sdk.IMolRequest;
import com.jalbenex.seaplus.base.sdk.IMolWaitingDialog;
import com.jalbenex.seaplus.base.sdk.impl.BaseMolWaitingDialogPresenter;
import com.jalbenex.seaplus.base.sdk.impl.MolApiCallback;
import com.jalbenex.seaplus.base.sdk.impl.MolRequest;
import com.jalbenex.seaplus.base.sdk.impl.MolWaitingDialog;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.dialog.ToolAlertDialog;

import org.json.JSONObject;

public final class UPointRequest extends MolRequest {
    /**
     * Shared by the PendingIntent in sendSMS and the receiver's IntentFilter; both must use the
     * same string or the sent result is never received.
     */
    private static final String FILTER = "com.jalbenex.easy2pay.upoint.sdk.SMS_SENT";

    /**
     * Kept unbuilt so each call gets a new request; the inquiry builder is built again on every
     * polling interval.
     */
    private UPointGetSmsCodeApiRequest.Builder mUPointGetSmsCodeApiBuilder;
    private UPointResultInquiryApiRequest.Builder mUPointResultInquiryApiBuilder;

    private UPointGetSmsCodeApiRequest mUPointGetSmsCodeApiRequest;
    private UPointResultInquiryApiRequest mUPointResultInquiryApiRequest;


    private String mMsisdn;
    /**
     * Upper limit for polling, copied from the Builder (default 30000 there) and handed to the
     * presenter.
     */
    private long mWaitingTime;

    private SMSSendResultReceiver mSmsSendResultReceiver;
    private UPointWaitingDialogPresenter mUPointWaitingDialogPresenter;

    public UPointRequest(Context pContext) {
        super(pContext);
    }

    private MolApiCallback mMolApiCallback = new MolApiCallback() {
        @Override
        public void onApiSuccess(JSONObject pResult) {
            hideProgress();
            // optString returns "" for a missing key instead of null, so the prompt and the SMS go
            // ahead with empty values if a key is absent.
            final String smsCode = pResult.optString("sms_code");
            final String shortcode = pResult.optString("shortcode");

            // Registered before the confirm dialog appears, so the receiver is already listening
            // when the SMS goes out; declining unregisters it again.
            UPointRequest.this.mSmsSendResultReceiver = new SMSSendResultReceiver();

            // From API 33 (TIRAMISU) an exported flag must be given; RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts from this app, which is where the PendingIntent in sendSMS
            // sends from.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) UPointRequest.this.getContext().registerReceiver(UPointRequest.this.mSmsSendResultReceiver, new IntentFilter(FILTER), Context.RECEIVER_NOT_EXPORTED);
            else UPointRequest.this.getContext().registerReceiver(UPointRequest.this.mSmsSendResultReceiver, new IntentFilter(FILTER));

            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // yes
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        sendSMS(shortcode, smsCode);

                    } else {
                        // Any button other than the positive one cancels: the receiver is removed
                        // first, then the user cancel is reported.
                        unRegisterSmsSendResultReceiver();
                        updateUserCancel();
                    }
                }
            };
            String[] buttons = new String[]{Resources.getString(68), Resources.getString(69)};
            String ask = Resources.getString(67);
            // Fills the template, e.g. "Send XXX to YYY" with code ABC and short code 1234 becomes
            // "Send ABC to 1234".
            ask = ask.replaceAll("XXX", smsCode);
            ask = ask.replaceAll("YYY", shortcode);
            ToolAlertDialog.show(getContext(), ask, buttons, onClickListener);
        }

        @Override
        public void onApiError(int pErrorCode, String pError) {
            // The progress shown in onRequest is hidden on both outcomes before anything else
            // runs.
            hideProgress();
            UPointRequest.this.updateError(pErrorCode, pError);
        }
    };

    /**
     * Polls the result inquiry API while a waiting dialog is shown; it is its own MolApiCallback,
     * and the constructor registers it on the inquiry builder so every request built from it
     * reports back here.
     */
    private class UPointWaitingDialogPresenter extends BaseMolWaitingDialogPresenter implements MolApiCallback {
        public UPointWaitingDialogPresenter(IMolWaitingDialog pMolWaitingDialog) {
            super(pMolWaitingDialog);
            // mWaitingTime and mUPointResultInquiryApiBuilder must already be set, which
            // Builder.onBuild does before any request can run.
            this.setMaxWaitingTime(UPointRequest.this.mWaitingTime);
            UPointRequest.this.mUPointResultInquiryApiBuilder.callback(this);
            pMolWaitingDialog.show();
        }

        @Override
        public boolean startWaiting() {
            return super.startWaiting();
        }

        @Override
        protected void onInterval() {
            // A new request replaces the previous reference on each interval, so stopRequest and
            // onWaitingTimeout only reach the most recent one.
            UPointRequest.this.mUPointResultInquiryApiRequest = UPointRequest.this.mUPointResultInquiryApiBuilder.build();
            UPointRequest.this.mUPointResultInquiryApiRequest.request();
        }

        @Override
        protected void onDialogTimeout() {
            UPointRequest.this.updateEvent(203);
        }

        @Override
        protected void onWaitingTimeout() {
            // Null when no inquiry request has been built yet.
            if (UPointRequest.this.mUPointResultInquiryApiRequest != null) {
                UPointRequest.this.mUPointResultInquiryApiRequest.stopRequest();
            }
            UPointRequest.this.updateTimeout();
        }

        @Override
        public void onApiSuccess(JSONObject pResult) {
            // "200" stops waiting and reports success, "100" schedules another inquiry, and this
            // method takes no action for any other status.
            String status = pResult.optString("status");
            if ("200".equals(status)) {
                this.stopWaiting();
                UPointRequest.this.updateSuccess(pResult);

            } else if ("100".equals(status)) {
                this.startInterval();
            }
        }

        @Override
        public void onApiError(int pErrorCode, String pDescription) {
            // NO_CONNECTION and TIMEOUT are retried at the next interval; every other code stops
            // waiting and fails the whole request.
            switch (pErrorCode) {
                case IConnection2.NO_CONNECTION:
                case IConnection2.TIMEOUT: {
                    this.startInterval();
                    break;
                }

                default: {
                    this.stopWaiting();
                    UPointRequest.this.updateError(pErrorCode, pDescription);
                }
            }
        }
    }

    private void unRegisterSmsSendResultReceiver() {
        // The null check lets this run from the receiver, the cancel button, onUpdateError and
        // stopRequest in any order; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        if (this.mSmsSendResultReceiver != null) {
            this.getContext().unregisterReceiver(this.mSmsSendResultReceiver);
            this.mSmsSendResultReceiver = null;
        }
    }

    @Override
    public UPointRequest onRequest(Context pContext) {

        // Without a number the dialog collects one, stores it, then calls request() again with
        // mMsisdn now set; cancelling the dialog reports a user cancel.
        if (TextUtils.isEmpty(mMsisdn)) {
            UPointGetMsisdnDialog getMsisdnDialog = new UPointGetMsisdnDialog(getContext());
            getMsisdnDialog.setLanguage(getLanguage());
            getMsisdnDialog.setOnSetMsisdnListener(new UPointGetMsisdnDialog.OnSetMsisdnListener() {
                @Override
                public void onSetMsisdn(String pMsisdn) {
                    UPointRequest.this.mMsisdn = pMsisdn;
                    UPointRequest.this.request();
                }
            });
            getMsisdnDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    UPointRequest.this.updateUserCancel();
                }
            });
            getMsisdnDialog.show();

        } else {
            // The number is set on the builder each time so one typed into the dialog reaches the
            // SMS-code request; its result goes to mMolApiCallback.
            this.mUPointGetSmsCodeApiBuilder
                    .msisdn(UPointRequest.this.mMsisdn)
                    .callback(mMolApiCallback);

            // The progress shows before build(), and the builder's checks may throw
            // IllegalArgumentException here, e.g. for an empty operator.
            this.showProgress();

            this.mUPointGetSmsCodeApiRequest = this.mUPointGetSmsCodeApiBuilder.build();
            this.mUPointGetSmsCodeApiRequest.request();
        }

        return this;
    }

    public void stopRequest() {
        // Every part is null-checked, so this can be called at any point in the flow, even before
        // anything was started.
        this.unRegisterSmsSendResultReceiver();
        if (this.mUPointWaitingDialogPresenter != null) {
            this.mUPointWaitingDialogPresenter.stopWaiting();
        }

        if (this.mUPointGetSmsCodeApiRequest != null) {
            this.mUPointGetSmsCodeApiRequest.stopRequest();
        }

        if (this.mUPointResultInquiryApiRequest != null) {
            this.mUPointResultInquiryApiRequest.stopRequest();
        }
    }

    private void startWaitingDialog() {
        MolWaitingDialog molWaitingDialog = new MolWaitingDialog(getContext());
        // The presenter constructor shows the dialog and wires the inquiry callback; the dialog is
        // given the presenter only afterwards.
        this.mUPointWaitingDialogPresenter = new UPointWaitingDialogPresenter(molWaitingDialog);
        molWaitingDialog.setMolDialogPresenter(this.mUPointWaitingDialogPresenter);
    }

    private void sendSMS(String destination, String message) {
        Log.d("send SMS");
        // Runs before sending so mUPointWaitingDialogPresenter exists when the sent broadcast
        // arrives and onSendSMSSuccess uses it.
        this.startWaitingDialog();
        SmsManager smsManager = SmsManager.getDefault();
        Intent intent = new Intent(FILTER);
        // FLAG_IMMUTABLE is required for PendingIntents from API 31; with request code 0 and
        // FLAG_UPDATE_CURRENT every send reuses the same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Only a sent intent is passed and no delivery intent, so success means the platform sent
        // the SMS, not that it reached the short code.
        smsManager.sendTextMessage(destination, null, message, pendingIntent, null);
    }

    @Override
    protected void onUpdateSuccess(JSONObject pJSONObject) {
        // Shows one fixed message; pJSONObject is not read.
        ToolAlertDialog.alert(this.getContext(), Resources.getString(9));
    }

    @Override
    protected void onUpdateError(int pErrorCode, String pError) {
        // Removes the receiver on every error path, including an SMS-code API error that comes
        // before the receiver was registered.
        unRegisterSmsSendResultReceiver();
        ToolAlertDialog.alert(this.getContext(), super.getError(pErrorCode, pError));
    }

    private class SMSSendResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first makes the receiver handle one result per send.
            UPointRequest.this.unRegisterSmsSendResultReceiver();
            // Any result other than RESULT_OK is reported as error 305 with one fixed message.
            switch (getResultCode()) {
                // SMS sent
                case Activity.RESULT_OK: {
                    UPointRequest.this.onSendSMSSuccess();
                    break;
                }

                default: {
                    int state = 305;
                    String message = Resources.getString(70);
                    UPointRequest.this.onSendSMSFailed(state, message);
                    break;
                }
            }
        }
    }

    private void onSendSMSSuccess() {
        // startWaiting begins the waiting period, then onInterval sends the first inquiry at once
        // instead of waiting one interval.
        this.mUPointWaitingDialogPresenter.startWaiting();
        this.mUPointWaitingDialogPresenter.onInterval();
    }

    private void onSendSMSFailed(int pErrorCode, String pError) {
        // Null-checked like stopRequest, since this only reports the failure and stops any polling
        // in progress.
        if (this.mUPointWaitingDialogPresenter != null) {
            this.mUPointWaitingDialogPresenter.stopWaiting();
        }
        this.updateError(pErrorCode, pError);
    }

    /**
     * Collects the order details and a waiting time and spreads them into two API builders. Unlike
     * the SMS-code builder, msisdn is optional here because onRequest asks for it when it is
     * empty.
     */
    public static final class Builder extends BaseBuilder<UPointRequest, Builder> {
        private String mMsisdn;

        private String mOperator;
        private String mMcc;
        private String mMnc;

        private String mAmount;
        private String mItem;

        private long mWaitingTime = 30000L;

        private IMolRequest.OnRequestListener mOnRequestListener;

        public Builder(Context context) {
            super(context);
            // Installs the default handler; a later setErrorHandler call replaces it, and
            // whichever handler is set goes to both API builders.
            this.setErrorHandler(new UPointErrorHandler());
        }

        public Builder mcc(String pMcc) {
            this.mMcc = pMcc;
            return this;
        }

        public Builder mnc(String pMnc) {
            this.mMnc = pMnc;
            return this;
        }

        public Builder msisdn(String pMsisdn) {
            this.mMsisdn = pMsisdn;
            return this;
        }

        public Builder operator(String pOperator) {
            this.mOperator = pOperator;
            return this;
        }

        public Builder amount(String pAmount) {
            this.mAmount = pAmount;
            return this;
        }

        public Builder item(String pItem) {
            this.mItem = pItem;
            return this;
        }

        public Builder waitingTime(long pWaitingTime) {
            this.mWaitingTime = pWaitingTime;
            return this;
        }

        public Builder setOnRequestListener(IMolRequest.OnRequestListener pOnRequestListener) {
            this.mOnRequestListener = pOnRequestListener;
            return this;
        }

        @Override
        protected boolean onCheck() {
            if (TextUtils.isEmpty(mOperator)) {
                throw new IllegalArgumentException(Resources.getString(64));
            } else if (TextUtils.isEmpty(mAmount)) {
                throw new IllegalArgumentException(Resources.getString(65));
            } else if (TextUtils.isEmpty(mItem)) {
                throw new IllegalArgumentException(Resources.getString(66));
            } else {
                return true;
            }
        }

        @Override
        protected UPointRequest onBuild(Context pContext) {
            // The SMS-code builder gets every order field; the inquiry builder gets only the
            // shared credentials, language and error handler.
            UPointGetSmsCodeApiRequest.Builder getSmsCodeApiBuilder = new UPointGetSmsCodeApiRequest.Builder(pContext)
                    .serviceId(super.mServiceId)
                    .secretKey(super.mSecretKey)
                    .partnerTransactionId(super.mPartnerTransactionId)
                    .msisdn(mMsisdn)
                    .operator(mOperator)
                    .mcc(mMcc)
                    .mnc(mMnc)
                    .amount(mAmount)
                    .item(mItem)
                    .language(mLanguage)
                    .setErrorHandler(super.mErrorHandler);

            UPointResultInquiryApiRequest.Builder resultInquiryApiBuilder = new UPointResultInquiryApiRequest.Builder(pContext)
                    .serviceId(super.mServiceId)
                    .secretKey(super.mSecretKey)
                    .partnerTransactionId(super.mPartnerTransactionId)
                    .language(mLanguage)
                    .setErrorHandler(super.mErrorHandler);

            // Both builders are stored unbuilt, so their own checks (such as the SMS-code
            // builder's msisdn check) run in onRequest, after a number has been entered.
            UPointRequest request = new UPointRequest(pContext);
            request.mUPointGetSmsCodeApiBuilder = getSmsCodeApiBuilder;
            request.mUPointResultInquiryApiBuilder = resultInquiryApiBuilder;
            request.mMsisdn = mMsisdn;
            request.mWaitingTime = mWaitingTime;
            request.setLanguage(mLanguage);
            request.setOnRequestListener(this.mOnRequestListener);
            return request;
        }
    }
}
