package com.jalbenex.seaplus.base.sdk;

public interface IMolWaitingDialog {
	void setMaxWaitingTime(int pMaxWaitingTime);

	void updateWaitingTime(int pWaitingTime);

	void show();

	void dismiss();
}
