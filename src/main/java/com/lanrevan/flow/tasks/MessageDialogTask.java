package com.lanrevan.flow.tasks;

import android.app.Activity;
import android.app.AlertDialog;

class MessageDialogTask implements Runnable {

    private final CharSequence message;
    private final Activity activity;
    private final CharSequence title;

    MessageDialogTask(CharSequence message, Activity activity, CharSequence title) {
        this.message = message;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
