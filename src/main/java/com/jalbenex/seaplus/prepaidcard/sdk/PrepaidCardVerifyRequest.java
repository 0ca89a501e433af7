/*
 * Runs a prepaid-card verification as a MolRequest. If no card was fixed in the builder, onRequest
 * first shows a selector of four card types, stores the pick and re-issues the request. With a
 * card set, it builds and shows a PrepaidCardVerifyDialog from the dialog builder that Builder
 * filled. The dialog reports its API outcome through mMolApiCallback to the base class's update
 * methods, and cancelling either dialog reports a user cancel. Builder writes the merchant, game,
 * customer, key, reference and back-URL values straight into that dialog builder and checks them
 * before building.
 */
package com.jalbenex.seaplus.prepaidcard.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.base.sdk.IMolRequest;
import com.jalbenex.seaplus.base.sdk.impl.MolApiCallback;
import com.jalbenex.seaplus.base.sdk.impl.MolRequest;
import com.jalbenex.seaplus.base.sdk.impl.MolSelectorDialog;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;
import com.jalbenex.seaplus.tool.dialog.ToolAlertDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PrepaidCardVerifyRequest extends MolRequest {

    private Language mLanguage;
    /**
     * Card to verify. Null means the user picks one from the selector before the card dialog is
     * shown.
     */
    private PrepaidCard mPrepaidCard;
    /**
     * The dialog builder handed over from Builder. It is the same instance that received all the
     * merchant and order settings, so nothing is copied between them.
     */
    private PrepaidCardVerifyDialog.Builder mPrepaidCardDalogBuilder;

    /**
     * Forwards the verify dialog's API result to the base request's success and error update
     * paths.
     */
    private MolApiCallback mMolApiCallback = new MolApiCallback() {
        @Override
        public void onApiSuccess(JSONObject pResult) {
            updateSuccess(pResult);
        }
        @Override
        public void onApiError(int pErrorCode, String pError) {
            updateError(pErrorCode, pError);
        }
    };
    /**
     * Shared by the selector and the card dialog, so dismissing either one ends the request as a
     * user cancel.
     */
    private DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            updateUserCancel();
        }
    };

    public PrepaidCardVerifyRequest(Context pContext) {
        super(pContext);
    }

    @Override
    public PrepaidCardVerifyRequest onRequest(Context pContext) {

        // On the pass without a card, the list labels come from each card's parameter. They are
        // added in a fixed order, and the positions in the switch below must mirror that order.
        if(mPrepaidCard == null) {
            ArrayList<String> channelList = new ArrayList<>();
            channelList.add(PrepaidCard.ONETWOCALL_CARD.getCardParam());
            channelList.add(PrepaidCard.DTACHAPPY_CARD.getCardParam());
            channelList.add(PrepaidCard.TRUEMONEY_CARD.getCardParam());
            channelList.add(PrepaidCard.MOLPOINT_CARD.getCardParam());
            MolSelectorDialog molSelectorDialog = new MolSelectorDialog(getContext(), channelList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position maps back to the card added at that index. For example,
                    // position 2 is the third entry, TRUEMONEY_CARD.
                    switch (position) {
                        case 0:
                            mPrepaidCard = PrepaidCard.ONETWOCALL_CARD;
                            break;
                        case 1:
                            mPrepaidCard = PrepaidCard.DTACHAPPY_CARD;
                            break;
                        case 2:
                            mPrepaidCard = PrepaidCard.TRUEMONEY_CARD;
                            break;
                        case 3:
                            mPrepaidCard = PrepaidCard.MOLPOINT_CARD;
                            break;
                    }

                    // Re-issue the request now that a card is chosen, so the card-dialog branch
                    // below applies on the next onRequest.
                    PrepaidCardVerifyRequest.this.request();
                }
            });

            molSelectorDialog.setLanguage(getLanguage());
            molSelectorDialog.setOnCancelListener(mOnCancelListener);
            molSelectorDialog.show();

        } else {

            // forCard is set again here because a selector pick is stored only on this request,
            // not in the dialog builder.
            PrepaidCardVerifyDialog prepaidCardDialog = mPrepaidCardDalogBuilder.forCard(mPrepaidCard)
                    .callback(mMolApiCallback)
                    .language(getLanguage())
                    .build();
            prepaidCardDialog.setOnCancelListener(mOnCancelListener);
            prepaidCardDialog.show();
        }

        return this;
    }

    @Override
    protected void onUpdateSuccess(JSONObject pJSONObject) {
        // Success shows a fixed resource string, and the JSON result is not read.
        ToolAlertDialog.alert(getContext(), Resources.getString(9));
    }

    @Override
    protected void onUpdateError(int pErrorCode, String pError) {
        // Shows the text getError produces from the code and message.
        ToolAlertDialog.alert(getContext(), getError(pErrorCode, pError));
    }

    /**
     * Every setter except forCard only writes into the dialog builder, whose fields check later
     * inspects.
     */
    public static final class Builder extends MolRequest.Builder<PrepaidCardVerifyRequest, Builder> {

        private PrepaidCard mPrepaidCard;
        private PrepaidCardVerifyDialog.Builder mPrepaidCardDalogBuilder;

        public Builder(Context pContext) {
            super(pContext);
            mPrepaidCardDalogBuilder = new PrepaidCardVerifyDialog.Builder(pContext);
        }

        public Builder merchantId(String pMerchantId) {
            mPrepaidCardDalogBuilder.merchantId(pMerchantId);
            return this;
        }

        public Builder gameId(String pGameId) {
            mPrepaidCardDalogBuilder.gameId(pGameId);
            return this;
        }

        public Builder customerId(String pCustomerId) {
            mPrepaidCardDalogBuilder.customerId(pCustomerId);
            return this;
        }

        public Builder secretKey(String pSecretKey) {
            mPrepaidCardDalogBuilder.secretKey(pSecretKey);
            return this;
        }

        /**
         * The card is kept both here, for the request, and in the dialog builder. Leaving it unset
         * makes the request open the selector first.
         */
        public Builder forCard(PrepaidCard pPrepaidCard) {
            mPrepaidCard = pPrepaidCard;
            mPrepaidCardDalogBuilder.forCard(mPrepaidCard);
            return this;
        }

        public Builder refId(String pRefId) {
            mPrepaidCardDalogBuilder.refId(pRefId);
            return this;
        }

        public Builder backUrl(String pBackUrl) {
            mPrepaidCardDalogBuilder.backUrl(pBackUrl);
            return this;
        }

        @Override
        public Builder setOnRequestListener(IMolRequest.OnRequestListener pJSONObjectOnRequestListener) {
            return super.setOnRequestListener(pJSONObjectOnRequestListener);
        }

        @Override
        public Builder setErrorHandler(ErrorHandler pDefaultErrorHandler) {
            return super.setErrorHandler(pDefaultErrorHandler);
        }

        /**
         * Rejects the first null or empty required value, in this order: merchant id, secret key,
         * game id, customer id, ref id, back URL. Each failure throws IllegalArgumentException
         * with its own resource message. The card is not required. The method either throws or
         * returns true.
         */
        protected boolean check() {
            if(TextUtils.isEmpty(mPrepaidCardDalogBuilder.mMerchantId)){
                throw new IllegalArgumentException(Resources.getString(43));
            }
            if(TextUtils.isEmpty(mPrepaidCardDalogBuilder.mSecretKey)){
                throw new IllegalArgumentException(Resources.getString(44));
            }
            if(TextUtils.isEmpty(mPrepaidCardDalogBuilder.mGameId)){
                throw new IllegalArgumentException(Resources.getString(45));
            }
            if(TextUtils.isEmpty(mPrepaidCardDalogBuilder.mCustomerId)){
                throw new IllegalArgumentException(Resources.getString(46));
            }
            if(TextUtils.isEmpty(mPrepaidCardDalogBuilder.mRefId)){
                throw new IllegalArgumentException(Resources.getString(48));
            }
            if(TextUtils.isEmpty(mPrepaidCardDalogBuilder.mBackUrl)){
                throw new IllegalArgumentException(Resources.getString(49));
            }

            return true;
        }

        @Override
        protected PrepaidCardVerifyRequest onBuild(Context pContext) {
            // check throws rather than returning false, so every request built here has its card
            // and dialog builder assigned.
            PrepaidCardVerifyRequest prepaidCardRequest = null;
            if (check()) {
                prepaidCardRequest = new PrepaidCardVerifyRequest(pContext);
                prepaidCardRequest.mPrepaidCard = mPrepaidCard;
                prepaidCardRequest.mPrepaidCardDalogBuilder = mPrepaidCardDalogBuilder;
            }
            return prepaidCardRequest;
        }
    }
}
