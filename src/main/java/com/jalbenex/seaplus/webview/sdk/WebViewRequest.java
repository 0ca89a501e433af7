/*
 * Runs a web payment and then polls for its result behind a waiting dialog. The Builder validates
 * the merchant fields and presets two inner builders on the new request: one for the payment call
 * and one for the result inquiry. When the payment call succeeds, its listener creates a
 * waiting-dialog presenter. The presenter sends an inquiry at once and again on each interval
 * until one of four things happens: the status is "200", a non-retryable error arrives, the
 * waiting time runs out or stopRequest is called. The outcome is reported through the base
 * request's update methods.
 */
package com.jalbenex.seaplus.webview.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalbenex.seaplus.Currency;
import com.jalbenex.seaplus.base.sdk.IMolRequest;
import com.jalbenex.seaplus.base.sdk.IMolWaitingDialog;
import com.jalbenex.seaplus.base.sdk.impl.BaseMolWaitingDialogPresenter;
import com.jalbenex.seaplus.base.sdk.impl.MolApiCallback;
import com.jalbenex.seaplus.base.sdk.impl.MolRequest;
import com.jalbenex.seaplus.base.sdk.impl.MolWaitingDialog;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;
import com.jalbenex.seaplus.tool.dialog.ToolAlertDialog;

import org.json.JSONObject;

public class WebViewRequest extends MolRequest {

    /**
     * Maximum polling time copied from the Builder in onBuild and passed to the presenter's
     * setMaxWaitingTime.
     */
    private long mWaitingTime;

    private WebViewPaymentRequest.Builder mWebViewPaymentBuilder;
    private WebViewPaymentRequest mWebViewPaymentRequest;

    private WebViewResultInquiryApiRequest.Builder mWebViewResultInquiryBuilder;
    private WebViewResultInquiryApiRequest mWebViewResultInquiryApiRequest;

    private WebViewWaitingDialogPresenter mWebViewWaitingDialogPresenter;

    protected WebViewRequest(Context pContext) {
        super(pContext);
    }

    @Override
    public WebViewRequest onRequest(Context pContext) {
        // A new payment request is built on each call, so the builder must already have been
        // assigned by the Builder's onBuild.
        mWebViewPaymentRequest = (WebViewPaymentRequest) mWebViewPaymentBuilder.build();
        mWebViewPaymentRequest.request();
        return this;
    }

    /**
     * Each target is null-checked because the presenter exists only after the payment succeeds,
     * and the inquiry exists only after the first poll. Only the most recent inquiry is stopped,
     * since onInterval replaces the field on every poll.
     */
    public void stopRequest() {
        if (mWebViewWaitingDialogPresenter != null) {
            mWebViewWaitingDialogPresenter.stopWaiting();
        }

        if (mWebViewPaymentRequest != null) {
            mWebViewPaymentRequest.stopRequest();
        }

        if (mWebViewResultInquiryApiRequest != null) {
            mWebViewResultInquiryApiRequest.stopRequest();
        }
    }

    @Override
    protected void onUpdateSuccess(JSONObject pJSONObject) {
        ToolAlertDialog.alert(getContext(), Resources.getString(9));
    }

    @Override
    protected void onUpdateError(int pErrorCode, String pError) {
        ToolAlertDialog.alert(getContext(), getError(pErrorCode, pError));
    }

    /**
     * Only valid after onBuild has assigned mWebViewPaymentBuilder; before that the field is null
     * and this call throws.
     */
    protected void setChannel(Channel pChannel) {
        mWebViewPaymentBuilder.channel(pChannel);
    }

    public static abstract class Builder<T extends WebViewRequest, G extends Builder>
            extends MolRequest.Builder<T, G> {

        protected Channel mChannel;

        private String mServiceId;
        private String mSecretKey;
        private String mContent;
        private String mPrice;
        private Currency mCurrency;
        private String mUserId;
        private String mOrderId;

        /**
         * Defaults to 30 * 1000 = 30000 when waitingTime is never called.
         */
        private long mWaitingTime = 30 * 1000;

        public Builder(Context pContext, Channel pChannel) {
            super(pContext);
            mChannel = pChannel;
            setErrorHandler(new WebViewErrorHandler());
        }

        public G serviceId(String pServiceId) {
            mServiceId = pServiceId;
            return (G) this;
        }

        public G secretKey(String pSecretKey) {
            mSecretKey = pSecretKey;
            return (G) this;
        }

        public G content (String pContent) {
            mContent = pContent;
            return (G) this;
        }

        public G price (String pPrice, Currency pCurrency) {
            mPrice = pPrice;
            mCurrency = pCurrency;
            return (G) this;
        }

        public G userId (String pUserId) {
            mUserId = pUserId;
            return (G) this;
        }

        public G orderId (String pOrderId) {
            mOrderId = pOrderId;
            return (G) this;
        }

        public G waitingTime(long pWaitingTime) {
            mWaitingTime = pWaitingTime;
            return (G) this;
        }

        @Override
        public G setErrorHandler(ErrorHandler pErrorHandler) {
            return super.setErrorHandler(pErrorHandler);
        }

        @Override
        public G setOnRequestListener(IMolRequest.OnRequestListener pOnRequestListener) {
            return super.setOnRequestListener(pOnRequestListener);
        }

        protected boolean onCheck() {
            return true;
        }

        /**
         * Fails by throwing IllegalArgumentException at the first missing field, so it returns
         * false only if a subclass's onCheck does. For cash-card channels, content and price are
         * not required, but the user id always is.
         */
        private boolean check() {

            // Service id
            if (TextUtils.isEmpty(mServiceId)) {
                throw new IllegalArgumentException(Resources.getString(77));
            }

            // Secret key
            if (TextUtils.isEmpty(mSecretKey)) {
                throw new IllegalArgumentException(Resources.getString(78));
            }

            // Channel
            if (mChannel == null) {
                throw new IllegalArgumentException(Resources.getString(83));
            }

            // Order id
            if (TextUtils.isEmpty(mOrderId)) {
                throw new IllegalArgumentException(Resources.getString(79));
            }

            if (!mChannel.isCashCard()) {
                // Content
                if (TextUtils.isEmpty(mContent)) {
                    throw new IllegalArgumentException(Resources.getString(81));
                }

                // Price
                if (TextUtils.isEmpty(mPrice) || mCurrency == null) {
                    throw new IllegalArgumentException(Resources.getString(80));
                }

            }

            // User id
            if (TextUtils.isEmpty(mUserId)) {
                throw new IllegalArgumentException(Resources.getString(82));
            }

            return onCheck();

        }

        protected WebViewPaymentRequest.Builder onBuildPayment(Context pContext, Channel pChannel) {
            return new WebViewPaymentRequest.Builder(pContext, pChannel);
        }

        protected WebViewResultInquiryApiRequest.Builder onBuildResultInquiry(Context pContext) {
            return new WebViewResultInquiryApiRequest.Builder(pContext);
        }

        protected abstract T doBuild(Context pContext);

        /**
         * If check returns false, the caller gets null. Otherwise subclasses supply the instance
         * through doBuild, and the payment and inquiry builders are created and filled with the
         * same service id, secret key, order id and language. The inquiry builder gets no callback
         * here; the presenter registers itself on it later.
         */
        @Override
        protected T onBuild(Context pContext) {
            if (!check()) {
                return null;
            }

            WebViewRequest request = doBuild(pContext);

            request.mWaitingTime = mWaitingTime;

            // Payment Builder
            request.mWebViewPaymentBuilder = onBuildPayment(pContext, mChannel);

            // Result Inquiry
            request.mWebViewResultInquiryBuilder = onBuildResultInquiry(pContext);

            // Payment
            request.mWebViewPaymentBuilder.serviceId(mServiceId).secretKey(mSecretKey).orderId(mOrderId)
                    .content(mContent).price(mPrice, mCurrency).userId(mUserId)
                    .language(getLanguage()).setOnRequestListener(request.mOnPaymentRequestListener);

            // Result Inquiry
            request.mWebViewResultInquiryBuilder.serviceId(mServiceId).secretKey(mSecretKey).orderId(mOrderId)
                    .language(getLanguage());

            return (T) request;

        }

    }

    /**
     * Routes payment outcomes into this request: cancel, events and errors go straight to the base
     * update methods, and success starts the polling phase.
     */
    private IMolRequest.OnRequestListener mOnPaymentRequestListener = new IMolRequest.OnRequestListener() {

        @Override
        public void onRequestSuccess(JSONObject result) {
            // The presenter's constructor shows the dialog and sends the first inquiry, so the
            // polling phase starts from this callback.
            MolWaitingDialog molWaitingDialog = new MolWaitingDialog(getContext());
            mWebViewWaitingDialogPresenter = new WebViewWaitingDialogPresenter(molWaitingDialog);
            molWaitingDialog.setMolDialogPresenter(mWebViewWaitingDialogPresenter);
        }

        @Override
        public void onUserCancel() {
            updateUserCancel();
        }

        @Override
        public void onRequestEvent(int pEventCode) {
            updateEvent(pEventCode);
        }

        @Override
        public void onRequestError(int errorCode, String error) {
            updateError(errorCode, error);
        }

    };

    /**
     * Drives polling on the shared inquiry builder. Each interval builds and sends a fresh
     * inquiry, and the results decide whether to finish or keep waiting.
     */
    private class WebViewWaitingDialogPresenter extends BaseMolWaitingDialogPresenter implements MolApiCallback {

        public WebViewWaitingDialogPresenter(IMolWaitingDialog pMolWaitingDialog) {
            super(pMolWaitingDialog);
            // Max waiting time and callback are set before startWaiting and the first onInterval,
            // so that first inquiry already reports back to this presenter under the right limit.
            setMaxWaitingTime(WebViewRequest.this.mWaitingTime);
            WebViewRequest.this.mWebViewResultInquiryBuilder.callback(this);
            pMolWaitingDialog.show();
            startWaiting();
            onInterval();
        }

        @Override
        protected void onInterval() {
            mWebViewResultInquiryApiRequest = (WebViewResultInquiryApiRequest) mWebViewResultInquiryBuilder.build();
            mWebViewResultInquiryApiRequest.request();
        }

        @Override
        protected void onDialogTimeout() {
            // Reports event code 203 through updateEvent without stopping the inquiry.
            updateEvent(203);
        }

        @Override
        protected void onWaitingTimeout() {
            // The in-flight inquiry is stopped before the timeout is reported, so a late response
            // cannot also report a result.
            if (mWebViewResultInquiryApiRequest != null) {
                mWebViewResultInquiryApiRequest.stopRequest();
            }
            updateTimeout();
        }

        @Override
        public void onApiSuccess(JSONObject pResult) {
            String status = pResult.optString("status");
            // Only the string "200" ends the wait with success; any other status, including empty,
            // restarts the interval and leads to another poll.
            if ("200".equals(status)) {
                stopWaiting();
                updateSuccess(pResult);
            } else {
                startInterval();
            }
        }

        @Override
        public void onApiError(int pErrorCode, String pError) {

            // Connection loss and connection timeout are treated as transient and keep polling.
            // Any other code stops the wait and is reported as an error.
            switch (pErrorCode) {
                // These codes keep polling
                case IConnection2.NO_CONNECTION:
                case IConnection2.TIMEOUT:
                    startInterval();
                    break;
                default:
                    stopWaiting();
                    updateError(pErrorCode, pError);
                    break;
            }

        }
    }

}
