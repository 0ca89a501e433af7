package com.lanrevan.flow.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

class ConfirmDialogTask implements Runnable {

    private final Activity activity;
    private final String title;
    private final String message;
    private final DialogInterface.OnClickListener okListener;
    private final DialogInterface.OnClickListener cancelListener;

    ConfirmDialogTask(Activity activity, String title, String message, DialogInterface.OnClickListener okListener,
                      DialogInterface.OnClickListener cancelListener) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.okListener = okListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", okListener).setNegativeButton("Cancel", cancelListener).show();
    }
}
