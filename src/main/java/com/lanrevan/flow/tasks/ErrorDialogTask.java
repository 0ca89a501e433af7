package com.lanrevan.flow.tasks;

import android.app.Activity;
import android.app.AlertDialog;

class ErrorDialogTask implements Runnable {

    private final Activity activity;
    private final CharSequence title;
    private final CharSequence message;

    ErrorDialogTask(Activity activity, CharSequence title, CharSequence message) {
        this.activity = activity;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity).setIcon(LanreVanUtils.getResourceId(activity, "drawable", "bluep_icon_fail"))
                .setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}
