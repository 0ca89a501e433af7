package com.jalbenex.seaplus.base.sdk;

/** Told when the user closes a dialog that a presenter drives */
public interface IMolDialogPresenter {
	void onDialogCancel();
}
