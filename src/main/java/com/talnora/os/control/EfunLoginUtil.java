/*
 * Keeps the login screen's configuration in one shared instance: the display order of each
 * third-party login, the phone-login and account-switch flags sent to Controls, and per-channel
 * rules for when login or registration is blocked. Orders come from three entry points:
 * initLoginSwitch (the switch callback), getLoginBean (a reply cached in Efun.db), and
 * efunJsonForLoginParas (a raw result string). setDefaultLogin or fixed values are used when no
 * usable reply exists. The is…Login and is…Register checks read the beans that
 * efunJsonForLoginParas fills, so they reflect its most recent call.
 */
package com.talnora.os.control;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.bean.EfunLoginBean;
import com.talnora.os.bean.FacebookLoginBean;
import com.talnora.os.bean.GoogleLoginBean;
import com.talnora.os.bean.MacLoginBean;
import com.talnora.os.bean.TwitterBean;
import com.talnora.os.bean.VKLoginBean;
import com.talnora.platform.login.comm.bean.SwitchLoginBean;
import com.talnora.platform.login.comm.bean.SwitchParameters;
import com.talnora.platform.login.comm.callback.OnEfunSwitchCallBack;
import com.talnora.platform.login.comm.utils.EfunSwitchHelper;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a singleton. getInstance creates the instance on its first call and returns that same
 * object afterwards, and the private constructor stops other code from making a second one.
 */
public class EfunLoginUtil {

    /**
     * Holds the last raw string passed to efunJsonForLoginParas, unless setResult replaces it
     * later.
     */
    private String result;
    private boolean isAutoLogin;//是否是自动登录
    /**
     * These are the values that setLoginStatus stores and getLoginStatus returns under the key
     * already_loginout.
     */
    public static final int FIRST_LOGIN = 0;
    public static final int ALREADY_LOGIN = 1;
    public static final int ALREADY_LOGINOUT = 2;

    private EfunLoginUtil() {}

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    /**
     * @param cxt
     * @param loginStatus 登录状态
     *                    0：代表默认登录，
     *                    1：代表登录成功
     *                    2：代表注销
     */
    public void setLoginStatus(Context cxt, int loginStatus) {
        // getLoginStatus reads the same database name and key, so the two methods must be changed
        // together.
        EfunDatabase.saveSimpleInteger(cxt, "Efun.db", "already_loginout", loginStatus);
    }

    public int getLoginStatus(Context cxt) {
        return EfunDatabase.getSimpleInteger(cxt, "Efun.db", "already_loginout");
    }

    /**
     * Lazily creates the shared instance. Every caller after the first gets the same object, along
     * with its orders and beans.
     */
    public static EfunLoginUtil getInstance() {
        if (efunLoginUtil != null) {
            return efunLoginUtil;
        } else {
            efunLoginUtil = new EfunLoginUtil();
            return efunLoginUtil;
        }
    }

    /**
     * This field is public, so code can also read or assign it directly without going through
     * getInstance.
     */
    public static EfunLoginUtil efunLoginUtil;
    /**
     * The beans are created once per instance and never reset. A channel missing from a later
     * reply to efunJsonForLoginParas keeps the values it was given earlier.
     */
    private EfunLoginBean efunLoginBean = new EfunLoginBean();
    private FacebookLoginBean facebookLoginBean = new FacebookLoginBean();
    private MacLoginBean macLoginBean = new MacLoginBean();
    private VKLoginBean vkLoginBean = new VKLoginBean();
    private GoogleLoginBean googleLoginBean = new GoogleLoginBean();
    private TwitterBean twitterBean = new TwitterBean();
    /**
     * Stays null until the initLoginSwitch callback or getLoginBean assigns it. initThirdOrder
     * reads it without a null check, so it must be set before that method is called.
     */
    private SwitchLoginBean loginBean;


    /**
     * Reads the cached JSON stored under "login" in Efun.db and takes its inner "login" string
     * field. The bean is built only while loginBean is still null, so once this method or the
     * switch callback has set it, later calls return the held bean without parsing the database
     * string again.
     */
    public SwitchLoginBean getLoginBean(Context context) {
        String loginConfigStr = EfunDatabase.getSimpleString(context, "Efun.db", "login");
        if (!TextUtils.isEmpty(loginConfigStr)) {
            try {
                // optString returns an empty string when the key is missing, and the isEmpty check
                // below then skips building the bean.
                String loginStr = new JSONObject(loginConfigStr).optString("login");
                EfunLogUtil.logI("-->loginStr=" + loginStr);
                if (!TextUtils.isEmpty(loginStr) && loginBean == null) {
                    loginBean = new SwitchLoginBean(loginStr);
                    // Only reply code "1000" applies the server's orders. Unlike initLoginSwitch,
                    // any other code leaves the orders untouched and does not fall back to
                    // setDefaultLogin.
                    if (loginBean != null && !TextUtils.isEmpty(loginBean.getCode()) && "1000".equals(loginBean.getCode())) {
                        initThirdOrder(context);
                    }
                }
            } catch (JSONException e) {
                // A malformed cached string is only logged. The method still returns whatever
                // loginBean already held, which may be null.
                Log.i("efun", "getLoginBean==>json解析异常：" + e.getMessage());
                e.printStackTrace();
            }
        }

        return loginBean;
    }

    /**
     * Gives fixed positions: fb 1, google 2, twitter 3, vk 4. Each one is set only when its
     * resource string is present or enabled. An order whose resource is absent keeps its previous
     * value, which is null on a fresh instance. Phone login from the server is set to 0.
     */
    public void setDefaultLogin(Context context) {
        Controls.instance().setShowPhoneLoginFromServer(0);
        isValuation = "efun";
        String fbId = EfunResourceUtil.findStringByName(context, "efunFBApplicationId");
        if (!TextUtils.isEmpty(fbId)) {
            fbOrder = 1;
        }

        String showGoogleLogin = EfunResourceUtil.findStringByName(context, "efun_show_google_login");
        // The comparison ignores case, so "y" also enables Google. A missing resource fails the
        // check and leaves googleOrder unchanged.
        if ("Y".equalsIgnoreCase(showGoogleLogin)) {
            googleOrder = 2;
        }

        String twitterId = EfunResourceUtil.findStringByName(context, "twitter_API_KEY");
        if (!TextUtils.isEmpty(twitterId)) {
            twitterOrder = 3;
        }
        String efun_vk_app_id = EfunResourceUtil.findStringByName(context, "efun_vk_app_id");
        if (!TextUtils.isEmpty(efun_vk_app_id)) {
            vkOrder = 4;
        }
    }


    /**
     * The callback always replaces loginBean with the parsed bean, even when it is null. It then
     * takes the server orders for code "1000" and the default orders for any other result.
     */
    public void initLoginSwitch(final Context context) {
        EfunSwitchHelper.switchInitByTypeNames(context, "login", new OnEfunSwitchCallBack() {
            @Override
            public void switchCallBack(SwitchParameters parameters) {
                //拿到解析数据后进行登录顺序判断
                loginBean = parameters.getSwitchLoginBean();
                if (loginBean != null && !TextUtils.isEmpty(loginBean.getCode()) && "1000".equals(loginBean.getCode())) {
                    initThirdOrder(context);
                } else {
                    setDefaultLogin(context);
                }
            }
        });

    }

    /**
     * Each channel field of loginBean is a JSON string that carries an "order". Facebook, Twitter
     * and VK orders are applied only when the matching app id or key is configured locally, while
     * Google needs no local check. Each order must be a decimal integer string, because
     * Integer.parseInt throws NumberFormatException on anything else and that is not the
     * JSONException caught below.
     */
    private void initThirdOrder(Context context) {
        String google = loginBean.getGoogle();
        String fb = loginBean.getFb();
        String twitter = loginBean.getTwitter();
        String vk = loginBean.getVk();
        try {
            // The phone-login block and userSwitchEnable are read from the full raw reply, not
            // from the bean's per-channel getters.
            JSONObject loginJson = new JSONObject(loginBean.getRawdata());
            String userSwitchEnable = loginJson.optString("userSwitchEnable", "");
            if (!TextUtils.isEmpty(google)) {
                JSONObject g = new JSONObject(google);
                String gOrder = g.optString("order");
                if (!TextUtils.isEmpty(gOrder)) {
                    googleOrder = Integer.parseInt(gOrder);
                }
            }
            if (!TextUtils.isEmpty(fb)) {
                JSONObject f = new JSONObject(fb);
                String fOrder = f.optString("order");
                // For example, fb {"order":"2"} with an application id sets fbOrder to 2. With no
                // application id configured, fbOrder stays at its previous value.
                if (!TextUtils.isEmpty(fOrder) && !TextUtils.isEmpty(EfunResConfiguration.getApplicationId(context))) {
                    fbOrder = Integer.parseInt(fOrder);
                }
            }
            if (!TextUtils.isEmpty(twitter)) {
                JSONObject t = new JSONObject(twitter);
                String tOrder = t.optString("order");
                String twitterId = EfunResourceUtil.findStringByName(context, "twitter_API_KEY");
                if (!TextUtils.isEmpty(tOrder) && !TextUtils.isEmpty(twitterId)) {
                    twitterOrder = Integer.parseInt(tOrder);
                }
            }
            if (!TextUtils.isEmpty(vk)) {
                JSONObject v = new JSONObject(vk);
                String vOrder = v.optString("order");
                String efun_vk_app_id = EfunResourceUtil.findStringByName(context, "efun_vk_app_id");
                if (!TextUtils.isEmpty(vOrder) && !TextUtils.isEmpty(efun_vk_app_id)) {
                    vkOrder = Integer.parseInt(vOrder);
                }
            }

            String phone = loginJson.optString("phonelogin", "");
            // The flag is set to 2 first, so it stays 2 when the reply has no phonelogin block or
            // an empty order. It becomes 1 only after phoneOrder has been parsed.
            Controls.instance().setShowPhoneLoginFromServer(2);
            if (!TextUtils.isEmpty(phone)) {
                JSONObject p = new JSONObject(phone);
                String pOrder = p.optString("order");
                if (!TextUtils.isEmpty(pOrder)) {
                    phoneOrder = Integer.parseInt(pOrder);
                    Controls.instance().setShowPhoneLoginFromServer(1);
                }
            }

            if (!TextUtils.isEmpty(userSwitchEnable)) {
                // Boolean.parseBoolean ignores case and returns true only for "true". For example,
                // "TRUE" gives 1, while "yes" or "1" gives 0.
                boolean isSwitchEnable = Boolean.parseBoolean(userSwitchEnable);
                if (isSwitchEnable) {
                    Controls.instance().setUserSwitchEnable(1);
                } else {
                    Controls.instance().setUserSwitchEnable(0);
                }
            } else {
                Controls.instance().setUserSwitchEnable(0);
            }

        } catch (JSONException e) {
            // A parse failure ends the remaining steps. Orders assigned before the failure keep
            // their new values, and later orders and Controls flags keep their old ones.
            e.printStackTrace();

        }
        // Runs even after a JSONException, so the log shows the state the method actually left
        // behind.
        EfunLogUtil.logI("phoneOrder=" + phoneOrder + " ,googleOrder=" + googleOrder
                + " ,fbOrder=" + fbOrder + ",twitterOrder=" + twitterOrder + " ,vkOrder=" + vkOrder
                + ",userSwitchEnable=" + Controls.instance().getUserSwitchEnable());
    }

    /**
     * Boxed Integer fields stay null until one of the methods above assigns them. Code that reads
     * them must handle null before unboxing.
     */
    public Integer twitterOrder;
    public Integer vkOrder;
    public Integer phoneOrder;
    public Integer googleOrder;
    public Integer fbOrder;
    /**
     * Never assigned in this class. The static sort method orders an int array ascending, in
     * place.
     */
    public int[] orderSort = null;
    /**
     * Only setDefaultLogin and the empty-result branch of efunJsonForLoginParas set this field,
     * always to "efun".
     */
    public String isValuation = null;

    /**
     * Parses a reply that has one object per channel ("twitter", "mac", "vk", "fb", "google",
     * "efun"). Each object may hold an "order" and "login" and "register" sub-objects. Each
     * sub-object's appPlatform, packageName and version are "|"-separated lists that the is…
     * checks below use to block entries.
     */
    public void efunJsonForLoginParas(Context context, String result, long currentTime) {
        try {
            this.result = result;
            // With an empty or null reply, fbOrder is set to 1 and googleOrder to 2 without any
            // resource check. twitterOrder becomes 3 and vkOrder 5, each only when its key or app
            // id resource exists.
            if (TextUtils.isEmpty(result)) {
                isValuation = "efun";
                fbOrder = 1;
                googleOrder = 2;
                String twitterId = EfunResourceUtil.findStringByName(context, "twitter_API_KEY");
                if (!TextUtils.isEmpty(twitterId)) {
                    twitterOrder = 3;
                }
                String efun_vk_app_id = EfunResourceUtil.findStringByName(context, "efun_vk_app_id");
                if (!TextUtils.isEmpty(efun_vk_app_id)) {
                    vkOrder = 5;
                }
            } else {
                JSONObject jo = new JSONObject(result);
                // 解析twitter的登录界面
                if (jo.optJSONObject("twitter") != null) {
                    JSONObject twitter = jo.optJSONObject("twitter");
                    twitter.optString("order");
                    // An empty order leaves twitterOrder unchanged, so a value from an earlier
                    // call or from setDefaultLogin survives.
                    if (twitter.optString("order") != null && !twitter.optString("order").equals("")) {
                        twitterOrder = Integer.parseInt(twitter.optString("order"));
                    }
                    if (twitter.optJSONObject("login") != null) {
                        JSONObject twitterLogin = twitter.getJSONObject("login");
                        twitterBean.setTwitterLoginAppplatfrom(twitterLogin.optString("appPlatform"));
                        twitterBean.setTwitterLoginPackageName(twitterLogin.optString("packageName"));
                        twitterBean.setTwitterLoginVersion(twitterLogin.optString("version"));

                    }
                    if (twitter.optJSONObject("register") != null) {
                        JSONObject twitterRegiter = twitter.optJSONObject("register");
                        twitterBean.setTwitterRegisterAppplatfrom(twitterRegiter.optString("appPlatform"));
                        twitterBean.setTwitterRegisterPackageName(twitterRegiter.optString("packageName"));
                        twitterBean.setTwitterRegisterVersion(twitterRegiter.optString("version"));
                    }
                }
                // 解析mac的登录界面
                if (jo.optJSONObject("mac") != null) {
                    JSONObject mac = jo.optJSONObject("mac");
                    if (mac.optJSONObject("login") != null) {
                        JSONObject macLogin = mac.optJSONObject("login");
                        // The mac order is stored as a string on the bean. It is saved only inside
                        // the login block, so a mac object without "login" does not update the
                        // order.
                        macLoginBean.setMacLoginAppplatfrom(macLogin.optString("appPlatform", ""));
                        macLoginBean.setMacLoginPackageName(macLogin.optString("packageName"));
                        macLoginBean.setMacLoginVersion(macLogin.optString("version"));
                        macLoginBean.setMacOrder(mac.optString("order"));
                    }
                    if (mac.optJSONObject("register") != null) {
                        JSONObject macRegister = mac.getJSONObject("register");
                        macLoginBean.setMacRegisterAppplatfrom(macRegister.optString("appPlatform", ""));
                        macLoginBean.setMacRegisterPackageName(macRegister.optString("packageName", ""));
                        macLoginBean.setMacRegisterVersion(macRegister.optString("version", ""));
                    }
                }
                // 解析vk的登录界面
                if (jo.optJSONObject("vk") != null) {
                    JSONObject vk = jo.optJSONObject("vk");
                    // This follows the same rule as twitter: only a non-empty order replaces
                    // vkOrder.
                    if (vk.optString("order") != null && !vk.optString("order").equals("")) {
                        vkOrder = Integer.parseInt(vk.optString("order"));
                    }

                    if (vk.optJSONObject("login") != null) {
                        JSONObject vklogin = vk.optJSONObject("login");
                        vkLoginBean.setVKLoginAppplatfrom(vklogin.optString("appPlatform", ""));
                        vkLoginBean.setVKLoginPackageName(vklogin.optString("packageName", ""));
                        vkLoginBean.setVKLoginVersion(vklogin.optString("version", ""));
                    }
                    if (vk.optJSONObject("register") != null) {
                        JSONObject vkRegister = vk.getJSONObject("register");
                        vkLoginBean.setVKRegisterAppplatfrom(vkRegister.optString("appPlatform", ""));
                        vkLoginBean.setVKRegisterPackageName(vkRegister.optString("packageName", ""));
                        vkLoginBean.setVKRegisterVersion(vkRegister.optString("version", ""));
                    }


                }
                // 解析facebook的登录界面
                if (jo.optJSONObject("fb") != null) {
                    JSONObject fb = jo.getJSONObject("fb");
                    if (fb.optString("order") != null && !fb.optString("order").equals("")) {
                        fbOrder = Integer.parseInt(fb.optString("order"));
                    }
                    if (fb.optJSONObject("login") != null) {
                        JSONObject fbLogin = fb.optJSONObject("login");
                        facebookLoginBean.setFacebookLoginAppplatfrom(fbLogin.optString("appPlatform", ""));
                        facebookLoginBean.setFacebookLoginPackageName(fbLogin.optString("packageName", ""));
                        facebookLoginBean.setFacebookLoginVersion(fbLogin.optString("version", ""));
                    }
                    if (fb.optJSONObject("register") != null) {
                        JSONObject fbRegister = fb.optJSONObject("register");
                        facebookLoginBean.setFacebookRegisterAppplatfrom(fbRegister.optString("appPlatform", ""));
                        facebookLoginBean.setFacebookRegisterPackageName(fbRegister.optString("packageName", ""));
                        facebookLoginBean.setFacebookRegisterVersion(fbRegister.optString("version", ""));
                    }
                }
                if (jo.optJSONObject("google") != null) {
                    JSONObject google = jo.optJSONObject("google");
                    if (google.optString("order") != null && !google.optString("order").equals("")) {
                        googleOrder = Integer.parseInt(google.optString("order"));
                    }
                    if (google.optJSONObject("login") != null) {
                        JSONObject googleLogin = google.optJSONObject("login");
                        googleLoginBean.setGoogleLoginAppplatfrom(googleLogin.optString("appPlatform"));
                        googleLoginBean.setGoogleLoginPackageName(googleLogin.optString("packageName"));
                        googleLoginBean.setGoogleLoginVersion(googleLogin.optString("version"));
                    }
                    if (google.optJSONObject("register") != null) {
                        JSONObject googleRegister = google.optJSONObject("register");
                        googleLoginBean.setGoogleRegisterAppplatfrom(googleRegister.optString("appPlatform"));
                        googleLoginBean.setGoogleRegisterPackageName(googleRegister.optString("packageName"));
                        googleLoginBean.setGoogleRegisterVersion(googleRegister.optString("version"));
                    }
                }

                //解析效玩的界面
                if (jo.optJSONObject("efun") != null) {
                    JSONObject efun = jo.getJSONObject("efun");
                    if (efun.optJSONObject("login") != null) {
                        JSONObject efunLogin = efun.optJSONObject("login");
                        efunLoginBean.setEfunLoginAppplatfrom(efunLogin.optString("appPlatform"));
                        efunLoginBean.setEfunLoginPackageName(efunLogin.optString("packageName"));
                        efunLoginBean.setEfunLoginVersion(efunLogin.optString("version"));
                    }
                    if (efun.optJSONObject("register") != null) {
                        JSONObject efunRegister = efun.optJSONObject("register");
                        efunLoginBean.setEfunRegisterAppplatfrom(efunRegister.optString("appPlatform"));
                        efunLoginBean.setEfunRegisterPackageName(efunRegister.optString("packageName"));
                        efunLoginBean.setEfunRegisterVersion(efunRegister.optString("version"));
                    }
                }
            }
        } catch (JSONException e) {
            // Stops parsing partway through. Channels handled before the failure keep their new
            // values, and later channels keep their old ones.
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when none of the three stored lists contains the caller's value. For
     * example, a platform list "android|ios" with appPlatform "ios" returns false, because any
     * single match blocks the entry. An empty or missing list never blocks.
     */
    public boolean isFbLoginOpen(String appPlatform, String version, String packageName) {
        if (!isContains(facebookLoginBean.getFacebookLoginAppplatfrom(), appPlatform) && !isContains(facebookLoginBean.getFacebookLoginVersion(), version) && !isContains(facebookLoginBean.getFacebookLoginPackageName(), packageName)) {
            return true;
        }
        return false;
    }

    /**
     * This uses the same rule as isFbLoginOpen but checks the Facebook registration lists instead.
     */
    public boolean isFbRegister(String appPlatform, String version, String packageName) {
        if (!isContains(facebookLoginBean.getFacebookRegisterAppplatfrom(), appPlatform) && !isContains(facebookLoginBean.getFacebookRegisterVersion(), version) && !isContains(facebookLoginBean.getFacebookRegisterPackageName(),

                packageName)) {
            return true;
        }
        return false;
    }

    /**
     * The mac, google, vk and twitter checks test the three lists in a different order than the fb
     * checks. Since all three conditions must hold, the order does not change the result.
     */
    public boolean isMacLogin(String appPlatform, String version, String packageName) {
        if (!isContains(macLoginBean.getMacLoginAppplatfrom(), appPlatform) && !isContains(macLoginBean.getMacLoginPackageName(), packageName) && !isContains(macLoginBean.getMacLoginVersion(), version)) {
            return true;
        }
        return false;
    }

    public boolean isMacRegister(String appPlatform, String version, String packageName) {
        if (!isContains(macLoginBean.getMacRegisterAppplatfrom(), appPlatform) && !isContains(macLoginBean.getMacRegisterPackageName(), packageName) && !isContains(macLoginBean.getMacRegisterVersion(), version)) {
            return true;
        }
        return false;
    }

    public boolean isGoogleLogin(String appPlatform, String version, String packageName) {
        if (!isContains(googleLoginBean.getGoogleLoginAppplatfrom(), appPlatform) && !isContains(googleLoginBean.getGoogleLoginPackageName(), packageName) && !isContains(googleLoginBean.getGoogleLoginVersion(), version)) {
            return true;
        }
        return false;
    }

    public boolean isGoogleRegister(String appPlatform, String version, String packageName) {
        if (!isContains(googleLoginBean.getGoogleRegisterAppplatfrom(), appPlatform) && !isContains(googleLoginBean.getGoogleRegisterPackageName(), packageName) && !isContains(googleLoginBean.getGoogleRegisterVersion(), version)) {
            return true;
        }
        return false;
    }

    public boolean isVKLogin(String appPlatform, String version, String packageName) {
        if (!isContains(vkLoginBean.getVKLoginAppplatfrom(), appPlatform) && !isContains(vkLoginBean.getVKLoginPackageName(), packageName) && !isContains(vkLoginBean.getVKLoginVersion(), version)) {
            return true;
        }
        return false;
    }

    /**
     * Blocks VK registration when the caller's platform, package name or version appears in the
     * matching register list.
     */
    public boolean isVKRegister(String appPlatform, String version, String packageName) {
        if (!isContains(vkLoginBean.getVKRegisterAppplatfrom(), appPlatform) && !isContains(vkLoginBean.getVKRegisterPackageName(), packageName) && !isContains(vkLoginBean.getVKRegisterVersion(), version)) {
            return true;
        }
        return false;
    }

    public boolean isTwitterLogin(String appPlatform, String version, String packageName) {
        if (!isContains(twitterBean.getTwitterLoginAppplatfrom(), appPlatform) && !isContains(twitterBean.getTwitterLoginPackageName(), packageName) && !isContains(twitterBean.getTwitterLoginVersion(), version)) {
            return true;
        }
        return false;
    }

    /**
     * Blocks Twitter registration when the caller's platform, package name or version appears in
     * the matching register list.
     */
    public boolean isTwitterRegister(String appPlatform, String version, String packageName) {
        if (!isContains(twitterBean.getTwitterRegisterAppplatfrom(), appPlatform) && !isContains(twitterBean.getTwitterRegisterPackageName(), packageName) && !isContains(twitterBean.getTwitterRegisterVersion(), version)) {
            return true;
        }
        return false;
    }

    /**
     * Reads the lists taken from the reply's "efun" object to decide whether the default login
     * stays open.
     */
    public boolean isLoginOpen(String appPlatform, String version, String packageName) {
        if (!isContains(efunLoginBean.getEfunLoginAppplatfrom(), appPlatform) && !isContains(efunLoginBean.getEfunLoginVersion(), version) && !isContains(efunLoginBean.getEfunLoginPackageName(), packageName)) {
            return true;
        }
        return false;
    }

    /**
     * This works like isLoginOpen but uses the "efun" registration lists.
     */
    public boolean isRegisterOpen(String appPlatform, String version, String packageName) {
        if (!isContains(efunLoginBean.getEfunRegisterAppplatfrom(), appPlatform) && !isContains(efunLoginBean.getEfunRegisterVersion(), version) && !isContains(efunLoginBean.getEfunRegisterPackageName(), packageName)) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only on an exact match against one "|"-separated element. A null or blank value
     * on either side returns false. The elements are not trimmed, so "1.0| 1.1" does not contain
     * "1.1" because the element is " 1.1".
     */
    private boolean isContains(String longStr, String targetStr) {
        boolean flag = false;
        if (longStr != null && !"".equals(longStr.trim()) && targetStr != null && !"".equals(targetStr.trim())) {
            // The backslashes are needed because split takes a regular expression, in which a bare
            // "|" is alternation. Without them the string would be split into single characters.
            String[] longStrArray = longStr.split("\\|");
            if (longStrArray != null && longStrArray.length > 0) {
                List<String> longStrList = Arrays.asList(longStrArray);
                if (longStrList != null && longStrList.contains(targetStr)) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * A bubble sort, ascending and in place. Each outer pass moves the largest remaining value to
     * the end, so the inner bound shrinks by one each time. For example, [3,1,2] becomes [1,2,3]
     * after the first pass. An empty array returns unchanged, and a null array throws.
     */
    public static void sort(int[] arr) {
        for (int x = 0; x < arr.length; x++) {
            for (int i = 0; i < arr.length - x - 1; i++) {
                if (arr[i] > arr[i + 1]) {//从小到大排序
                    int temp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = temp;
                }
            }
        }
    }
}
