/*
 * Keeps APK update state in a private SharedPreferences file through a single shared static
 * editor. It checks a remote apk.config JSON for a newer build matching the stored package name
 * and version code. checkAndDownload reads the stored settings, fetches the config, and scans its
 * entries. It then either accepts a matching local file or downloads to a temporary file, verifies
 * it and renames it. mark() records the accepted version. initSp must run before any getter or
 * setter, since both static fields stay null until then.
 */
package com.netease.ntunisdk.base.update.apk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.ntunisdk.base.UniSdkUtils;
import com.netease.ntunisdk.base.update.common.CommonUpdater;
import com.netease.ntunisdk.base.utils.HashUtil;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ApkUpdater {
	private static final String SP_NAME = "unisdk_apk_info";

	// CHECKSTYLE FOR SUPPORT UNDERLINE:OFF
	static final String KEY_PACKAGE_NAME = "package_name"; 	// 包名
	static final String KEY_APP_VER = "app_ver";			// 本地APP版本号（versionCode）
	static final String KEY_CHECK_URL = "check_url";		// 检测更新的URL
	static final String KEY_STORE_URL = "download_url";		// 下载更新的URL
	static final String KEY_CONT = "cont";					// --continue 断点续传
	static final String KEY_APK_NAME = "apk_name";			// 新版本apk文件名
	// CHECKSTYLE FOR SUPPORT UNDERLINE:ON

	private static final String KEY_SIZE = "size";			// 大小
	private static final String KEY_HASH_VALUE = "hash_value";	// 用以校验
	private static final String KEY_HASH_TYPE = "hash_type";	// 用以校验
	private static final String KEY_MUST = "must";			// 强制更新标识

	/**
	 * The only nonzero results; every other outcome of checkAndDownload is 0.
	 */
	static final int RESULT_DOWNLOAD_SUC = 1;
	static final int RESULT_DOWNLOAD_SUC_AND_MUST = 2;
	
	/**
	 * Null until initSp; one editor is shared by all setters, so staged values build up until some
	 * setter commits.
	 */
	private static SharedPreferences sPreferences;
	private static SharedPreferences.Editor sEditor;
	
	private static final String TAG = "ApkUpdater";
	private static final String DEFAULT_DOWNLOAD_URL = "http://download.example/";
	private static final String DEFAULT_GET_VERSION_URL = "http://update.example/";

	/**
	 * Synchronized with a null check so only the first call creates the preferences and editor;
	 * contexts passed later are ignored.
	 */
	synchronized static void initSp(Context ctx){
		if(sPreferences==null){
			sPreferences = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
			sEditor = sPreferences.edit();
			CommonUpdater.initSp(ctx);
		}
	}

	/**
	 * set int
	 * @param key
	 * @param value
	 * @param commit
	 */
	static void setSpInt(String key, int value, boolean commit){
		// Staged on the shared editor; a getter sees the value only after some setter commits.
		sEditor.putInt(key, value);
		if(commit)
			sEditor.commit();
	}

	/**
	 * set long
	 * @param key
	 * @param value
	 * @param commit
	 */
	static void setSpLong(String key, long value, boolean commit){
		sEditor.putLong(key, value);
		if(commit)
			sEditor.commit();
	}
	
	/**
	 * set String
	 * @param key
	 * @param value
	 * @param commit
	 */
	static void setSpString(String key, String value, boolean commit){
		sEditor.putString(key, value);
		if(commit)
			sEditor.commit();
	}
	
	/**
	 * Get Int value with given key
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	static int getSpInt(String key, int defaultValue) {
		return sPreferences.getInt(key, defaultValue);
	}

	/**
	 * Get long value with given key
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	static long getSpLong(String key, long defaultValue) {
		return sPreferences.getLong(key, defaultValue);
	}

	static String getSpString(String key, String defaultValue){
		return sPreferences.getString(key, defaultValue);
	}
	
	/**
	 * 下载
	 * @param remoteFileName
	 * @param absoluteSavePath
	 * @return
	 * @throws IOException
	 */
	static boolean download(String remoteFileName, String absoluteSavePath, boolean iscont) throws IOException{
		StringBuilder sb = new StringBuilder();
		// putString with a null value removes the key, so the default base also applies when
		// startCheck was given a null download URL.
		String url = sPreferences.getString(KEY_STORE_URL, null);

		if(null==url){
			url = DEFAULT_DOWNLOAD_URL;
		}
		sb.append(url);
		// A slash is added only if missing, e.g. base "files" and name "a.apk" give "files/a.apk",
		// while "files/" gives the same.
		if(!url.endsWith("/")){
			sb.append("/");
		}
		sb.append(remoteFileName);
		return CommonUpdater.download(sb.toString(), absoluteSavePath, iscont);
	}

	/**
	 * 获取版本信息
	 * @return
	 * @throws IOException
	 */
	static JSONObject getVersion() throws IOException{
		StringBuilder sb = new StringBuilder();
		String url = sPreferences.getString(KEY_CHECK_URL, null);

		if (null == url) {
			url = DEFAULT_GET_VERSION_URL;
		}

		sb.append(url);
		if (!url.endsWith("/")) {
			sb.append("/");
		}

		// The config file name is appended to the check URL in the same way as the APK name in
		// download.
		sb.append("apk.config");
		return CommonUpdater.getVersion(sb.toString());
	}

	/**
	 * 检测版本更新并下载
	 * @return 若下载成功并且有效，则返回 RESULT_DOWNLOAD_SUC 或返回 RESULT_DOWNLOAD_SUC_AND_MUST ，其他情况返回 0
	 */
	static int checkAndDownload(String storeParentPath){
		String packageName = getSpString(KEY_PACKAGE_NAME, "");// 获取包名
		int appVer = getSpInt(KEY_APP_VER, -1); // 获取appVer
		boolean cont = (1 == getSpInt(KEY_CONT, 0)); // 获取续传设置

		String appVerKey = null;

		// -1 is the default, meaning no version code was ever stored.
		if (-1 == appVer) {
			UniSdkUtils.w(TAG, "versionCode not found.");
			return 0;
		}

		appVerKey = String.valueOf(appVer);
		// 版本文件
		JSONObject remoteJsonObj;

		try{
			// 获取版本配置文件
			remoteJsonObj = getVersion();
		}catch (IOException e){
			UniSdkUtils.w(TAG, e+"");
			return 0;
		}

		if (remoteJsonObj == null) {
			UniSdkUtils.w(TAG, "empty remoteJsonObj");
			return 0;
		}

		long filesize = 0;
		int mustUpdate = 0;
		String apkName = "";
		JSONArray appVerJAR = null;

		boolean checkAny = false;
		boolean checkAppver = false;

		int needUserUpdate = 0;
		String hashValue = "";
		String hashType = "";

		// 检测最新版本
		boolean readyToLoad = false;	// 最新版本已在本地
		boolean needDownload = false;
		boolean isEmpty = false;
		File apkFilePath = null;
		File apkTmpFilePath = null;
		boolean success = false;

		try {
			// getJSONArray throws JSONException when the package key is missing, which ends in the
			// catch below with 0; an empty array skips the loop.
			appVerJAR = remoteJsonObj.getJSONArray(packageName);
			if(null == appVerJAR || 0==appVerJAR.length()){
				isEmpty = true;
			}
			
			// Every entry is visited and each match overwrites the fields from earlier ones, so
			// the last matching entry decides.
			for (int i =0; !isEmpty && i != appVerJAR.length(); ++i) {
				JSONObject appVerJO = appVerJAR.getJSONObject(i);
				// "any" targets every version and a key equal to the version code targets this
				// one; either matches only if its value is higher, e.g. appVer 5 matches {"5":7}
				// but not {"any":5}.
				checkAny = appVerJO.has("any");
				checkAppver = appVerJO.has(appVerKey);

				if (checkAny) {
					int to = appVerJO.getInt("any");
					if (to > appVer ) {
						checkAny = true;
					} else {
						checkAny = false;
					}
				}

				if (checkAppver) {
					int appVerTo = appVerJO.getInt(appVerKey);
					if (appVerTo > appVer) {
						checkAppver = true;
					} else {
						checkAppver = false;
					}
				}

				// 版本需要更新
				if (checkAny || checkAppver) {
					filesize = appVerJO.getLong("size");
					mustUpdate = appVerJO.getInt("must");
					needUserUpdate = appVerJO.getInt("diff");
					// getName keeps only the last path segment, which is both the local file name
					// and the remote name appended to the download URL.
					apkName = new File(appVerJO.getString("apk_name")).getName();
					hashValue = appVerJO.getString("hash_value");
					hashType = appVerJO.getString("hash_type");
					apkFilePath = new File(storeParentPath, apkName); // 在同目录下创建一个新的路径
					// A local file counts as ready only if it is a regular file whose nonzero
					// length equals size and whose hash, of the uppercased type, matches
					// case-insensitively.
					if (apkFilePath.exists() && apkFilePath.isFile() &&
							(filesize == apkFilePath.length()) && (0<filesize) &&
							hashValue.equalsIgnoreCase(HashUtil.calculateHash(hashType.toUpperCase(), apkFilePath.getPath()))) { // 当前目录存在目标.apk文件
						// 最新版本已经下载
						readyToLoad = true;
					}else{
						readyToLoad = false;
					}

					// 已下载、文件名为空或 diff 非 0 时不下载
					if(readyToLoad || TextUtils.isEmpty(apkName) || needUserUpdate != 0){
						needDownload = false;
					}else{
						needDownload = true;
					}
				}
			}
			
			// A verified local file is recorded and reported even when diff is nonzero; must 0
			// gives code 1, any other value code 2.
			if(readyToLoad&&apkFilePath!=null){
				// 保存下载版本信息
				mark(filesize, mustUpdate, apkName, hashValue, hashType);
				return (mustUpdate ==0?RESULT_DOWNLOAD_SUC:RESULT_DOWNLOAD_SUC_AND_MUST);
			}
			// Covers no matching entry, an empty name and a nonzero diff; needDownload is only set
			// inside a match, so apkFilePath is set past this point.
			if (!needDownload) {
				return 0;
			}

			// Downloading under a "_tmp" name keeps a partial file from ever having the name that
			// the ready check and the installer use.
			apkTmpFilePath = new File(apkFilePath.getParent(), apkFilePath.getName() + "_tmp"); // 在同目录下创建一个新的路径
			
			try {
				success = download(apkName, apkTmpFilePath.getPath(), cont);
			}catch (IOException e){
				UniSdkUtils.w(TAG, e+"");
				return 0;
			}
			String tmpFileHash = HashUtil.calculateHash(hashType.toUpperCase(), apkTmpFilePath.getPath());
			// Requires the download to report true, a nonzero length equal to size, and a matching
			// hash.
			success = (success && 0<apkTmpFilePath.length() && (apkTmpFilePath.length()==filesize) && hashValue.equalsIgnoreCase(tmpFileHash));

			if(success){
				// mark runs before the rename, so if the rename fails the result is 0 while the
				// new entry is already recorded.
				mark(filesize, mustUpdate, apkName, hashValue, hashType); // 保存下载文件版本信息
				success = apkTmpFilePath.renameTo(apkFilePath);
			}
			else{
				// 下载失败，续传时保留文件下次继续
				if(!cont){
					apkTmpFilePath.delete();
				}
			}

			int res = 0;
			if(success){
				res =  (mustUpdate ==0?RESULT_DOWNLOAD_SUC:RESULT_DOWNLOAD_SUC_AND_MUST);
			}
			return res;
		} catch (JSONException e) {
			UniSdkUtils.w(TAG, e+"");
		} 
		return 0;
	}

	/**
	 * Stages all five values and commits once on the last; ApkLoader later reads KEY_APK_NAME to
	 * find the file to install.
	 */
	private static void mark(long size, int must, String path, String hash, String type){
		setSpLong(KEY_SIZE, size, false);
		setSpInt(KEY_MUST, must, false);
		setSpString(KEY_APK_NAME, path, false);
		setSpString(KEY_HASH_VALUE, hash, false);
		setSpString(KEY_HASH_TYPE, type, true);
	}
}
