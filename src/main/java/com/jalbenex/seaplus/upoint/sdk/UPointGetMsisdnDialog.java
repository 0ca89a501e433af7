package com.jalbenex.seaplus.upoint.sdk;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.base.sdk.impl.MolDialog;
import com.jalbenex.seaplus.base.sdk.impl.Resources;

/** Asks for the mobile number */
final class UPointGetMsisdnDialog extends MolDialog {
	private final EditText mMsisdn;
	private final Button mNext;
	private OnSetMsisdnListener mOnSetMsisdnListener;

	UPointGetMsisdnDialog(Context pContext) {
		super(pContext);
		LinearLayout layout = new LinearLayout(pContext);
		layout.setOrientation(LinearLayout.VERTICAL);
		mMsisdn = new EditText(pContext);
		mMsisdn.setInputType(InputType.TYPE_CLASS_PHONE);
		mNext = new Button(pContext);
		mNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mOnSetMsisdnListener != null) {
					mOnSetMsisdnListener.onSetMsisdn(mMsisdn.getText().toString().trim());
				}
			}
		});
		layout.addView(mMsisdn);
		layout.addView(mNext);
		setContentView(layout);
		setLanguage(null);
	}

	@Override
	public void setLanguage(Language pLanguage) {
		super.setLanguage(pLanguage);
		mMsisdn.setHint(Resources.getString(75));
		mNext.setText(Resources.getString(76));
	}

	void setOnSetMsisdnListener(OnSetMsisdnListener pOnSetMsisdnListener) {
		mOnSetMsisdnListener = pOnSetMsisdnListener;
	}

	interface OnSetMsisdnListener {
		void onSetMsisdn(String pMsisdn);
	}
}
