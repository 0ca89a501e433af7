/*
 * Resolves the platform's service URLs from remotely loaded files and keeps a map of default URLs.
 * initUrl splits the given key-to-default map into index-aligned static arrays and builds the CDN
 * and server addresses of a version file and a domain inventory file. It then has EfunDynamicUrl
 * load them. Its callback looks up every key, falls back to all defaults when the first lookup is
 * null, reports the outcome as code 1000 or 1001, and stores the result in SaveInstance before
 * notifying the listener. checkUrl returns a given URL, or the default from the last initUrl map
 * when that URL is empty.
 */
package librarys.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.core.url.EfunDynamicUrl;
import com.talnora.sdkdata.commonEntrance.EfunSdkDataSubmitUtil;
import com.talnora.sdkdata.entity.PlatformConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import librarys.security.DESCoder;
import librarys.support.callback.OnCompleteListener;

public class UrlUtils {
	/**
	 * urlKeys and defaultValues are filled in one pass over the same entry set, so urlKeys[i] and
	 * defaultValues[i] always come from the same entry.
	 */
	private static String[] urlKeys;
	private static String[] defaultValues;
	/**
	 * Sized like defaultValues but never filled, so every element stays null; it is passed as the
	 * defaults to getPlatformDynamicUrls.
	 */
	private static String[] nullDefaultValues;
	private static HashMap<String, String> defaultUrlMap = null;

	/**
	 *
	 * @param path_cdn
	 * @param path_server
	 * @param path_platform_type
	 * @param gameCode
	 * @param urlMap
	 *            url的map，key为url的key，value为默认url
	 * @param onCompleteListener
	 */
	public static void initUrl(final Context context, String path_cdn,
			String path_server, String path_platform_type,
			final String gameCode, HashMap<String, String> urlMap,
			final OnCompleteListener onCompleteListener) {
		// The map is kept by reference for checkUrl, so later changes to the caller's map show up
		// there.
		defaultUrlMap = urlMap;
		ArrayList<String> urlKeyList = new ArrayList<String>();
		ArrayList<String> defaultValueList = new ArrayList<String>();
		for (Map.Entry<String, String> entry:urlMap.entrySet()) {
			urlKeyList.add(entry.getKey());
			defaultValueList.add(entry.getValue());
		}
		urlKeys = new String[urlKeyList.size()];
		defaultValues = new String[defaultValueList.size()];
		nullDefaultValues = new String[defaultValueList.size()];
		urlKeys = urlKeyList.toArray(urlKeys);
		defaultValues = defaultValueList.toArray(defaultValues);

		// Example: gameCode g1 and a decoded name v.txt give g1/pfandroid/v.txt. That path is
		// appended to path_cdn and path_server as they are, so those two paths must end with their
		// own separator.
		String versionCode_fileName = DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_sdk_version_code_txt"));
		String domainInventory_fileName = DESCoder.deCode(context, EfunResourceUtil.findStringByName(context, "epd_sdk_domain_inventory_txt"));
		versionCode_fileName = gameCode + "/pfandroid/" + versionCode_fileName;
		domainInventory_fileName = gameCode + "/pfandroid/" + domainInventory_fileName;
		final String versionFileUrl_cdn = path_cdn + versionCode_fileName;
		final String versionFileUrl_server = path_server + versionCode_fileName;
		final String contentFileUrl_cdn = path_cdn + domainInventory_fileName;
		final String contentFileUrl_server = path_server
										+ domainInventory_fileName;
		Log.i("efun", "versionFileUrl_cdn:" + versionFileUrl_cdn);
		Log.i("efun", "versionFileUrl_server:" + versionFileUrl_server);
		Log.i("efun", "contentFileUrl_cdn:" + contentFileUrl_cdn);
		Log.i("efun", "contentFileUrl_server:" + contentFileUrl_server);
		EfunDynamicUrl.initPlatformDynamicUrl(context,
						versionFileUrl_cdn,
						versionFileUrl_server, contentFileUrl_cdn,
						contentFileUrl_server, new EfunCommandCallBack() {
					// Runs once the remote files have been handled, and builds urlMaps anew on
					// each call.
					@Override
					public void cmdCallBack(EfunCommand command) {
						// 获取返回的URL
						String[] urls = EfunDynamicUrl.getPlatformDynamicUrls(
								context, urlKeys, nullDefaultValues);
						HashMap<String,String> urlMaps = new HashMap<String, String>();
						StringBuilder statDatas = new StringBuilder();
						for (int i = 0; i < defaultValues.length; i++) {
							EfunLogUtil.logI("defaultValues-UrlKey:"+urlKeys[i] + "== UrlValue:"+ defaultValues[i]);
						}
						// Only the first key's lookup decides the branch. When it is null, every
						// key gets its configured default and statDatas gets the failure text;
						// otherwise every key takes its looked-up value as returned.
						if (urls[0] == null) {
							EfunLogUtil.efunToast(context, "下载不到CDN资源，请检查相关配置。");
							statDatas.append("下载不到CDN资源，请检查相关配置。");
							for (int i = 0; i < defaultValues.length; i++) {
								EfunLogUtil.logI("defaultValues-UrlKey:"+urlKeys[i] + "== UrlValue:"+ defaultValues[i]);
								urlMaps.put(urlKeys[i], defaultValues[i]);
							}
						} else {
							for (int i = 0; i < defaultValues.length; i++) {
								EfunLogUtil.logI("UrlKey:" + urlKeys[i]+ "== UrlValue:" + urls[i]+ "== UrlValue:" + defaultValues[i]);
								urlMaps.put(urlKeys[i], urls[i]);
							}
						}

						PlatformConfig config = new PlatformConfig();
						Log.e("efun", "CDNstatDatas:"+ statDatas.toString());
						// A non-empty statDatas marks the failure path, which reports code 1001
						// with that text; otherwise code 1000 is sent, so a report is submitted on
						// both paths.
						if (!EfunStringUtil.isEmpty(statDatas.toString())) {
							config.setCode("1001");
							config.setMessage(statDatas.toString());
							EfunSdkDataSubmitUtil.submitPlatformCdn(context,config);
						}else {
							config.setCode("1000");
							config.setMessage("下载CDN成功");
							EfunSdkDataSubmitUtil.submitPlatformCdn(context,config);
						}
						//保存url
						SaveInstance.get().setPlatUrlMaps(urlMaps);
						// The listener fires only after the map has been saved, so it can read
						// URLs from SaveInstance; a null listener is skipped.
						if(onCompleteListener != null){
							onCompleteListener.obeyed();
						}
					}
		});
	}




	/**
	 *
	 * @param urlKey
	 *            url的key
	 * @param url
	 *            为空时从初始化传入的map中按key取值
	 */
	public static String checkUrl(Context context,String urlKey, String url) {
		// An empty or null key throws NullPointerException before any lookup.
		if(TextUtils.isEmpty(urlKey)){
			throw  new NullPointerException("UrlUtils:checkUrl 的 key 是null");
		}
		// Example: an empty url with a map holding urlKey returns that map value. Before initUrl
		// the url comes back unchanged, and a key missing from the map yields null.
		if(TextUtils.isEmpty(url)&&defaultUrlMap!=null){
			url = defaultUrlMap.get(urlKey);
		}
		return url;
	}

}
