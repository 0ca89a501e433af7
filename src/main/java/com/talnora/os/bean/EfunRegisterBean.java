/*
 * Holds the same eight strings as EfunLoginBean, covering package name, app platform and version
 * for registration and login, plus a login value and an order value. As a separate type it cannot
 * be passed where an EfunLoginBean is expected, so values must be copied field by field between
 * the two.
 */
package com.talnora.os.bean;

public class EfunRegisterBean {

    /**
     * Capitalized field names differ from the lowercase setter parameters, so the setters assign
     * without "this" and no shadowing occurs.
     */
    private String EfunRegisterPackageName;
    private String EfunRegisterAppplatfrom;
    private String EfunRegisterVersion;
    private String EfunLogin;
    private String EfunLoginPackageName;
    private String EfunLoginAppplatfrom;
    private String EfunLoginVersion;
    /**
     * Stored as raw text; nothing here checks its format or range.
     */
    private String EfunOrder;

    public String getEfunLogin() {
        return EfunLogin;
    }

    public void setEfunLogin(String efunLogin) {
        EfunLogin = efunLogin;
    }

    public String getEfunLoginAppplatfrom() {
        return EfunLoginAppplatfrom;
    }

    public void setEfunLoginAppplatfrom(String efunLoginAppplatfrom) {
        EfunLoginAppplatfrom = efunLoginAppplatfrom;
    }

    public String getEfunLoginPackageName() {
        return EfunLoginPackageName;
    }

    public void setEfunLoginPackageName(String efunLoginPackageName) {
        EfunLoginPackageName = efunLoginPackageName;
    }

    public String getEfunLoginVersion() {
        return EfunLoginVersion;
    }

    public void setEfunLoginVersion(String efunLoginVersion) {
        EfunLoginVersion = efunLoginVersion;
    }

    public String getEfunOrder() {
        return EfunOrder;
    }

    public void setEfunOrder(String efunOrder) {
        EfunOrder = efunOrder;
    }

    public String getEfunRegisterAppplatfrom() {
        return EfunRegisterAppplatfrom;
    }

    public void setEfunRegisterAppplatfrom(String efunRegisterAppplatfrom) {
        EfunRegisterAppplatfrom = efunRegisterAppplatfrom;
    }

    public String getEfunRegisterPackageName() {
        return EfunRegisterPackageName;
    }

    public void setEfunRegisterPackageName(String efunRegisterPackageName) {
        EfunRegisterPackageName = efunRegisterPackageName;
    }

    public String getEfunRegisterVersion() {
        return EfunRegisterVersion;
    }

    public void setEfunRegisterVersion(String efunRegisterVersion) {
        // As with every setter here, a null argument simply clears the stored value.
        EfunRegisterVersion = efunRegisterVersion;
    }
}
