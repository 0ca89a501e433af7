/*
 * Starts a cash-card payment through the web-view request flow. On each onRequest, the card order
 * list comes from OrderCashcard. When no card was preset, the user picks one from a selector,
 * which is shown only with a network connection. Once a card is known, its channel is set on the
 * request and the parent's onRequest carries on. Cancelling the selector reports a user cancel.
 */
package com.jalbenex.seaplus.prepaidcard.sdk2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.jalbenex.seaplus.base.sdk.impl.MolSelectorDialog;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.config.OrderCashcard;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.utils.HttpUtils;
import com.jalbenex.seaplus.webview.sdk.Channel;
import com.jalbenex.seaplus.webview.sdk.WebViewRequest;

import java.util.ArrayList;
import java.util.List;

public class PrepaidCardRequest extends WebViewRequest {

    /**
     * The parent builder needs a channel when it is constructed, so this one is passed there.
     * onRequest sets the chosen card's channel before delegating.
     */
    private static final Channel FAKE_CHANNEL = Channel.createCashCardChannel("fake", "fake");

    private List<PrepaidCard> mCardList;
    private PrepaidCard mPrepaidCard;
    private DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            updateUserCancel();
        }
    };

    /**
     * Private, so instances come only from Builder.
     */
    private PrepaidCardRequest(Context pContext) {
        super(pContext);
    }

    @Override
    public PrepaidCardRequest onRequest(Context pContext) {
        PrepaidCardRequest result = this;
        OrderCashcard orderCashcard = new OrderCashcard();
        // Reloaded on every call, including the pass after a selection.
        mCardList = orderCashcard.getCashcardOrder();

        if(mPrepaidCard == null) {
            ArrayList<String> channelList = new ArrayList<>();
            // Labels follow mCardList's order, so a clicked position indexes the same card in
            // mCardList.
            for (PrepaidCard prepaidCard : mCardList) {
                channelList.add(prepaidCard.getChannel().getChannel());
            }
            MolSelectorDialog molSelectorDialog = new MolSelectorDialog(getContext(), channelList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    mPrepaidCard = mCardList.get(position);
                    // Re-issues through the parent's request with the card now set, so the channel
                    // branch below applies next time.
                    PrepaidCardRequest.super.request();
                }
            });
            molSelectorDialog.setLanguage(getLanguage());
            molSelectorDialog.setOnCancelListener(mOnCancelListener);

            // Without a connection the selector is not shown, and the request ends with
            // NO_CONNECTION and a resource message.
            if (HttpUtils.isHasNetworkConnection(pContext)) {
                molSelectorDialog.show();
            } else {
                this.updateError(IConnection2.NO_CONNECTION, Resources.getString(10));
            }
        } else {
            setChannel(mPrepaidCard.getChannel());
            // The cast holds as long as the parent returns this request.
            result = (PrepaidCardRequest) super.onRequest(pContext);
        }

        return result;
    }

    public static final class Builder extends WebViewRequest.Builder<PrepaidCardRequest, Builder> {

        private PrepaidCard mPrepaidCard;

        public Builder(Context pContext) {
            super(pContext, PrepaidCardRequest.FAKE_CHANNEL);
        }

        public Builder forCard(PrepaidCard pPrepaidCard) {
            mPrepaidCard = pPrepaidCard;
            return this;
        }

        @Override
        protected PrepaidCardRequest doBuild(Context pContext) {
            PrepaidCardRequest prepaidCardRequest = new PrepaidCardRequest(pContext);
            prepaidCardRequest.mPrepaidCard = mPrepaidCard;
            return prepaidCardRequest;
        }

    }

}
