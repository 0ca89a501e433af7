package com.jalbenex.seaplus.base.sdk.impl;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.base.sdk.IMolDialogPresenter;
import com.jalbenex.seaplus.tool.dialog.ToolAlertDialog;

/** The SDK's dialog: closing it by hand asks first, then cancels */
public class MolDialog extends Dialog {
	private IMolDialogPresenter mMolDialogPresenter;

	public MolDialog(Context pContext) {
		super(pContext);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
	}

	public void setLanguage(Language pLanguage) {
		Resources.setLanguage(pLanguage);
	}

	public void setMolDialogPresenter(IMolDialogPresenter pMolDialogPresenter) {
		mMolDialogPresenter = pMolDialogPresenter;
	}

	@Override
	public void onBackPressed() {
		dismiss(true);
	}

	/**
	 * @param pAsk true to ask the user whether to cancel the purchase, and cancel if so
	 */
	public void dismiss(boolean pAsk) {
		if (!pAsk) {
			dismiss();
			return;
		}
		ToolAlertDialog.show(getContext(), Resources.getString(0), new String[] { Resources.getString(1), Resources.getString(2) },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							cancel();
						}
					}
				});
	}

	@Override
	public void cancel() {
		super.cancel();
		if (mMolDialogPresenter != null) {
			mMolDialogPresenter.onDialogCancel();
		}
	}
}
