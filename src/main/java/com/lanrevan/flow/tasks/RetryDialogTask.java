package com.lanrevan.flow.tasks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrevan.interfaceClass.ResultCallback;

// onResult(1, null) to retry, (0, null) to give up
class RetryDialogTask implements Runnable {

    private final Context context;
    private final CharSequence errorMessage;
    private final ResultCallback callback;

    RetryDialogTask(Context context, CharSequence errorMessage, ResultCallback callback) {
        this.context = context;
        this.errorMessage = errorMessage;
        this.callback = callback;
    }

    @Override
    public void run() {
        AlertDialog dialog = LanreVanUtils.createDialogWithButtons(context, errorMessage, null);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Retry", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callback.onResult(1, null);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                callback.onResult(0, null);
            }
        });
        dialog.show();
    }
}
