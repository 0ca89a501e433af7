package com.lanrevan.flow.tasks;

import com.lanrevan.pay.BlueMessage;
import com.lanrevan.pay.IPayCallback;

class CallbackTask implements Runnable {

    private final IPayCallback callback;
    private final BlueMessage msg;

    CallbackTask(IPayCallback callback, BlueMessage msg) {
        this.callback = callback;
        this.msg = msg;
    }

    @Override
    public void run() {
        callback.onFinished(msg);
    }
}
