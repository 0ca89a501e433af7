package com.lanrevan.flow.exception;

public class BlueException extends Exception {

    public BlueException(String message) {
        super(message);
    }

    public BlueException(Throwable cause) {
        super(cause);
    }
}
