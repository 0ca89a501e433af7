package com.jalbenex.seaplus.base.sdk.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.jalbenex.seaplus.base.sdk.IMolDialogPresenter;
import com.jalbenex.seaplus.base.sdk.IMolWaitingDialog;

/**
 * Drives a waiting dialog: shows the time waited, asks for the result again at each interval and gives up at the
 * maximum waiting time. Closing the dialog by hand lets the waiting go on in the background.
 */
public abstract class BaseMolWaitingDialogPresenter implements IMolDialogPresenter {
	private static final long TICK = 1000;
	private static final long INTERVAL = 3000;

	private final IMolWaitingDialog mMolWaitingDialog;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private long mMaxWaitingTime;
	private long mStartTime;
	private boolean mIsWaiting;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long waited = SystemClock.uptimeMillis() - mStartTime;
			mMolWaitingDialog.updateWaitingTime((int) waited);
			if (waited >= mMaxWaitingTime) {
				stopWaiting();
				onWaitingTimeout();
			} else {
				mHandler.postDelayed(this, TICK);
			}
		}
	};

	private final Runnable mInterval = new Runnable() {
		@Override
		public void run() {
			if (mIsWaiting) {
				onInterval();
			}
		}
	};

	public BaseMolWaitingDialogPresenter(IMolWaitingDialog pMolWaitingDialog) {
		mMolWaitingDialog = pMolWaitingDialog;
	}

	public void setMaxWaitingTime(long pMaxWaitingTime) {
		mMaxWaitingTime = pMaxWaitingTime;
		mMolWaitingDialog.setMaxWaitingTime((int) pMaxWaitingTime);
	}

	public boolean startWaiting() {
		if (mIsWaiting) {
			return false;
		}
		mIsWaiting = true;
		mStartTime = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, TICK);
		return true;
	}

	public void stopWaiting() {
		mIsWaiting = false;
		mHandler.removeCallbacks(mTick);
		mHandler.removeCallbacks(mInterval);
		mMolWaitingDialog.dismiss();
	}

	public void startInterval() {
		if (mIsWaiting) {
			mHandler.postDelayed(mInterval, INTERVAL);
		}
	}

	@Override
	public void onDialogCancel() {
		onDialogTimeout();
	}

	protected abstract void onInterval();

	protected abstract void onDialogTimeout();

	protected abstract void onWaitingTimeout();
}
