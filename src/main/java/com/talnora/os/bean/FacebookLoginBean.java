/*
 * String holder for the Facebook channel, with the same eight-field layout as the account beans:
 * registration and login package name, app platform and version, plus a login value and an order
 * value. Fields default to null, and the accessors store and return values as given.
 */
package com.talnora.os.bean;

public class FacebookLoginBean {

    /**
     * Capitalized field names are distinct from the lowercase setter parameters, so each setter
     * assigns directly without "this".
     */
    private String FacebookRegisterPackageName;
    private String FacebookRegisterAppplatfrom;
    private String FacebookRegisterVersion;
    /**
     * Kept as text, so a caller expecting a switch or number must interpret the string itself.
     */
    private String FacebookLogin;
    private String FacebookLoginPackageName;
    private String FacebookLoginAppplatfrom;
    private String FacebookLoginVersion;
    /**
     * Text as well; ordering by number requires parsing, since "10" compares below "9" as a
     * string.
     */
    private String FacebookOrder;

    public String getFacebookLogin() {
        return FacebookLogin;
    }

    public void setFacebookLogin(String facebookLogin) {
        FacebookLogin = facebookLogin;
    }

    public String getFacebookLoginAppplatfrom() {
        return FacebookLoginAppplatfrom;
    }

    public void setFacebookLoginAppplatfrom(String facebookLoginAppplatfrom) {
        FacebookLoginAppplatfrom = facebookLoginAppplatfrom;
    }

    public String getFacebookLoginPackageName() {
        return FacebookLoginPackageName;
    }

    public void setFacebookLoginPackageName(String facebookLoginPackageName) {
        FacebookLoginPackageName = facebookLoginPackageName;
    }

    public String getFacebookLoginVersion() {
        return FacebookLoginVersion;
    }

    public void setFacebookLoginVersion(String facebookLoginVersion) {
        FacebookLoginVersion = facebookLoginVersion;
    }

    public String getFacebookOrder() {
        return FacebookOrder;
    }

    public void setFacebookOrder(String facebookOrder) {
        FacebookOrder = facebookOrder;
    }

    public String getFacebookRegisterAppplatfrom() {
        return FacebookRegisterAppplatfrom;
    }

    public void setFacebookRegisterAppplatfrom(String facebookRegisterAppplatfrom) {
        FacebookRegisterAppplatfrom = facebookRegisterAppplatfrom;
    }

    public String getFacebookRegisterPackageName() {
        return FacebookRegisterPackageName;
    }

    public void setFacebookRegisterPackageName(String facebookRegisterPackageName) {
        FacebookRegisterPackageName = facebookRegisterPackageName;
    }

    public String getFacebookRegisterVersion() {
        return FacebookRegisterVersion;
    }

    public void setFacebookRegisterVersion(String facebookRegisterVersion) {
        // Bean-style mapping exposes this as facebookRegisterVersion, while field-based mapping
        // sees FacebookRegisterVersion.
        FacebookRegisterVersion = facebookRegisterVersion;
    }



}
