/*
 * String holder for the Twitter channel, laid out like the other channel beans: registration and
 * login package name, app platform and version, plus a login value and an order value. The
 * accessors only store and return values, and every field starts null.
 */
package com.talnora.os.bean;

public class TwitterBean {

    /**
     * Field names begin uppercase and setter parameters lowercase, so each setter assigns directly
     * without "this".
     */
    private String TwitterRegisterPackageName;
    private String TwitterRegisterAppplatfrom;
    private String TwitterRegisterVersion;
    /**
     * Stored as text, so interpreting it as a switch or number is left to the reader.
     */
    private String TwitterLogin;
    private String TwitterLoginPackageName;
    private String TwitterLoginAppplatfrom;
    private String TwitterLoginVersion;
    /**
     * Also text; sorting orders numerically requires parsing, because "10" sorts before "9" as a
     * string.
     */
    private String TwitterOrder;

    public String getTwitterLogin() {
        return TwitterLogin;
    }

    public void setTwitterLogin(String twitterLogin) {
        TwitterLogin = twitterLogin;
    }

    public String getTwitterLoginAppplatfrom() {
        return TwitterLoginAppplatfrom;
    }

    public void setTwitterLoginAppplatfrom(String twitterLoginAppplatfrom) {
        TwitterLoginAppplatfrom = twitterLoginAppplatfrom;
    }

    public String getTwitterLoginPackageName() {
        return TwitterLoginPackageName;
    }

    public void setTwitterLoginPackageName(String twitterLoginPackageName) {
        TwitterLoginPackageName = twitterLoginPackageName;
    }

    public String getTwitterLoginVersion() {
        return TwitterLoginVersion;
    }

    public void setTwitterLoginVersion(String twitterLoginVersion) {
        TwitterLoginVersion = twitterLoginVersion;
    }

    public String getTwitterOrder() {
        return TwitterOrder;
    }

    public void setTwitterOrder(String twitterOrder) {
        TwitterOrder = twitterOrder;
    }

    public String getTwitterRegisterAppplatfrom() {
        return TwitterRegisterAppplatfrom;
    }

    public void setTwitterRegisterAppplatfrom(String twitterRegisterAppplatfrom) {
        TwitterRegisterAppplatfrom = twitterRegisterAppplatfrom;
    }

    public String getTwitterRegisterPackageName() {
        return TwitterRegisterPackageName;
    }

    public void setTwitterRegisterPackageName(String twitterRegisterPackageName) {
        TwitterRegisterPackageName = twitterRegisterPackageName;
    }

    public String getTwitterRegisterVersion() {
        return TwitterRegisterVersion;
    }

    public void setTwitterRegisterVersion(String twitterRegisterVersion) {
        // Bean-style mapping sees twitterRegisterVersion through this accessor, while field-based
        // mapping sees TwitterRegisterVersion.
        TwitterRegisterVersion = twitterRegisterVersion;
    }

}
