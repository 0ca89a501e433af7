package com.lanrevan.flow.tasks;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.lanrevan.interfaceClass.ResultCallback;

// asks the phone number: onResult(1, number), or (0, null) when cancelled
class InputDialogTask implements Runnable {

    private final Context context;
    private final CharSequence title;
    private final ResultCallback callback;

    InputDialogTask(Context context, CharSequence title, ResultCallback callback) {
        this.context = context;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public void run() {
        View view = LayoutInflater.from(context).inflate(
                LanreVanUtils.getResourceId(context, "layout", "bluep_pay_opt_portrait"), null);
        final EditText phone = (EditText) view.findViewById(LanreVanUtils.getResourceId(context, "id", "et_bluep_phone"));
        phone.setText(LanreVanUtils.getSavedMsisdn(context));
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(view)
                .setCancelable(false).create();
        view.findViewById(LanreVanUtils.getResourceId(context, "id", "btn_lanrevan_opt_confirm"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        callback.onResult(1, phone.getText().toString().trim());
                    }
                });
        view.findViewById(LanreVanUtils.getResourceId(context, "id", "btn_lanrevan_opt_cancel"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        callback.onResult(0, null);
                    }
                });
        dialog.show();
    }
}
