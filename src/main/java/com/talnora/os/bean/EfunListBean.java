/*
 * Groups one bean for each login channel (account, Facebook, Google, VK, Mac) together with a
 * registration bean and two time strings. The accessors only store and hand back references, with
 * no copying or checks.
 */
package com.talnora.os.bean;

public class EfunListBean {

    /**
     * Each of these stays null until its setter is called, so callers must null-check a channel
     * they have not filled.
     */
    private EfunLoginBean efunLoginBean;
    private FacebookLoginBean facebookLoginBean;
    private GoogleLoginBean googleLoginBean;
    private VKLoginBean vkLoginBean;
    private MacLoginBean macLoginBean;
    private EfunRegisterBean efunRegisterBean;

    private String startTime;
    private String endTime;

    public EfunLoginBean getEfunLoginBean() {
        return efunLoginBean;
    }

    public void setEfunLoginBean(EfunLoginBean efunLoginBean) {
        this.efunLoginBean = efunLoginBean;
    }

    public FacebookLoginBean getFacebookLoginBean() {
        return facebookLoginBean;
    }

    public void setFacebookLoginBean(FacebookLoginBean facebookLoginBean) {
        this.facebookLoginBean = facebookLoginBean;
    }

    public GoogleLoginBean getGoogleLoginBean() {
        return googleLoginBean;
    }

    public void setGoogleLoginBean(GoogleLoginBean googleLoginBean) {
        this.googleLoginBean = googleLoginBean;
    }

    /**
     * The accessors spell "Vk" while the type is VKLoginBean, so bean-style mapping sees the
     * property as vkLoginBean.
     */
    public VKLoginBean getVkLoginBean() {
        return vkLoginBean;
    }

    public void setVkLoginBean(VKLoginBean vkLoginBean) {
        this.vkLoginBean = vkLoginBean;
    }

    public MacLoginBean getMacLoginBean() {
        return macLoginBean;
    }

    public void setMacLoginBean(MacLoginBean macLoginBean) {
        this.macLoginBean = macLoginBean;
    }

    public EfunRegisterBean getEfunRegisterBean() {
        return efunRegisterBean;
    }

    public void setEfunRegisterBean(EfunRegisterBean efunRegisterBean) {
        // Stores the reference as given, so later changes to that registration bean show through
        // this holder.
        this.efunRegisterBean = efunRegisterBean;
    }

}
