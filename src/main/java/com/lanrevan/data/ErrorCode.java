package com.lanrevan.data;

public class ErrorCode {

    public static final int SUCCESS = 200;
    public static final int FAIL = 400;
    public static final int CANCEL = 603;
}
