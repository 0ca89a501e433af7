package com.jalbenex.seaplus.prepaidcard.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalbenex.seaplus.base.sdk.impl.MolDialog;
import com.jalbenex.seaplus.base.sdk.impl.Resources;

/** The card form: card no. (12Call), serial and PIN (MOL Point) or PIN (the others); OK sends it to the verify API */
final class PrepaidCardVerifyDialog extends MolDialog {
	private final Builder mBuilder;
	private EditText mCardNo;
	private EditText mSerialNo;
	private EditText mPinNo;

	private PrepaidCardVerifyDialog(Context pContext, Builder pBuilder) {
		super(pContext);
		mBuilder = pBuilder;
		setLanguage(pBuilder.mLanguage);

		PrepaidCard card = pBuilder.mPrepaidCard;
		int name = card.equals(PrepaidCard.ONETWOCALL_CARD) ? 23 : card.equals(PrepaidCard.MOLPOINT_CARD) ? 24
				: card.equals(PrepaidCard.DTACHAPPY_CARD) ? 25 : 26;
		LinearLayout layout = new LinearLayout(pContext);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(pContext);
		title.setText(Resources.getString(22) + " " + Resources.getString(name));
		layout.addView(title);
		if (card.equals(PrepaidCard.ONETWOCALL_CARD)) {
			mCardNo = addField(layout, 20);
		} else {
			if (card.equals(PrepaidCard.MOLPOINT_CARD)) {
				mSerialNo = addField(layout, 20);
			}
			mPinNo = addField(layout, 21);
		}
		Button ok = new Button(pContext);
		ok.setText(Resources.getString(3));
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		layout.addView(ok);
		setContentView(layout);
	}

	private EditText addField(LinearLayout pLayout, int pHint) {
		EditText field = new EditText(getContext());
		field.setHint(Resources.getString(pHint));
		field.setSingleLine();
		pLayout.addView(field);
		return field;
	}

	private static String text(EditText pField) {
		return pField == null ? null : pField.getText().toString().trim();
	}

	private boolean isEmpty(EditText pField, int pWarning) {
		if (pField != null && TextUtils.isEmpty(text(pField))) {
			pField.setError(Resources.getString(pWarning));
			return true;
		}
		return false;
	}

	private void submit() {
		if (isEmpty(mCardNo, 27) || isEmpty(mSerialNo, 28) || isEmpty(mPinNo, 29)) {
			return;
		}
		dismiss();
		new PrepaidCardVerifyApiRequest.Builder(getContext()).merchantId(mBuilder.mMerchantId).gameId(mBuilder.mGameId)
				.customerId(mBuilder.mCustomerId).secretKey(mBuilder.mSecretKey).forCard(mBuilder.mPrepaidCard)
				.refId(mBuilder.mRefId).backUrl(mBuilder.mBackUrl).cardNo(text(mCardNo)).serialNo(text(mSerialNo))
				.pinNo(text(mPinNo)).language(mBuilder.mLanguage).setErrorHandler(mBuilder.mErrorHandler)
				.callback(mBuilder.mMolApiCallback).build().request();
	}

	static final class Builder extends com.jalbenex.seaplus.prepaidcard.sdk.Builder<PrepaidCardVerifyDialog, Builder> {
		Builder(Context pContext) {
			super(pContext);
		}

		@Override
		protected PrepaidCardVerifyDialog onBuild() {
			return new PrepaidCardVerifyDialog(mContext, this);
		}
	}
}
