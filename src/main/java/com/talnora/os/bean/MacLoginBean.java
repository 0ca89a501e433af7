/*
 * String holder for the Mac channel, with the same eight fields as the other channel beans:
 * registration and login package name, app platform and version, plus a login value and an order
 * value. Values are stored unchanged and default to null.
 */
package com.talnora.os.bean;

public class MacLoginBean {

    /**
     * Capitalized fields and lowercase parameters keep setters free of shadowing, so no "this" is
     * needed.
     */
    private String MacRegisterPackageName;
    private String MacRegisterAppplatfrom;
    private String MacRegisterVersion;
    /**
     * Raw text; callers decide how to read it as a flag or count.
     */
    private String MacLogin;
    private String MacLoginPackageName;
    private String MacLoginAppplatfrom;
    private String MacLoginVersion;
    /**
     * Numeric ordering needs parsing, since as text "10" compares below "9".
     */
    private String MacOrder;

    public String getMacLogin() {
        return MacLogin;
    }

    public void setMacLogin(String macLogin) {
        MacLogin = macLogin;
    }

    public String getMacLoginAppplatfrom() {
        return MacLoginAppplatfrom;
    }

    public void setMacLoginAppplatfrom(String macLoginAppplatfrom) {
        MacLoginAppplatfrom = macLoginAppplatfrom;
    }

    public String getMacLoginPackageName() {
        return MacLoginPackageName;
    }

    public void setMacLoginPackageName(String macLoginPackageName) {
        MacLoginPackageName = macLoginPackageName;
    }

    public String getMacLoginVersion() {
        return MacLoginVersion;
    }

    public void setMacLoginVersion(String macLoginVersion) {
        MacLoginVersion = macLoginVersion;
    }

    public String getMacOrder() {
        return MacOrder;
    }

    public void setMacOrder(String macOrder) {
        MacOrder = macOrder;
    }

    public String getMacRegisterAppplatfrom() {
        return MacRegisterAppplatfrom;
    }

    public void setMacRegisterAppplatfrom(String macRegisterAppplatfrom) {
        MacRegisterAppplatfrom = macRegisterAppplatfrom;
    }

    public String getMacRegisterPackageName() {
        return MacRegisterPackageName;
    }

    public void setMacRegisterPackageName(String macRegisterPackageName) {
        MacRegisterPackageName = macRegisterPackageName;
    }

    public String getMacRegisterVersion() {
        return MacRegisterVersion;
    }

    public void setMacRegisterVersion(String macRegisterVersion) {
        // Passing null clears the value, as with every setter in this class.
        MacRegisterVersion = macRegisterVersion;
    }

}
