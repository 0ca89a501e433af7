/*
 * A lazily created, process-wide singleton that holds mutable UI and login state: the current
 * activity and context, screen heights and orientation, third-party sign-in helpers,
 * verification-code data and several server-driven flags. One part of the code stores a value and
 * another reads it back through instance(), so a value is present only after something sets it.
 * Reads before that return null, false or zero. Apart from instance(), only getVerifyArea does
 * more than return its field.
 */
package com.talnora.os.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;
import android.widget.Toast;

import com.talnora.google.GoogleSignIn;
import com.talnora.os.bean.LanguageBean;
import com.talnora.os.ui.view.base.EfunTwitterButton;
import com.talnora.platform.login.comm.utils.Area;
import com.facebook.efun.EfunFacebookProxy;

public class Controls {

  /**
   * Created on the first call to instance() and kept for the life of the process. It therefore
   * keeps the Activity, Context and views stored in it reachable until they are replaced.
   */
  private static  Controls control;
  /**
   * Heights are stored exactly as given; nothing here computes them or chooses between them using
   * isPortrait.
   */
  private int portraitHeight;
  private int landscapeHeight;
  private boolean isPortrait;
  private Activity activity;

  private Context context;
  private WindowManager windowManager;

  private EfunFacebookProxy efunFacebookProxy;

  private LanguageBean mLanguageBean;
  private boolean isServiceShare;
  private boolean backPageContainerActivtiy=false;
  /**
   * Starts as an empty string rather than null, so callers can read it before any language is
   * assigned.
   */
  private String assignLanguage="";

  // 是否隐藏手机登陆选项
  private int isShowPhoneLoginFromServer;
  /**
   * Null until setVerifyArea runs; see getVerifyArea for what a read returns then.
   */
  private Area verifyArea;
  //是否获取facebook用户信息
  private boolean isObtainFacebookUser;
  //是否获取twitter用户信息
  private boolean isObtainTwitter;
  private String verCode;
  /**
   * Stored independently of verCode and verCodeBitmap; nothing here resets it when they change.
   */
  private boolean isRefresh;
  private Bitmap verCodeBitmap;
  //输入框里面的图标在左边还是右边 true-左边
  private boolean leftOfEditText;
  /**
   * These arrays are stored and returned by reference with no copy, so a change made through any
   * holder shows up for every reader.
   */
  private String[] thirdLoginBtnGone;
  private String[] values;
  private String[] googleVlues;
  private String[] twvalues;
  private String[] macvalues;
  private boolean isTextViewColor=false;
  private int userSwitchEnable;
  private GoogleSignIn googleSignIn;
  /**
   * Both display flags start false until their setters run.
   */
  private boolean isShowGoogleRecommend=false;

  private EfunTwitterButton twitterLoginButton;

  /**
   * Starts true until setTwitterfirst changes it.
   */
  private boolean isTwitterfirst=true;
  /**
   * A boxed Integer, so it stays null until a status is set; unboxing it into an int before then
   * throws a NullPointerException.
   */
  private Integer status;//账号状态
  private boolean macLoginBackLogin = false;//是否点返回按钮
  public String getVerCode() {
    return verCode;
  }

  public void setVerCode(String verCode) {
    this.verCode = verCode;
  }

  public boolean isRefresh() {
    return isRefresh;
  }

  public void setRefresh(boolean refresh) {
    isRefresh = refresh;
  }

  public Bitmap getVerCodeBitmap() {
    return verCodeBitmap;
  }

  public void setVerCodeBitmap(Bitmap verCodeBitmap) {
    this.verCodeBitmap = verCodeBitmap;
  }

  public int isShowPhoneLoginFromServer() {
    return isShowPhoneLoginFromServer;
  }

  public void setShowPhoneLoginFromServer(int showPhoneLogin) {
    isShowPhoneLoginFromServer = showPhoneLogin;
  }

  /**
   * The first call creates the instance and each later call returns that same object, so all state
   * below is shared by every caller.
   */
  public static Controls instance() {
    if (control == null) {
      control = new Controls();
    }
    return control;
  }

  public Activity getActivity() {
    return activity;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public boolean isBackPageContainerActivtiy() {
    return backPageContainerActivtiy;
  }

  public void setBackPageContainerActivtiy(boolean backPageContainerActivtiy) {
    this.backPageContainerActivtiy = backPageContainerActivtiy;
  }

  public EfunFacebookProxy getEfunFacebookProxy() {
    return efunFacebookProxy;
  }

  public void setEfunFacebookProxy(EfunFacebookProxy efunFacebookProxy) {
    this.efunFacebookProxy = efunFacebookProxy;
  }

  public LanguageBean getLanguageBean() {
    return mLanguageBean;
  }

  public void setLanguageBean(LanguageBean mLanguageBean) {
    this.mLanguageBean = mLanguageBean;
  }

  public boolean isServiceShare() {
    return isServiceShare;
  }

  public void setServiceShare(boolean serviceShare) {
    isServiceShare = serviceShare;
  }

  /**
   * When no area has been set, shows a long toast on the given context asking for the Area value,
   * but still returns null, so callers must handle a null result.
   */
  public Area getVerifyArea(Context context) {
    if (verifyArea==null){
      Toast.makeText(context, "请设置Area的值", Toast.LENGTH_LONG).show();
    }
    return verifyArea;
  }

  public void setVerifyArea(Area verifyArea) {
    this.verifyArea = verifyArea;
  }

  public boolean isObtainFacebookUser() {
    return isObtainFacebookUser;
  }

  public void setObtainFacebookUser(boolean obtainFacebookUser) {
    isObtainFacebookUser = obtainFacebookUser;
  }

  public boolean isObtainTwitter() {
    return isObtainTwitter;
  }

  public void setObtainTwitter(boolean obtainTwitter) {
    isObtainTwitter = obtainTwitter;
  }
  /**
   * Defaults to 0 until setPlatformLoginType runs.
   */
  private  int platformLoginType ;

  public void setPlatformLoginType(int mPlatformLoginType) {
    this.platformLoginType = mPlatformLoginType;
  }
  public int getPlatformLoginType() {
    return platformLoginType;
  }

  public String getAssignLanguage() {
    return assignLanguage;
  }

  public void setAssignLanguage(String assignLanguage) {
    this.assignLanguage = assignLanguage;
  }

  public boolean isLeftOfEditText() {
    return leftOfEditText;
  }

  public void setLeftOfEditText(boolean leftOfEditText) {
    this.leftOfEditText = leftOfEditText;
  }

  public String[] getThirdLoginBtnGone() {
    return thirdLoginBtnGone;
  }

  public void setThirdLoginBtnGone(String[] thirdLoginBtnGone) {
    this.thirdLoginBtnGone = thirdLoginBtnGone;
  }

  public String[] getValues() {
    return values;
  }

  public void setValues(String[] values) {
    this.values = values;
  }

  public String[] getTwvalues() {
    return twvalues;
  }

  public void setTwvalues(String[] twvalues) {
    this.twvalues = twvalues;
  }

  public String[] getMacvalues() {
    return macvalues;
  }

  public void setMacvalues(String[] macvalues) {
    this.macvalues = macvalues;
  }

  public boolean getTextViewColor() {
    return isTextViewColor;
  }

  public void setTextViewColor(boolean textViewColor) {
    isTextViewColor = textViewColor;
  }

  public int getUserSwitchEnable() {
    return userSwitchEnable;
  }

  public void setUserSwitchEnable(int userSwitchEnable) {
    this.userSwitchEnable = userSwitchEnable;
  }
  public boolean getShowGoogleRecommend() {
    return isShowGoogleRecommend;
  }

  public void setShowGoogleRecommend(boolean showGoogleRecommend) {
    isShowGoogleRecommend = showGoogleRecommend;
  }
  public EfunTwitterButton getTwitterLoginButton() {
    return twitterLoginButton;
  }

  public void setTwitterLoginButton(EfunTwitterButton twitterLoginButton) {
    this.twitterLoginButton = twitterLoginButton;
  }
  public boolean isTwitterfirst() {
    return isTwitterfirst;
  }

  public void setTwitterfirst(boolean twitterfirst) {
    isTwitterfirst = twitterfirst;
  }

  public String[] getGoogleVlues() {
    return googleVlues;
  }

  public void setGoogleVlues(String[] googleVlues) {
    this.googleVlues = googleVlues;
  }
  public GoogleSignIn getGoogleSignIn() {
    return googleSignIn;
  }

  public void setGoogleSignIn(GoogleSignIn googleSignIn) {
    this.googleSignIn = googleSignIn;
  }

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public WindowManager getWindowManager() {
    return windowManager;
  }

  public void setWindowManager(WindowManager windowManager) {
    this.windowManager = windowManager;
  }
  public int getLandscapeHeight() {
    return landscapeHeight;
  }

  public void setLandscapeHeight(int landscapeHeight) {
    this.landscapeHeight = landscapeHeight;
  }


  public int getPortraitHeight() {
    return portraitHeight;
  }

  public void setPortraitHeight(int portraitHeight) {
    this.portraitHeight = portraitHeight;
  }


  public boolean isPortrait() {
    return isPortrait;
  }

  public void setPortrait(boolean portrait) {
    isPortrait = portrait;
  }
  /**
   * Returns null before setStatus has been called.
   */
  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }
    public boolean isMacLoginBackLogin() {
        return macLoginBackLogin;
    }

    public void setMacLoginBackLogin(boolean macLoginBackLogin) {
        this.macLoginBackLogin = macLoginBackLogin;
    }

}
