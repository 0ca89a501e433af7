package com.lanrevan.flow.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lanrevan.core.pay.BlueManager;
import com.lanrevan.data.ErrorCode;

class ConfirmDialogWithCodeTask implements Runnable {

    private final Activity activity;
    private final CharSequence title;
    private final CharSequence message;
    private final DialogInterface.OnClickListener listener;
    private final int paymentType;

    ConfirmDialogWithCodeTask(Activity activity, CharSequence title, CharSequence message,
                              DialogInterface.OnClickListener listener, int paymentType) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.listener = listener;
        this.paymentType = paymentType;
    }

    @Override
    public void run() {
        // cancelling the confirmation ends this payment as cancelled
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", listener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (BlueManager.mExecuteCallback != null) {
                            BlueManager.mExecuteCallback.notifyResult(ErrorCode.CANCEL, paymentType, 0, null);
                        }
                    }
                }).show();
    }
}
