/*
 * String holder for the Google channel, mirroring the account and Facebook beans: registration and
 * login package name, app platform and version, plus a login value and an order value. Nothing is
 * validated, and unset fields read back as null.
 */
package com.talnora.os.bean;

public class GoogleLoginBean {

    /**
     * Field names start uppercase and setter parameters lowercase, so assignments like GoogleLogin
     * = googleLogin reach the field without "this".
     */
    private String GoogleRegisterPackageName;
    private String GoogleRegisterAppplatfrom;
    private String GoogleRegisterVersion;
    /**
     * Stored as a string; any flag meaning is left to the code that reads it.
     */
    private String GoogleLogin;
    private String GoogleLoginPackageName;
    private String GoogleLoginAppplatfrom;
    private String GoogleLoginVersion;
    /**
     * Text value; to order it numerically, parse it first, because "10" sorts before "9" as a
     * string.
     */
    private String GoogleOrder;

    public String getGoogleLogin() {
        return GoogleLogin;
    }

    public void setGoogleLogin(String googleLogin) {
        GoogleLogin = googleLogin;
    }

    public String getGoogleLoginAppplatfrom() {
        return GoogleLoginAppplatfrom;
    }

    public void setGoogleLoginAppplatfrom(String googleLoginAppplatfrom) {
        GoogleLoginAppplatfrom = googleLoginAppplatfrom;
    }

    public String getGoogleLoginPackageName() {
        return GoogleLoginPackageName;
    }

    public void setGoogleLoginPackageName(String googleLoginPackageName) {
        GoogleLoginPackageName = googleLoginPackageName;
    }

    public String getGoogleLoginVersion() {
        return GoogleLoginVersion;
    }

    public void setGoogleLoginVersion(String googleLoginVersion) {
        GoogleLoginVersion = googleLoginVersion;
    }

    public String getGoogleOrder() {
        return GoogleOrder;
    }

    public void setGoogleOrder(String googleOrder) {
        GoogleOrder = googleOrder;
    }

    public String getGoogleRegisterAppplatfrom() {
        return GoogleRegisterAppplatfrom;
    }

    public void setGoogleRegisterAppplatfrom(String googleRegisterAppplatfrom) {
        GoogleRegisterAppplatfrom = googleRegisterAppplatfrom;
    }

    public String getGoogleRegisterPackageName() {
        return GoogleRegisterPackageName;
    }

    public void setGoogleRegisterPackageName(String googleRegisterPackageName) {
        GoogleRegisterPackageName = googleRegisterPackageName;
    }

    public String getGoogleRegisterVersion() {
        return GoogleRegisterVersion;
    }

    public void setGoogleRegisterVersion(String googleRegisterVersion) {
        // Accessor-based mapping names this property googleRegisterVersion, while field-based
        // mapping uses the capitalized field name.
        GoogleRegisterVersion = googleRegisterVersion;
    }

}
