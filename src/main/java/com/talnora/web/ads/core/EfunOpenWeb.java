/*
 * Requests the "notice" switch for the game, turns the URLs it returns into links carrying the
 * user's credentials, and opens KRADSWebView. It opens either as one notice page or as a wall of
 * those links. ininUrlBean must fill the static URL bean before efunStartNoticeWall. That method
 * stores the activity, checkbox text and close callback, then starts the request whose result
 * arrives in switch_callBack. Paths that don't open the view call the static close callback.
 * efunOpenWebPage skips the request, forces notice mode and opens a given URL.
 */
package com.talnora.web.ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.platform.login.comm.bean.SwitchNoticeBean;
import com.talnora.platform.login.comm.bean.SwitchParameters;
import com.talnora.platform.login.comm.callback.OnEfunSwitchCallBack;
import com.talnora.platform.login.comm.utils.EfunSwitchHelper;
import com.talnora.web.ads.bean.URLBean;
import com.talnora.web.ads.inter.EfunAdsWeb;
import com.talnora.web.ads.view.KRADSWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EfunOpenWeb extends EfunAdsWeb {

	/**
	 * The callback is static, so this returns whichever one efunStartNoticeWall or efunOpenWebPage
	 * stored last.
	 */
	public static CloseCallBack getCloseCallBack() {
		return closeCallBack;
	}

	/**
	 * 广告墙的实现方法
	 */
	@Override
	public void efunStartNoticeWall(Activity context, CloseCallBack callBack,
			String checkBoxText) {
		Log.e("efun",
				"***********************"
						+ "广告墙版本号:4.8.3"
						+ "統一開關接口"
						+ "**************************");
		this.context = context;
		this.checkBoxText = checkBoxText;
		// Shared by all instances; a later wall replaces the callback of an earlier one.
		closeCallBack = callBack;
		// Without credentials no links can be built, so a toast is shown and the wall closes at
		// once.
		if (url_bean == null) {
			Toast.makeText(
					context,
					"请先调用EfunOpenWeb.ininUrlBean("
							+ "Context context).setAppPlatform(\"e000X\")",
					Toast.LENGTH_LONG).show();
			closeCallBack.webViewClosed();
		} else {
			//統一開關接口相關
			EfunSwitchHelper.switchInitByTypeNames(context,"notice",switch_callBack);
		}

	}

	/**
	 * 返回 Notice-Bean
	 */
	public SwitchNoticeBean getSwitchNoticeBean() {
		return noticeBean;
	}

	private void startActivity(Activity context) {
		Intent intent = new Intent();
		intent.setClass(context, KRADSWebView.class);
		// KRADSWebView receives the wall links, the notice URL and the checkbox text as extras
		// under these keys.
		intent.putStringArrayListExtra("URLLIST", listUrl);
		intent.putExtra("noticeUrl", noticeUrl);
		intent.putExtra("chekboxText", checkBoxText);
		context.startActivity(intent);
	}

	/**
	 * 直接打开一个网页（公告模式的 KRADSWebView），关闭时回调 callBack
	 */
	public static void efunOpenWebPage(Activity context, String url, CloseCallBack callBack) {
		closeCallBack = callBack;
		// Writes the same preference key as efunOpenAdsWall, overwriting whatever mode was stored
		// before.
		context.getSharedPreferences("Efun.web.show", Context.MODE_PRIVATE).edit().putBoolean("isSystemNotice", true).commit();
		context.startActivity(new Intent(context, KRADSWebView.class).putExtra("noticeUrl", url));
	}

	/**
	 * 接入游戏时的初始化（<<必须>>）的方法
	 */

	public static URLBean ininUrlBean(Context context, String uid,
			String timestamp, String sign) {
		// Each call replaces the static bean, so every instance uses the latest credentials; the
		// game code comes from the "efunGameCode" string resource.
		url_bean = new URLBean();
		url_bean.setGameCode(EfunResourceUtil.findStringByName(context,
				"efunGameCode"));

		url_bean.setUserid(uid);
		url_bean.setTimestamp(timestamp);
		url_bean.setSign(sign);
		return url_bean;

	}

	/**
	 * 把url_bean的实体中的参数以Map的形式返回
	 */
	private Map<String, String> getURLBeanByMap() {
		// HashMap keeps no fixed order, so the order of these four parameters in a built URL
		// follows map iteration.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", url_bean.getUserid());
		map.put("timestamp", url_bean.getTimestamp());
		map.put("sign", url_bean.getSign());
		map.put("gamecode", url_bean.getGameCode());
		return map;
	}

	/**
	 * 请求完数据后对相应的接口选择性赋值
	 */

	private void initGetGameNoticeBean(SwitchNoticeBean gncbean) {

		// All five fields are overwritten from the response; noticeUrl is taken from getGameUrl.
		payUrl = gncbean.getPayUrl();
		snsUrl = gncbean.getSnsUrl();
		consultUrl = gncbean.getConsultUrl();
		serviceUrl = gncbean.getServiceUrl();
		noticeUrl = gncbean.getGameUrl();
		Log.e("efun", "**[SwitchNoticeBean]**:" + gncbean.toString());
	}

	static URLBean url_bean;
	/**
	 * 将实体中的参数拼接到地址的后面成为一个完整的可以用的网址
	 */
	private String getSplicedUrl(String url) {
		StringBuilder strb = new StringBuilder();
		// splitUrl stores its result in url_final, which is read below instead of the return
		// value.
		splitUrl(url);
		Map<String, String> map = getURLBeanByMap();
		Iterator<String> its = map.keySet().iterator();
		String key;
		while (its.hasNext()) {
			key = its.next();
			// A null field is appended as the text "null".
			strb.append(key).append("=").append(map.get(key)).append("&");
		}
		// The map always has four entries, so a trailing "&" exists to cut. For "a/b?x=1" the
		// result is "a/b?userid=U&timestamp=T&sign=S&gamecode=G" in map order.
		String params = strb.substring(0, strb.lastIndexOf("&")).toString();
		Log.i("efun", "拼接完后的推广墙连接地址:" + url_final + "?" + params);
		return new StringBuilder(String.valueOf(url_final)).append("?").append(params)
				.toString();
	}

	/**
	 * 把拼接倒最后的问号和值去掉
	 */
	private String splitUrl(String url) {

		url_final = url;
		if (url.contains("?")) {
			// Everything from the first '?' is dropped, so any existing query is replaced rather
			// than merged.
			url_final = url.split("[?]")[0];
			Log.i("efun", "截取后:" + url_final);
		}
		return url_final;

	}

	Activity context;
	String payUrl;
	String snsUrl;
	String consultUrl;
	String serviceUrl;
	String noticeUrl;
	/**
	 * Filled by switch_callBack in the order pay, sns, consult, service, adding each only when its
	 * URL is not empty.
	 */
	ArrayList<String> listUrl = new ArrayList<String>();
	int index = -1;
	String url_final = null;
	static CloseCallBack closeCallBack;
	String checkBoxText = "";
	private SwitchNoticeBean noticeBean;

	/**
	 * 統一開關接口CallBack
	 */
	private OnEfunSwitchCallBack switch_callBack = new OnEfunSwitchCallBack() {
		@Override
		public void switchCallBack(SwitchParameters switchParameters) {
			// Each non-opening branch below calls the static close callback so the caller learns
			// the wall is finished.
			noticeBean = switchParameters.getSwitchNoticeBean();
			if (noticeBean==null||"".equals(noticeBean)) {
				closeCallBack.webViewClosed();
				Log.e("efun", "SwitchNoticeBean為空.");
			}else{
				// Only code "1000" builds links; any other code closes the wall and logs the code.
				if(!"1000".equals(noticeBean.getCode())){
					closeCallBack.webViewClosed();
					Log.e("efun", "SwitchNoticeBean.code:"+noticeBean.getCode());
				}else{
					initGetGameNoticeBean(noticeBean);
					if (EfunStringUtil.isNotEmpty(payUrl)) {
						listUrl.add(getSplicedUrl(payUrl));
					}
					if (EfunStringUtil.isNotEmpty(snsUrl)) {
						listUrl.add(getSplicedUrl(snsUrl));
					}
					if (EfunStringUtil.isNotEmpty(consultUrl)) {
						listUrl.add(getSplicedUrl(consultUrl));
					}
					if (EfunStringUtil.isNotEmpty(serviceUrl)) {
						listUrl.add(getSplicedUrl(serviceUrl));
					}
					// Runs before KRADSWebView.sharedata is read. A missing flag reads as false,
					// which selects wall mode.
					KRADSWebView.getParams(context);
					// In notice mode only noticeUrl decides; the wall links are built but ignored.
					if (KRADSWebView.sharedata.getBoolean("isSystemNotice", false)) {
						if (EfunStringUtil.isNotEmpty(noticeUrl)) {
							startActivity(context);
						} else {
							closeCallBack.webViewClosed();
						}

					} else {
						// Wall mode closes when KRADSWebView.jurdgeShow() is false or no URL
						// produced a link.
						if (!KRADSWebView.jurdgeShow() || listUrl.isEmpty()) {
							closeCallBack.webViewClosed();
						} else {
							startActivity(context);
						}
					}
				}
			}
			
		}
	};

}
