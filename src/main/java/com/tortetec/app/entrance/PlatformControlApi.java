/*
 * Starts the platform layer in three chained asynchronous steps. First it builds the service URL
 * table for the region in payMap's "area". When UrlUtils reports completion, it sends a
 * floating-menu request built from floatMap. Only if that request succeeds does it send a member
 * request built from userMap. The pay map also feeds a signed StoreAddress. The outcome goes to
 * the OnCompleteListener1 stored in userMap under "listener", together with the menu buttons, and
 * each step runs inside the callback of the step before it.
 */
package com.tortetec.app.entrance;

import android.content.Context;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.utils.ConfigInfoUtils;
import com.epdfloat.game.window.bean.FloatItemBean;

import java.util.ArrayList;
import java.util.HashMap;

import librarys.entity.member.Member;
import librarys.entity.member.MemberRole;
import librarys.http.RequestProxy;
import librarys.http.ResponseProxy;
import librarys.http.request.FloatingRequest;
import librarys.http.request.MemberRequest;
import librarys.http.response.FloatingResponse;
import librarys.http.response.MemberResponse;
import librarys.http.task.Commend;
import librarys.http.task.CommendCallBack;
import librarys.http.web.StoreAddress;
import librarys.security.DESCoder;
import librarys.support.callback.OnCompleteListener;
import librarys.support.callback.OnCompleteListener1;
import librarys.utils.UrlUtils;

public class PlatformControlApi {
    /**
     * All three maps must be non-null, and payMap must hold "area" and "gameCode" before any URL
     * work starts. userMap's "listener" entry must be an OnCompleteListener1, or the cast in the
     * callback throws. Nothing is returned, so the caller learns the result only through that
     * listener.
     */
    public static void start(final Context context, final HashMap<String, String>  floatMap, final HashMap<String, Object> userMap, final HashMap<String, String>  payMap) {
        String area = payMap.get("area");
        HashMap<String, String> urlMap = new HashMap<>();
        // Each entry maps a key name, decoded from a string resource, to a URL resource resolved
        // for the given area by CommonUtil.addPrefixStringByName; six such entries are registered.
        urlMap.put(DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_key_platform")),
                CommonUtil.addPrefixStringByName(context, "epd_url_platform", area));
        urlMap.put(DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_key_web")),
                CommonUtil.addPrefixStringByName(context, "epd_url_web", area));
        urlMap.put(DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_key_game")),
                CommonUtil.addPrefixStringByName(context, "epd_url_game", area));
        urlMap.put(DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_key_pay")),
                CommonUtil.addPrefixStringByName(context, "epd_url_pay", area));
        urlMap.put(DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_key_img_upload")),
                CommonUtil.addPrefixStringByName(context, "epd_url_img", area));
        urlMap.put(DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_key_fb")),
                CommonUtil.addPrefixStringByName(context, "epd_url_fb", area));
        // The CDN, server and platform-type paths are resolved with the same area as the URL
        // table, so the two stay consistent for one region.
        String cdnPath = CommonUtil.addPrefixStringByName(context, "epd_path_cdn", area);
        String serverPath = CommonUtil.addPrefixStringByName(context, "epd_path_server", area);
        String platformTypePath = CommonUtil.addPrefixStringByName(context, "epd_path_platform_type", area);
        String gameCodeAsPath = payMap.get("gameCode");
        
        // The body of obeyed is the only continuation, so no request is sent until initUrl calls
        // back.
        UrlUtils.initUrl(context, cdnPath, serverPath, platformTypePath, gameCodeAsPath, urlMap, new OnCompleteListener() {


            @Override
            public void obeyed() {
                // The decoded store key is only mixed into the signature input below and is not
                // passed to StoreAddress on its own.
                String key=DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_store_key"));
                
                String gameCode = payMap.get("gameCode");
                String serverCode = payMap.get("serverCode");
                String efunLevel = payMap.get("efunLevel");
                String roleId = payMap.get("roleId");
                String creditId = payMap.get("creditId");
                String userId = payMap.get("uid");
                String userName = payMap.get("userName");
                String fromType = payMap.get("fromType");
                String payFrom = payMap.get("payFrom");
                String payType = payMap.get("payType");
                String time = payMap.get("time");
                String remark = payMap.get("remark");
                String language = payMap.get("language");
                String simOperator = payMap.get("simOperator");
                String phoneNumber = payMap.get("phoneNumber");
                String phoneModel = payMap.get("phoneModel");
                
                // The signature input is the plain concatenation, in exactly this order, of game
                // code, server code, level, credit id, user id, pay source, time and key.
                // Reordering or adding a field changes the digest. A missing map value enters the
                // string as the text "null", because that is how Java string concatenation renders
                // null.
                String temp = gameCode + serverCode + efunLevel + creditId + userId
                        + payFrom + time + key;
                String tempMD5 = EfunStringUtil.toMd5(temp, true);
                // The address is built here but is handed to the listener only when the member
                // lookup succeeds; the trailing string literal is passed as given.
                final StoreAddress address = new StoreAddress(gameCode,
                        serverCode, efunLevel, roleId, creditId, userId,
                        userName, fromType, payFrom, payType, time, tempMD5, remark,
                        language, simOperator, phoneNumber, phoneModel,"2.6.8.5");
                
                // Floating-menu fields come straight from floatMap, so any absent key reaches
                // FloatingRequest as null.
                String fGameCode=floatMap.get("gameCode");
                String fFlag=floatMap.get("flag");
                String fVersionCode=floatMap.get("versionCode");
                String fPlateFormOnline=floatMap.get("plateFormOnline");
                String fPayFrom=floatMap.get("payFrom");
                String fRoleLevel=floatMap.get("efunLevel");
                String fNetFlag=floatMap.get("netFlag");
                String fIsNew=floatMap.get("isNew");
                String fUserId=floatMap.get("uid");
                String fPackageVersion=floatMap.get("packageVersion");
                String fLanguage=floatMap.get("language");
                String fSign=floatMap.get("sign");
                String fTimestamp=floatMap.get("timestamp");
                final FloatingRequest floatRequest=new FloatingRequest(context,  fGameCode,  fFlag,  fVersionCode,
                        fPlateFormOnline, fPayFrom, fRoleLevel, fNetFlag, fIsNew,
                        fUserId, fPackageVersion, fLanguage, fSign, fTimestamp);
                

                // userMap holds Objects, so each value is cast to String here, and a non-String
                // value under one of these keys throws ClassCastException.
                String platform = (String)userMap.get("platform");
                String fromTypeSec = (String)userMap.get("fromType");
                String gameCodeSec = (String)userMap.get("gameCode");
                String sign = (String)userMap.get("sign");
                String timestamp = (String)userMap.get("timestamp");
                String uid = (String)userMap.get("uid");
                String languageSec=(String)userMap.get("language");
                // Server code and role id are final because the inner member callback later wraps
                // them in a MemberRole.
                final String serverCodeSec=(String)userMap.get("serverCode");
                final String roleIdSec=(String)userMap.get("roleId");
                final OnCompleteListener1 onCompleteListener1=(OnCompleteListener1)userMap.get("listener");
                
                // One RequestProxy serves both requests. The floating request is executed first,
                // and then, inside its callback, the same proxy is pointed at the member request
                // and executed again.
                final RequestProxy proxy = new RequestProxy(context);
                final MemberRequest request = new MemberRequest(context, uid, platform
                        , sign, timestamp, gameCodeSec, fromTypeSec,PlatformConfig.Version.PACKAGE_VERSION,languageSec,"android");
                floatRequest.setReqType(9);
                proxy.setRequestBean(floatRequest);
                proxy.execute(new CommendCallBack() {
                    
                    @Override
                    public void cmdCallBack(Commend commend) {
                        // A null response ends the chain at this point without calling the
                        // listener.
                        ResponseProxy response = commend.getResponse();
                        if (response != null) {
                            FloatingResponse floatResponse = (FloatingResponse)response.getBaseResponseBean();
                            // Only floating data whose code is "1" leads on to the member request.
                            // Any other code, or missing data, logs at most the message and leaves
                            // the listener uncalled.
                            if (floatResponse.getData() != null) {
                                EfunLogUtil.logI("platform", "message:" + floatResponse.getData().getMessage());
                                if (floatResponse.getData().getCode().equals("1")) {
                                    // The button list is captured here so it can be passed to the
                                    // listener on both the success and the failure branch of the
                                    // member step.
                                    final ArrayList<FloatItemBean> buttons = floatResponse.getData().getButtons();
                                    request.setReqType(6);
                                    proxy.setRequestBean(request);
                                    proxy.execute(new CommendCallBack() {

                                        @Override
                                        public void cmdCallBack(Commend commend) {
                                            ResponseProxy response = commend.getResponse();
                                            if (response != null) {
                                                MemberResponse memberResponse = (MemberResponse)response.getBaseResponseBean();
                                                Member member = memberResponse.getData();

                                                // A member counts as valid only with code "1000". In
                                                // that case the role is attached and platform
                                                // configs are initialised before the listener
                                                // receives true, member, address and buttons. A null
                                                // member or any other code gives false, with null
                                                // member and address but the buttons still included.
                                                if (member != null && member.getCode().equals("1000")) {
                                                    MemberRole memberRole = new MemberRole(serverCodeSec, roleIdSec);
                                                    member.setMemberRole(memberRole);
                                                    ConfigInfoUtils.initPlatformConfigs(context);
                                                    onCompleteListener1.obeyed(true, member, address,buttons);
                                                } else {
                                                    onCompleteListener1.obeyed(false, null, null,buttons);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
            }
            
        });


    }

}
