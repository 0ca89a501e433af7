/*
 * Integer request codes shared between permission requests and their results, one per login or
 * binding path. A result handler can use them to match a result to the action that asked for it.
 */
package com.talnora.os.constant;

public class PermissionConstant {
    public static final int REQUEST_PERMISSIONS_STATE_REQUEST_CODE = 21;

    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_MAC_LOGIN = 30;
    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_MAC_BIND = 31;
    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_FB_LOGIN = 32;
    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_TWITTER_LOGIN = 33;
    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_GOOGLE_LOGIN = 34;

    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_BIND_FB = 35;
    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_BIND_TWITTER = 36;
    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_BIND_GOOGLE = 37;

    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_VK = 38;
    public static final int REQUEST_PERMISSION_FUNCTION_EFUN_BIND_VK = 39;

    /**
     * Sits far above code 21 and the 30–39 block, so it cannot collide with them.
     */
    public static final int REQUEST_PERMISSION_FUNCTION_AUTO_LOGIN = 2000000;

}
