package com.lanrevan.data;

public class Config {

    // 0 MediaTek, 1 MultiSim, 2 TelephonyManager(int), 3 MSim, 5 single SIM, 6 dual SIM (API 21+)
    public static int MOBILE_PHONE_TYPE = 0;

    public static final String TELCO_NAME_SMARTFREN = "smartfren";
}
