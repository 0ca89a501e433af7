/*
 * Turns numbered SDK requests into asynchronous account commands for login, registration, binding,
 * password change and recovery, phone verification codes and captcha images. sdkRequest stores the
 * context and request in the inherited tempContext/tempRequest fields, sets PageContainer's
 * permission marker, and asks for phone/storage permissions for every type outside a fixed exempt
 * list before handing off to repeatSdkRequest. repeatSdkRequest reloads the login URLs, the ad
 * channel/partner names and the language into fields, then switches on the request type to a
 * private helper. Each helper builds a command, copies those fields into it, attaches a callback
 * that parses the response into LoginParameters, and runs it on the activity. Successful logins
 * converge on onFinishLogin, which persists the login type, sets the login parameters and status,
 * calls the login listener and then sdkNotifyChange.
 */
package com.talnora.os.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import com.talnora.core.beans.UrlBean;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.PermissionUtil;
import com.talnora.core.url.EfunDynamicUrl;
import com.talnora.os.constant.PermissionConstant;
import com.talnora.os.control.Controls;
import com.talnora.os.control.EfunLoginUtil;
import com.talnora.os.control.SdkManager;
import com.talnora.os.login.entrance.EfunLoginPlatform;
import com.talnora.os.ui.PageContainer;
import com.talnora.os.ui.fragment.BindAccountFragment;
import com.talnora.os.util.EfunHelper;
import com.talnora.platform.login.comm.bean.LoginParameters;
import com.talnora.platform.login.comm.execute.EfunBindCmd;
import com.talnora.platform.login.comm.execute.EfunChangePasswordCmd;
import com.talnora.platform.login.comm.execute.EfunForgetPasswordCmd;
import com.talnora.platform.login.comm.execute.EfunGetVerCodeCmd;
import com.talnora.platform.login.comm.execute.EfunGetVerificationCodeByPhoneCmd;
import com.talnora.platform.login.comm.execute.EfunThirdPlatLoginOrRegCmd2;
import com.talnora.platform.login.comm.execute.EfunUserLoginCmd;
import com.talnora.platform.login.comm.execute.EfunUserRegisterCmd;

/**
 * 处理登录、注册、绑定、密码等请求，并执行对应的任务和回调。
 */
public class SdkListener extends SdkManager {
	/**
	 * Compared with Controls' getUserSwitchEnable() after every successful login or registration;
	 * when the two are equal, the role name for the returned user id is looked up and, if
	 * non-empty, the role view is shown before the login is finished.
	 */
	public static int USERSWITCHENABLE = 1;

	/**
	 * 登录接口和发送注册/登录信息接口
	 */
	private String preferredUrl = "";// 首选
	/**
	 * Both URLs start empty and are replaced in repeatSdkRequest only when EfunDynamicUrl returns
	 * a bean, so a null bean keeps the previous values (or empty strings on the first request);
	 * every command except the captcha request gets them.
	 */
	private String sparedUrl = "";// 备用

	// 获取的广告渠道名称和合作伙伴
	private String advertisersName;
	/**
	 * Together with advertisersName, loaded lazily from Efun.db and re-read on each request while
	 * still empty, so once a non-empty value is cached later database changes are not picked up by
	 * this instance.
	 */
	private String partnerName;
	/**
	 * Raw language from Controls, handed unchanged to each command via setLanguage; the
	 * lower-cased copy in language is only used as a prefix for resource string names.
	 */
	private String paramLanguage;

	// 主界面的语言
	private String language;

	/**
	 * 检查请求所需的权限，然后执行请求
	 */
	@Override
	public void sdkRequest(Context cxt, SdkManager.Request requestObj) {
		// These inherited fields are overwritten on every request and read later by asynchronous
		// callbacks (efunLogin and requestVercodeBitmap), so a callback sees the most recently
		// submitted request, not necessarily the one that started its command.
		tempContext = cxt;
		tempRequest = requestObj;
		int requestType = requestObj.getRequestType();
		switch (requestType) {
		
		// Only guest login (2) and guest bind (10) leave a marker in PageContainer's static field;
		// every other type resets it to 0 so a marker from an earlier request does not carry over
		// to this one.
		case 2:
			PageContainer.request_permission_function = PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_MAC_LOGIN;
			
			break;
		case 10:
			PageContainer.request_permission_function = PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_MAC_BIND;
			
			break; 
		default:			
			PageContainer.request_permission_function = 0;
			break;
		}
	
		
		EfunLogUtil.logI("requestType=" + requestType);
		// Types in this list skip the permission check. Every other type, namely 1, 2, 7, 8, 9,
		// 10, 27 and any unknown value, goes through the permission request below. Type 20 is
		// exempt but has no case in repeatSdkRequest, so it reaches the switch and does nothing.
		if(requestType == 20
				|| requestType == 12
				|| requestType == 3
				|| requestType == 5
				|| requestType == 11
				|| requestType == 14
				|| requestType == 15
				|| requestType == 13
				|| requestType == 6
				|| requestType == 16
				|| requestType == 22
				|| requestType == 21
				|| requestType == 25
				|| requestType == 24
				|| requestType == 26
		
		){
			// 这些请求不需要申请权限
		}else{
			
			EfunLogUtil.logI("***************************** requestType ***********************》" + requestType);
			// cxt must be an Activity here or the cast throws. When the permission helper returns
			// false, this call ends without running any command; the request is left to the
			// permission-result flow the comment below refers to.
			if(!PermissionUtil.requestPermissions_PHONE_STORAGE((Activity)cxt, PermissionConstant.REQUEST_PERMISSIONS_STATE_REQUEST_CODE)){
				// if request permission , next  call back  the function 
				return;
			} 
		}

		// Reached when the type is exempt or the permissions are already granted.
		repeatSdkRequest(cxt, requestObj);

	}

	/**
	 * 根据请求类型执行对应的任务
	 */
	@Override
	public void repeatSdkRequest(Context cxt, SdkManager.Request requestObj) {

		// URLs are refreshed on every dispatch so a change in the dynamic URL bean applies to the
		// next command without recreating this listener.
		UrlBean bean = EfunDynamicUrl.getUrlBean(cxt);
		if (null != bean) {
			preferredUrl = bean.getEfunLoginPreferredUrl();
			sparedUrl = bean.getEfunLoginSpareUrl();
		}

		// An empty string counts as not loaded, so a missing database value is looked up again on
		// each request.
		if (TextUtils.isEmpty(advertisersName)) {
			// 获取的广告渠道名称
			advertisersName = EfunDatabase.getSimpleString(cxt, "Efun.db", "ADS_ADVERTISERS_NAME");
		}
		// 获取的合作伙伴
		if (TextUtils.isEmpty(partnerName)) {
			partnerName = EfunDatabase.getSimpleString(cxt, "Efun.db", "ADS_PARTNER_NAME");
		}
		// getAssignLanguage() must be non-null or toLowerCase throws. For example "zh_TW" becomes
		// "zh_tw", which later forms resource names such as "zh_tw_progress_msg".
		paramLanguage = Controls.instance().getAssignLanguage();
		language = paramLanguage.toLowerCase();

		// The array layout depends on the type: 1 reads two entries, 7 and 10 read four, 11, 13,
		// 14 and 16 read five, while 2, 12 and 27 ignore it. A shorter array throws
		// ArrayIndexOutOfBoundsException, which nothing in this method catches.
		String[] values = requestObj.getContentValues();

		switch (requestObj.getRequestType()) {

		case 1: // efun 账号登录
			String ed_username = values[0];
			String ed_password = values[1];
			loginWithEfun(cxt, ed_username, ed_password);
			break;

		case 2: // 游客（mac）登录
			// Guest login takes no input; the device MAC address becomes the third-party id under
			// the "mac" type.
			loginWithMac(cxt);
			break;

		case 3: // facebook 登录
			String facebook_access_token = values[0];
			loginWithFacebook(cxt, facebook_access_token);
			break;

		case 15: // VK 登录
			String vk_access_token = values[0];
			loginWithVK(cxt, vk_access_token);
			break;
		case 5: // google 登录
			String google_code = values[0];
			loginWithGoolge(cxt, google_code);

			break;
		case 6: // twitter 登录
			String twitter_code = values[0];
			loginWithTwitter(cxt, twitter_code);
			break;

		case 7: // 注册
			String account = values[0];
			String r_password = values[1];
			String confirmPassword = values[2];
			String email = values[3];
			register(cxt, account, r_password, confirmPassword, email);
			break;

		case 8: // 修改密码
			String userName = values[0];
			String oldPassword = values[1];
			String newPassword = values[2];
			resetPassword(cxt, userName, oldPassword, newPassword);
			break;

		case 9: // 找回密码
			String username = values[0];
			String addr = values[1];
			retrievePassword(cxt, username, addr);
			break;

		case 10: // 游客账号绑定
			String bt_account = values[0];
			String bt_password = values[1];
			String cofirmPassword = values[2];
			String emailAddress = values[3];
			// Guest binding uses the local MAC address as the token id with type "mac", matching
			// the id used by guest login so the server can link the two; the confirmation password
			// at values[2] is read but bindAccount does not forward it.
			bindAccount(cxt, "mac",
					EfunLocalUtil.getLocalMacAddress(cxt),
					bt_account, bt_password, cofirmPassword, emailAddress);
			break;

		case 12: // 取消登录
			// Cancelling sends no command: it builds a LoginParameters carrying only code "1101",
			// calls sdkNotifyChange(null) first, and passes the object to the listener only when
			// one is registered.
			LoginParameters loginParameters = new LoginParameters();
			loginParameters.setCode("1101");
			sdkNotifyChange(null);
			if (getEfunLoginListener() != null)
				getEfunLoginListener().onFinishLoginProcess(loginParameters);
			break;

		case 11: // facebook 账号绑定
			String account_fb = values[0];
			String password_fb = values[1];
			String confirmPassword_fb = values[2];
			String emailAddress_fb = values[3];
			String tokenId_fb = values[4];
			bindAccount(cxt, "fb", tokenId_fb,
					account_fb, password_fb, confirmPassword_fb, emailAddress_fb);
			break;

		case 14: // google 账号绑定
			String account_google = values[0];
			String password_google = values[1];
			String confirmPassword_google = values[2];
			String emailAddress_google = values[3];
			String tokenId_google = values[4];
			bindAccount(cxt, "google", tokenId_google,
					account_google, password_google, confirmPassword_google,
					emailAddress_google);
			break;

		case 13: // twitter 账号绑定
			String account_twitter = values[0];
			String password_twitter = values[1];
			String confirmPassword_twitter = values[2];
			String emailAddress_twitter = values[3];
			String tokenId_twitter = values[4];
			bindAccount(cxt, "twitter",
					tokenId_twitter, account_twitter, password_twitter,
					confirmPassword_twitter, emailAddress_twitter);

			break;

		case 16: // VK 账号绑定
			String account_vk = values[0];
			String password_vk = values[1];
			String confirmPassword_vk = values[2];
			String emailAddress_vk = values[3];
			String tokenId_vk = values[4];
			bindAccount(cxt, "vk", tokenId_vk,
					account_vk, password_vk, confirmPassword_vk,
					emailAddress_vk);
			break;
		case 21: // 手机号登录
			String c_code = values[0];
			String phone_number = values[1];
			String phone_password = values[2];
			// Phone identities are always "country code-number", e.g. "86" and "5551234" give
			// "86-5551234"; registration (22), recovery (24) and code requests (26) build the same
			// form, so all phone paths refer to one account string.
			loginWithPhone(cxt, c_code + "-" + phone_number, phone_password);
			break;
		case 22: // 手机号注册
			String re_c_code = values[0];
			String re_phone_number = values[1];
			String re_verification_code = values[2];
			String re_phone_password = values[3];
			// String.format("%s-%s") yields the same string as the concatenation used by types 21,
			// 24 and 26.
			phoneRegister(cxt, String.format("%s-%s", re_c_code, re_phone_number), re_phone_password
					, re_verification_code, advertisersName, partnerName, "android");
			break;
		case 25: // 手机账号修改密码
			String c_account = values[0];
			String c_old_pwd = values[1];
			String c_new_pwd = values[2];
			// Phone password change calls efunResetPassword directly with the whole values[0],
			// whereas type 8 goes through resetPassword; both end at the same command.
			efunResetPassword(cxt, c_account, c_old_pwd, c_new_pwd);
			break;
		case 24: // 手机号找回密码
			String f_c_code = values[0];
			String f_phone_num = values[1];
			String f_verification_code = values[2];
			efunPhoneRetrievePassword(cxt,f_c_code+"-"+f_phone_num,f_verification_code);
			break;
		case 26: // 获取手机验证码
			String g_c_code = values[0];
			String g_phone_number = values[1];
			efunPhoneGetVerificationCode(cxt,g_c_code+"-"+g_phone_number);
			break;
		case 27: // 获取验证码图片
			// Only type 27 lacks a comment-free input; any type without a case, including 20,
			// falls through the switch silently.
			requestVercodeBitmap(cxt);
			break;
		}
	}
	/**
	 * Requests a verification code for a "code-number" phone string. The progress message resource
	 * is "<language>_progress_msg" when language is non-empty, e.g. "en_progress_msg", and
	 * "progress_msg" otherwise.
	 */
	private void efunPhoneGetVerificationCode(Context mContext,String countryCodePhoneNum) {
		EfunGetVerificationCodeByPhoneCmd efunCommon = new EfunGetVerificationCodeByPhoneCmd(mContext, countryCodePhoneNum);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					// Any non-empty code shows the server message as a toast; code 1000 only adds
					// a log line, and no screen refresh or listener call follows either way.
					if (null != loginParameters
							&& !"".equals(loginParameters.getCode())) {
						String resultCode = loginParameters.getCode();
						String resultMessage = loginParameters.getMessage();
						Toast.makeText(mContext, resultMessage,
								Toast.LENGTH_SHORT).show();
						if ("1000".equals(resultCode)) {
							EfunLogUtil.logI("獲取驗證碼成功");
						}
					} else {
						showToastSysError(mContext);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// mContext must be an Activity because of the cast; the callback runs after the command
		// completes, and exceptions inside it are only printed.
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);
	}
	private void loginWithPhone(Context context, String countryCodePhoneNum, String phone_password) {
		// Phone login reuses the account-login command with the "code-number" string as user name;
		// efunLogin distinguishes the two only through tempRequest's type.
		efunLogin(context, countryCodePhoneNum, phone_password, advertisersName, partnerName);
	}

	/**
	 * 通过efun平台登录
	 *
	 * @param context
	 * @param userName
	 * @param password
	 */
	private void loginWithEfun(Context context, String userName, String password) {
		efunLogin(context, userName, password, advertisersName, partnerName);
	}

	/**
	 * 通过mac登录（游客登录）
	 *
	 * @param context
	 */
	private void loginWithMac(Context context) {
		efunThirdPlatformLoginOrReg(context, EfunLocalUtil
						.getLocalMacAddress(context), advertisersName, partnerName, "android",
				"mac");
	}

	/**
	 * 通过facebook登录
	 *
	 * @param context
	 * @param access_token
	 */
	private void loginWithFacebook(Context context, String access_token) {
		// Each third-party login differs only in the last argument, the type tag ("fb", "vk",
		// "twitter", "google" or "mac"), which onFinishLogin also stores as the login type.
		efunThirdPlatformLoginOrReg(context, access_token, advertisersName,
				partnerName, "android", "fb");
	}

	/**
	 * 通过Vk登录
	 *
	 * @param context
	 * @param code
	 */
	private void loginWithVK(Context context, String code) {
		efunThirdPlatformLoginOrReg(context, code, advertisersName, partnerName,
				"android", "vk");
	}

	/**
	 * 通过Twitter登录
	 *
	 * @param context
	 * @param twitter_token
	 */
	private void loginWithTwitter(Context context, String twitter_token) {
		efunThirdPlatformLoginOrReg(context, twitter_token, advertisersName,
				partnerName, "android", "twitter");
	}

	/**
	 * 通过Google登录
	 *
	 * @param context
	 * @param token
	 */
	private void loginWithGoolge(Context context, String token) {
		efunThirdPlatformLoginOrReg(context, token, advertisersName,
				partnerName, "android", "google");
	}

	private void register(Context context, String account, String r_pwd
			, String confirm_pwd, String email) {
		// The server-side registration receives the confirmation value as the password, the email,
		// the cached ad channel and partner names, and the fixed platform "android".
		efunRegister(context, account, confirm_pwd, email, advertisersName, partnerName, "android");
	}

	private void resetPassword(Context context, String userName,
							   String oldPassword, String newPassword) {
		efunResetPassword(context, userName, oldPassword, newPassword);
	}

	private void retrievePassword(Context context, String userName,
								  String email) {
		efunRetrievePassword(context, userName, email);

	}

	private void bindAccount(Context context, String token_type,
							 String token_id, String account, String r_password,
							 String comfirm_password, String email) {
		// Reorders arguments for efunBindMacOrAccount: token id first, the token type after the
		// email, and the fixed platform "android".
		efunBindMacOrAccount(context, token_id, account, r_password, email, token_type, "android", advertisersName, partnerName);

	}

	private void efunBindMacOrAccount(final Context mContext,
			String thirdPlateId, final String name, final String password,
			final String email, final String thirdPlate, String platForm,
			String advertisersName, String partnerName) {

		// Both the third-party id and the chosen account name pass through EfunHelper.getUserName
		// before being sent, while the success path below saves the unconverted name.
		EfunBindCmd efunCommon = new EfunBindCmd(mContext,
				EfunHelper.getUserName(mContext, thirdPlateId),
				EfunHelper.getUserName(mContext, name), password, email,
				thirdPlate, platForm, advertisersName, partnerName);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					if (null != loginParameters
							&& !"".equals(loginParameters.getCode())) {
						String resultCode = loginParameters.getCode();
						String resultMessage = loginParameters.getMessage();
						if ("1000".equals(resultCode)) {
							// On code 1000 the new account name and password are written to
							// Efun.db under LOGIN_USERNAME and LOGIN_PASSWORD before
							// sdkNotifyChange, so anything reading those keys on refresh sees the
							// bound account.
							EfunDatabase.saveSimpleInfo(mContext,
									"Efun.db",
									"LOGIN_USERNAME", name);
							EfunDatabase.saveSimpleInfo(mContext,
										"Efun.db",
										"LOGIN_PASSWORD", password);

							sdkNotifyChange(resultCode);
						}
						// Unlike the other commands, the server message is shown for every
						// non-empty code, success included, and with the long duration.
						Toast.makeText(mContext, resultMessage, Toast.LENGTH_LONG).show();
					} else {
						showToastSysError(mContext);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);

	}

	/**
	 * 修改密码
	 *
	 * @param mContext
	 * @param userName
	 * @param oldPassword
	 * @param newPassword
	 */
	private void efunResetPassword(final Context mContext, String userName,
			String oldPassword, String newPassword) {
		// The user name goes through EfunHelper.getUserName; both old and new passwords are sent
		// as given, with no local comparison.
		EfunChangePasswordCmd efunCommon = new EfunChangePasswordCmd(mContext,
				EfunHelper.getUserName(mContext, userName), oldPassword,
				newPassword);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					if (null != loginParameters
							&& !"".equals(loginParameters.getCode())) {
						String resultCode = loginParameters.getCode();
						String resultMessage = loginParameters.getMessage();
						Toast.makeText(mContext, resultMessage,
								Toast.LENGTH_SHORT).show();
						// Only success triggers sdkNotifyChange; failures leave the screen as it
						// is after the toast.
						if ("1000".equals(resultCode)) {
							// 需要刷新界面
							sdkNotifyChange(resultCode);
						}
					} else {
						showToastSysError(mContext);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);
	}

	/**
	 * 登录
	 * 
	 * @param mContext
	 * @param userName
	 * @param password
	 */
	private void efunLogin(final Context mContext, final String userName,
			final String password, String advertisersName, String partnerName) {
		// Shared by account login (type 1) and phone login (type 21); the user name is converted
		// with EfunHelper.getUserName for the request, but the unconverted userName is what
		// onFinishLogin later records.
		EfunUserLoginCmd efunCommon = new EfunUserLoginCmd(mContext,
				EfunHelper.getUserName(mContext, userName), password,
				advertisersName, partnerName);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					// Unlike the other callbacks, this one also rejects a null code before reading
					// it.
					if (null != loginParameters
							&& null != loginParameters.getCode()
							&& !"".equals(loginParameters.getCode())) {
						String resultCode = loginParameters.getCode();
						String resultMessage = loginParameters.getMessage();
						if ("1000".equals(resultCode)) {
							// 处理用户角色

							if (USERSWITCHENABLE==Controls.instance().getUserSwitchEnable() ) {
								// The role lookup is keyed by the user id as a string; an empty
								// role name skips setRoleName and showRoleView, and login still
								// finishes below.
								String roleName = EfunLoginPlatform.getInstance().getShowRole(mContext,
										""+loginParameters.getUserId());
								if (!TextUtils.isEmpty(roleName)) {
									EfunLoginPlatform.getInstance().setRoleName(roleName);
									EfunLoginPlatform.getInstance().showRoleView(mContext);
								}

							}

							// 手机号登录请求
							if(21==tempRequest.getRequestType()) {
							
								// The login type stored is chosen from tempRequest at callback
								// time: type 21 records "phone", anything else records "efun". If
								// sdkRequest is called again before this callback fires, the newer
								// request decides the type.
								onFinishLogin(mContext, loginParameters, resultCode, userName,
										"phone");
							}else {
								
								onFinishLogin(mContext, loginParameters, resultCode, userName,
										"efun");
								
							}
						
						} else {
							// Any non-1000 code shows the server message and ends here without
							// calling the listener or sdkNotifyChange.
							Toast.makeText(mContext, resultMessage,
									Toast.LENGTH_SHORT).show();
						}
					} else {
						showToastSysError(mContext);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);
	}

	private void efunThirdPlatformLoginOrReg(final Context mContext,
			final String thirdPlateId, String advertisersName,
			String partnerName, String platForm, String thirdPlate) {
		// The stored business id list is read from Efun.db on every call and passed to the command
		// as-is, possibly null or empty.
		String apps = EfunDatabase.getSimpleString(mContext, "Efun.db",
				"EFUN_APP_BUSINESS_IDS");
		
		// Guest and third-party logins share one command; thirdPlate selects the flow both in the
		// request and in the callback below.
		EfunThirdPlatLoginOrRegCmd2 efunCommon = new EfunThirdPlatLoginOrRegCmd2(
				mContext, thirdPlateId, advertisersName, partnerName, platForm,
				thirdPlate, apps);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					// Guest logins ("mac") get their own handling: besides codes 1000 and 1006,
					// code 1010 is acted on, and any other code produces no message. Third-party
					// logins accept 1000 and 1006 and toast anything else.
					if (thirdPlate.equals("mac")) {
						if (null != loginParameters
								&& !TextUtils
										.isEmpty(loginParameters.getCode())) {
							final String resultCode = loginParameters.getCode();

							String resultMessage = loginParameters.getMessage();
							// Codes 1000 and 1006 are both treated as a completed login in this
							// branch.
							if ("1000".equals(resultCode)
									|| "1006".equals(resultCode)) {
								// When Controls' status is 1, the login is not finished
								// immediately: a non-cancelable dialog asks the user to continue
								// as guest or to bind, and only the first choice calls
								// onFinishLogin. No role lookup is done on this path.
								if (Controls.instance().getStatus() == 1) {
									// These three resource names always carry the language prefix,
									// e.g. "en_button_mac"; unlike the progress message there is
									// no unprefixed fallback when language is empty.
									String playnew = EfunResourceUtil
											.findStringByName(mContext,
													language + "_button_mac");
									String button_bind_mac_btn = EfunResourceUtil
											.findStringByName(mContext,
													language
															+ "_button_bind_mac_btn");
									String toast_bind_account = EfunResourceUtil
											.findStringByName(mContext,
													language
															+ "_toast_bind_account");

									// The dialog needs mContext to be an Activity-based context,
									// and the bind button below needs it to be a PageContainer or
									// the cast throws.
									AlertDialog.Builder ab = new AlertDialog.Builder(
											mContext);
									ab.setCancelable(false);
									ab.setMessage(toast_bind_account);
									ab.setNeutralButton(playnew, new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface paramDialogInterface,
														int paramInt) {
													// The captured resultCode and loginParameters from
													// this response are used when the user taps, so the
													// finish uses the data as it was when the dialog
													// opened.
													paramDialogInterface.dismiss();
													// 玩新游戏
													onFinishLogin(mContext,
															loginParameters,
															resultCode,
															thirdPlateId,
															thirdPlate);
												}
											})
											.setPositiveButton(button_bind_mac_btn,new DialogInterface.OnClickListener() {
												@Override
												public void onClick(
														DialogInterface paramDialogInterface,
														int paramInt) {
													paramDialogInterface.dismiss();
													// Choosing to bind sets macLoginBackLogin and opens
													// BindAccountFragment under the tag "BIND" instead
													// of finishing the login; the listener is not called
													// on this path.
													Controls.instance().setMacLoginBackLogin(true);
													BindAccountFragment fragment = new BindAccountFragment();
													((PageContainer) mContext)
															.addFragment(
																	fragment,
																	"BIND");
												}
											});
									ab.create().show();

								} else {

									if (USERSWITCHENABLE==Controls.instance().getUserSwitchEnable()) {
										String roleName = EfunLoginPlatform.getInstance().getShowRole(mContext,
												""+loginParameters.getUserId());
										if (!TextUtils.isEmpty(roleName)) {
											EfunLoginPlatform.getInstance().setRoleName(roleName);
											EfunLoginPlatform.getInstance().showRoleView(mContext);
										}

									}

									onFinishLogin(mContext, loginParameters,
											resultCode, thirdPlateId,
											thirdPlate);
								}
							} else if ("1010".equals(resultCode)) {
								// Code 1010 goes straight to the bind page with the same flag,
								// with no dialog and no login finish.
								Controls.instance().setMacLoginBackLogin(true);
								BindAccountFragment fragment = new BindAccountFragment();
								((PageContainer) mContext).addFragment(fragment,
										"BIND");
							}
						} else {
							showToastSysError(mContext);
						}
					} else {
						// Third-party ("fb", "vk", "twitter", "google") results follow the same
						// role lookup and finish as guest logins without the status-1 dialog.
						if (null != loginParameters
								&& !TextUtils
										.isEmpty(loginParameters.getCode())) {
							String resultCode = loginParameters.getCode();

							String resultMessage = loginParameters.getMessage();
							if ("1000".equals(resultCode)
									|| "1006".equals(resultCode)) {

								if (USERSWITCHENABLE==Controls.instance().getUserSwitchEnable()) {
									String roleName = EfunLoginPlatform.getInstance().getShowRole(mContext,
											""+loginParameters.getUserId());
									if (!TextUtils.isEmpty(roleName)) {
										EfunLoginPlatform.getInstance().setRoleName(roleName);
										EfunLoginPlatform.getInstance().showRoleView(mContext);
									}

								}

								onFinishLogin(mContext, loginParameters,
										resultCode, thirdPlateId, thirdPlate);
							} else {
								// Any other code shows the server message, and no listener call
								// follows.
								Toast.makeText(mContext, resultMessage,
										Toast.LENGTH_SHORT).show();
							}
						} else {
							showToastSysError(mContext);
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);
	}

	/**
	 * 登录成功之后，保存登录的信息，并且回调登录接口
	 * 
	 * @param cxt
	 * @param loginParameters
	 * @param resultCode
	 * @param thirdPlateId
	 * @param thirdPlate
	 */
	private void onFinishLogin(Context cxt, LoginParameters loginParameters,
			String resultCode, String thirdPlateId, String thirdPlate) {
		// The login type is saved first, e.g. "fb", "efun", "phone" or "mac", so it is stored even
		// if a later step throws.
		EfunDatabase.saveSimpleInfo(cxt, "Efun.db",
				"LOGIN_TYPE_KEY", thirdPlate);
		String plat_userName = EfunHelper.getUserName(cxt, thirdPlateId);
		String plat_timeStamp = loginParameters.getTimestamp() + "";
		String plat_sign = loginParameters.getSign();
		String plat_loginType = thirdPlate;
		String plat_uid =loginParameters.getUserId()+"";
		
		// The timestamp and user id are turned into strings by concatenation, so a null timestamp
		// becomes "null"; the user name is the converted form of whichever id the caller passed (a
		// token, an account name or a "code-number" phone string).
		EfunLoginPlatform.getInstance().setLoginParams(cxt, plat_uid, plat_userName, plat_timeStamp, plat_sign, plat_loginType);
		EfunLoginUtil.getInstance().setLoginStatus(cxt, EfunLoginUtil.ALREADY_LOGIN);
		// The listener is called without a null check here, unlike the cancel case; the listener
		// always runs before sdkNotifyChange.
		getEfunLoginListener().onFinishLoginProcess(loginParameters);
		sdkNotifyChange(resultCode);
	}

	/**
	 * 重置密码申请
	 * 
	 * @param mContext
	 * @param userName
	 * @param email
	 */
	private void efunRetrievePassword(final Context mContext, String userName,
			String email) {
		// Recovery by account name and email; the name goes through EfunHelper.getUserName before
		// sending.
		EfunForgetPasswordCmd efunCommon = new EfunForgetPasswordCmd(mContext,
				EfunHelper.getUserName(mContext, userName), email);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					if (null != loginParameters
							&& !"".equals(loginParameters.getCode())) {
						String resultCode = loginParameters.getCode();
						String resultMessage = loginParameters.getMessage();
						// On success sdkNotifyChange runs before the toast, and the server message
						// is shown for every non-empty code.
						if ("1000".equals(resultCode)) {
							sdkNotifyChange(resultCode);
						}
						Toast.makeText(mContext, resultMessage,
								Toast.LENGTH_SHORT).show();
					} else {
						showToastSysError(mContext);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);

	}

	private void efunPhoneRetrievePassword(final Context mContext, String countryCodePhoneNum,
										   String verificationCode) {
		// Phone recovery reuses the forget-password command with empty user name and email,
		// sending the "code-number" phone string and the verification code instead.
		EfunForgetPasswordCmd efunCommon = new EfunForgetPasswordCmd(mContext,
				"", "", countryCodePhoneNum, verificationCode);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					if (null != loginParameters
							&& !"".equals(loginParameters.getCode())) {
						String resultCode = loginParameters.getCode();
						String resultMessage = loginParameters.getMessage();
						Toast.makeText(mContext, resultMessage,
								Toast.LENGTH_SHORT).show();
						if ("1000".equals(resultCode)) {
							// Only code 1000 notifies the SDK; the toast is already shown for any
							// non-empty code.
							sdkNotifyChange(resultCode);
						}
					} else {
						showToastSysError(mContext);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);
	}
	/**
	 * 注册完成进行自动登录操作
	 * 
	 * @param mContext
	 * @param userName
	 * @param password
	 * @param email
	 * @param advertisersName
	 * @param partnerName
	 * @param platForm
	 */
	private void efunRegister(final Context mContext, final String userName,
			final String password, String email,
			final String advertisersName, String partnerName, String platForm) {

		// A successful registration is treated as a login: code 1000 goes through role handling
		// and onFinishLogin with type "efun" and the unconverted user name, so the user needs no
		// separate login step.
		EfunUserRegisterCmd efunCommon = new EfunUserRegisterCmd(mContext,
				userName, password, email, advertisersName, partnerName,
				platForm);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					if (null != loginParameters
							&& !"".equals(loginParameters.getCode())) {
						String resultCode = loginParameters.getCode();
						String resultMessage = loginParameters.getMessage();
						// Three outcomes: 1000 completes login, 1022 refreshes the captcha image,
						// and any other code shows the server message.
						if ("1000".equals(resultCode)) {
							// 处理用户角色
							if (USERSWITCHENABLE==Controls.instance().getUserSwitchEnable() ) {
								String roleName = EfunLoginPlatform.getInstance().getShowRole(mContext,
										""+loginParameters.getUserId());
								if (!TextUtils.isEmpty(roleName)) {
									EfunLoginPlatform.getInstance().setRoleName(roleName);
									EfunLoginPlatform.getInstance().showRoleView(mContext);
								}

							}

							onFinishLogin(mContext, loginParameters, resultCode, userName, "efun");
						} else if ("1022".equals(resultCode)) {
							// For 1022 the message is shown only while Controls' refresh flag is
							// true, and the flag is cleared at once, so repeated 1022 replies show
							// the toast once until something sets the flag again.
							if (Controls.instance().isRefresh()) {
								Controls.instance().setRefresh(false);
								Toast.makeText(mContext, resultMessage,
										Toast.LENGTH_SHORT).show();
							}
							// A fresh captcha image is always requested on 1022, whether or not
							// the toast was shown.
							requestVercodeBitmap(mContext);
						} else {
							Toast.makeText(mContext, resultMessage,
									Toast.LENGTH_SHORT).show();
						}
					} else {
						showToastSysError(mContext);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);

	}

	private void phoneRegister(final Context mContext, final String countryCodePhoneNum
			, String password, String verificationCode, String advertisersName, String partnerName, String platForm) {
		// Phone registration sends an empty account and email and carries the "code-number" phone
		// string and verification code in the extra constructor arguments.
		EfunUserRegisterCmd efunCommon = new EfunUserRegisterCmd(mContext, "", password,
				"", advertisersName, partnerName, platForm, countryCodePhoneNum, verificationCode);
		String msg = "";
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_progress_msg");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext, "progress_msg");
		}
		efunCommon.setCommandMsg(msg);
		efunCommon.setLanguage(paramLanguage);
		efunCommon.setPreferredUrl(preferredUrl);
		efunCommon.setSparedUrl(sparedUrl);
		efunCommon.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				try {
					String response = command.getResponse();
					LoginParameters loginParameters = EfunHelper
							.StrToLoginParameters(response);
					if (null != loginParameters
							&& !"".equals(loginParameters.getCode())) {
						String resultCode = loginParameters.getCode();
						String resultMessage = loginParameters.getMessage();
						if ("1000".equals(resultCode)) {
							// 处理用户角色
							if (USERSWITCHENABLE==Controls.instance().getUserSwitchEnable() ) {
								String roleName = EfunLoginPlatform.getInstance().getShowRole(mContext,
										""+loginParameters.getUserId());
								if (!TextUtils.isEmpty(roleName)) {
									EfunLoginPlatform.getInstance().setRoleName(roleName);
									EfunLoginPlatform.getInstance().showRoleView(mContext);
								}

							}

							// On success the login type is recorded as "phone" and the phone
							// string is used as the user name, matching what phone login records
							// through efunLogin.
							onFinishLogin(mContext, loginParameters, resultCode, countryCodePhoneNum, "phone");
						} else {
							Toast.makeText(mContext, resultMessage,
									Toast.LENGTH_SHORT).show();
						}
					} else {
						showToastSysError(mContext);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		EfunCommandExecute.getInstance().asynExecute((Activity) mContext,
				efunCommon);
	}

	// 获取验证码图片bitmap
	private void requestVercodeBitmap(final Context cxt) {
		// The captcha command is run without a progress message, language or login URLs, and with
		// a plain Context rather than a cast Activity.
		EfunGetVerCodeCmd getVerCodeCmd = new EfunGetVerCodeCmd(cxt);
		getVerCodeCmd.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				// A null array makes the length check throw, which the catch below swallows; an
				// empty array skips all updates.
				byte[] data = command.getRawResponseData();// 返回的图片流
				try {
					// BitmapFactory.decodeByteArray returns null for bytes it cannot decode, in
					// which case a null bitmap is still stored and the screen is still told to
					// redraw.
					if (data.length > 0) {
						Bitmap verCode = BitmapFactory.decodeByteArray(data, 0,
								data.length);// 获取验证码图片
						Controls.instance().setVerCodeBitmap(verCode);// 设置验证码图片
						// The redraw callback comes from tempRequest, the most recent request;
						// when reached from registration's 1022 path, that is the registration
						// request that triggered it.
						if (tempRequest.getRequestCallBack() != null) {
							tempRequest.getRequestCallBack().inValidate(true);// 通知界面刷新
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		// Runs asynchronously like the other commands, so the bitmap is set in Controls only when
		// the callback fires.
		EfunCommandExecute.getInstance().asynExecute(cxt, getVerCodeCmd);
	}

	/**
	 * 系统异常
	 *
	 * @param mContext
	 */
	private void showToastSysError(Context mContext) {
		String msg = "";
		// Shown whenever a response cannot be parsed or has an empty code; the resource is
		// "<language>_notify_internet_time_out", or the unprefixed name when language is empty.
		if (!TextUtils.isEmpty(language)) {
			msg = EfunResourceUtil.findStringByName(mContext, language
					+ "_notify_internet_time_out");
		} else {
			msg = EfunResourceUtil.findStringByName(mContext,
					"notify_internet_time_out");
		}
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public String sdkClauseContent(Context context) {
		// Always returns null; no clause text is supplied by this listener.
		return null;
	}
}
