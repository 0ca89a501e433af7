package com.lanrevan.interfaceClass;

public interface ResultCallback {

    void onResult(int code, String value);
}
