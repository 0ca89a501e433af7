/*
 * Holds eight independent string values in a mutable bean with one getter and one setter per
 * field. Nothing is validated or derived: each field stays null until its setter runs, and each
 * setter overwrites the last value.
 */
package com.talnora.os.bean;

public class VKLoginBean {
    /**
     * Login-side group. Its Appplatfrom, PackageName and Version suffixes recur in the VKRegister
     * fields below, so each of these login values has a register counterpart with the same suffix.
     */
    private String VKLogin;

    public String getVKLogin() {
        return VKLogin;
    }

    public void setVKLogin(String VKLogin) {
        this.VKLogin = VKLogin;
    }

    private String VKLoginAppplatfrom;

    public String getVKLoginAppplatfrom() {
        return VKLoginAppplatfrom;
    }

    public void setVKLoginAppplatfrom(String VKLoginAppplatfrom) {
        this.VKLoginAppplatfrom = VKLoginAppplatfrom;
    }

    private String VKLoginPackageName;

    public String getVKLoginPackageName() {
        return VKLoginPackageName;
    }

    public void setVKLoginPackageName(String VKLoginPackageName) {
        this.VKLoginPackageName = VKLoginPackageName;
    }

    private String VKLoginVersion;

    public String getVKLoginVersion() {
        return VKLoginVersion;
    }

    public void setVKLoginVersion(String VKLoginVersion) {
        this.VKLoginVersion = VKLoginVersion;
    }

    /**
     * VKOrder has no register counterpart and belongs to neither group.
     */
    private String VKOrder;

    public String getVKOrder() {
        return VKOrder;
    }

    public void setVKOrder(String VKOrder) {
        this.VKOrder = VKOrder;
    }

    private String VKRegisterAppplatfrom;

    public String getVKRegisterAppplatfrom() {
        return VKRegisterAppplatfrom;
    }

    public void setVKRegisterAppplatfrom(String VKRegisterAppplatfrom) {
        this.VKRegisterAppplatfrom = VKRegisterAppplatfrom;
    }

    private String VKRegisterPackageName;

    public String getVKRegisterPackageName() {
        return VKRegisterPackageName;
    }

    public void setVKRegisterPackageName(String VKRegisterPackageName) {
        this.VKRegisterPackageName = VKRegisterPackageName;
    }

    private String VKRegisterVersion;

    public String getVKRegisterVersion() {
        return VKRegisterVersion;
    }

    public void setVKRegisterVersion(String VKRegisterVersion) {
        this.VKRegisterVersion = VKRegisterVersion;
    }
}
