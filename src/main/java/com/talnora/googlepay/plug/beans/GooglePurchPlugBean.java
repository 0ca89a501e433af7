/*
 * Holds the settings of an external payment add-on app and decides whether that add-on still has
 * to be downloaded. The settings are its package name, its launch action, the exact version code
 * expected and a download URL. isNTD checks three things in order: whether the add-on is installed
 * at the expected version (isIntentAvailable), whether this host app may use it (isNeedPurchPlug,
 * which matches against a pipe-separated package list), and whether a matching APK is already
 * saved (isExists). Every version comparison is exact equality, so an older or a newer copy counts
 * as absent.
 */
package com.talnora.googlepay.plug.beans;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.talnora.googlepay.plug.util.FileUtil;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class GooglePurchPlugBean implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 插件包名
	 */
	private String plugPackageName;
	/**
	 * 插件界面 intent-filter 中的 action
	 */
	private String plugActionName;
	/**
	 * 插件软件版本号 android:versionCode
	 */
	private int plugVersionCode;
	/**
	 * 插件软件地址
	 */
	private String plugUrl;
	/**
	 * 需要使用插件的游戏包名
	 */
	private String gamePackageName;
	/**
	 * 游戏真实versionCode
	 */
	private int gameVersionCode;
	/**
	 * 游戏code
	 */
	private String gameCode;
	/**
	 * 游戏白名单
	 */
	@Deprecated
	private String whiteListNames;

	public String getPlugPackageName() {
		return plugPackageName;
	}

	public void setPlugPackageName(String plugPackageName) {
		this.plugPackageName = plugPackageName;
	}

	public String getPlugActionName() {
		return plugActionName;
	}

	public void setPlugActionName(String plugActionName) {
		this.plugActionName = plugActionName;
	}

	public int getPlugVersionCode() {
		return plugVersionCode;
	}

	public void setPlugVersionCode(int plugVersionCode) {
		this.plugVersionCode = plugVersionCode;
	}

	public String getPlugUrl() {
		return plugUrl;
	}

	public void setPlugUrl(String plugUrl) {
		this.plugUrl = plugUrl;
	}

	public String getGamePackageName() {
		return gamePackageName;
	}

	public void setGamePackageName(String gamePackageName) {
		this.gamePackageName = gamePackageName;
	}

	public int getGameVersionCode() {
		return gameVersionCode;
	}

	public void setGameVersionCode(int gameVersionCode) {
		this.gameVersionCode = gameVersionCode;
	}

	public String getGameCode() {
		return gameCode;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public String getWhiteListNames() {
		return whiteListNames;
	}

	public void setWhiteListNames(String whiteListNames) {
		this.whiteListNames = whiteListNames;
	}

	/**
	 * 是否需要下载插件 先判断本地是否安装插件 再判断该游戏是否需要使用该插件进行储值 最后判断文件夹是否存在该插件
	 * 
	 * @param context
	 * @return true需要下载插件 false不需要下载插件
	 */
	public boolean isNTD(Context context, String efunUserName) {
		// The result defaults to false, so an installed add-on, a host app that does not qualify,
		// a saved APK or any exception all mean "no download".
		boolean flag = false;

		try {
			// 本地安装插件
			if (isIntentAvailable(context)) {
				Log.i("efun", "-----------本地已经安装该插件-----------");
			} else {
				// 本地插件存放地址
				String filePath = FileUtil.getRealPath(context, "ggplug", true);
				// The file name is the package plus "_v" plus the version, e.g. package "a.b" at
				// version 3 gives "a.b_v3.apk" appended to the folder. GooglePurchPlugUtil builds
				// the same name when downloading and installing, so the names must stay in step.
				String apkSaveParh = filePath + this.plugPackageName + "_v"
						+ this.plugVersionCode + ".apk";
				Log.i("efun", "apkSaveParh：" + apkSaveParh);
				
				// 本地没有插件
				// 是否需要使用该插件
				if (isNeedPurchPlug(context, efunUserName)) {
					// 是否在文件夹中存在
					if (isExists(context, apkSaveParh)) {
						Log.i("efun", "-----------本地已经存在该插件，但需要安装-----------");
					} else {
						Log.i("efun", "-----------需要下载插件-----------");
						// Reached only when the add-on is not installed at the expected version,
						// the host qualifies, and no matching APK is saved.
						flag = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return flag;
	}

	/**
	 * 是否需要使用该谷歌储值插件
	 * 
	 * @param context
	 * @return
	 */
	public boolean isNeedPurchPlug(Context context, String efunUserName) {
		// True only if the host's package name is one of the tokens in gamePackageName and plugUrl
		// starts with "http", which also accepts "https". A null context or any exception gives
		// false.
		try {
			// 检查游戏包名是否在列表中 地址是否为null 是否是网络地址
			if (isContains(this.gamePackageName, context.getPackageName())
					&& plugUrl != null && plugUrl.startsWith("http")){
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Resolves activities for plugActionName with MATCH_DEFAULT_ONLY. It returns true only when
	 * one of them belongs to plugPackageName and that installed package's versionCode equals
	 * plugVersionCode.
	 */
	public boolean isIntentAvailable(Context context) {
		PackageManager packageManager = context.getPackageManager();
		Intent testIntent = new Intent(this.plugActionName);
		List<ResolveInfo> intents = packageManager.queryIntentActivities(
				testIntent, PackageManager.MATCH_DEFAULT_ONLY);
		for (int i = 0; i < intents.size(); i++) {
			try {
				if (intents.get(i).activityInfo.packageName
						.equals(this.plugPackageName)) {
					PackageInfo packageInfo = packageManager.getPackageInfo(
							this.plugPackageName, 0);
					
					// 获取本地软件版本
					int versionCode = packageInfo.versionCode;
					// 如果版本相同 则视为已安装
					if (versionCode == plugVersionCode) {
						Log.i("efun", "-----------已经安装的插件-----------");
						return true;
					}
				}
			} catch (Exception e) {
				// A failure on one entry, such as the package not being found, is logged and the
				// loop goes on to the next match.
				e.printStackTrace();
			}
		}

		return false;
	}

	/**
	 * 是否在白名单中 True 在白名单中 False不在白名单中
	 * 
	 * @param longStr
	 * @param targetStr
	 * @return
	 */
	private boolean isContains(String longStr, String targetStr) {
		// Does a case-insensitive whole-token match. For example, "com.A.game|com.b" split on "|"
		// gives ["com.a.game","com.b"], so "com.a.game" matches but "com.a" does not. Tokens are
		// not trimmed, so "x| y" does not contain "y". A null or blank argument on either side
		// gives false.
		boolean flag = false;
		// 都不为null 和 ""
		if (longStr == null || "".equals(longStr.trim()) || targetStr == null
				|| "".equals(targetStr.trim())) {
			return flag;
		}

		String l = longStr.toLowerCase();
		String t = targetStr.toLowerCase();

		// | 分割
		String[] longArray = l.split("\\|");

		String[] longStrArray = longArray;
		if (longStrArray != null && longStrArray.length > 0) {
			List<String> longStrList = Arrays.asList(longStrArray);
			if (longStrList != null && longStrList.contains(t)) {
				flag = true;
			}
		}

		return flag;
	}

	/**
	 * 判断要下载的文件在文件夹中是否存在
	 * 
	 * @param context
	 * @return
	 */
	public boolean isExists(Context context, String apkSaveParh) {
		// The path must be an existing regular file that parses as a package archive, and both its
		// package name and versionCode must equal the configured ones. Anything else returns
		// false, which makes isNTD ask for a download again.
		try {
			File apkFile = new File(apkSaveParh);
			if (apkFile != null && apkFile.exists() && apkFile.isFile()) {
				PackageInfo info = context.getPackageManager()
						.getPackageArchiveInfo(apkSaveParh,
								PackageManager.GET_ACTIVITIES);
				// getPackageArchiveInfo gives null for a file it cannot parse, such as a partial
				// download, so such a file is treated as absent.
				if (info != null) {
					ApplicationInfo appInfo = info.applicationInfo;
					String packageName = appInfo.packageName; // 获取安装包的包名
					int version = info.versionCode; // 获取安装包中的版本号
					if (packageName.equals(this.plugPackageName)
							&& version == plugVersionCode) {
						return true;
					} else {
						Log.i("efun", "-----------文件信息不匹配-----------");
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}
}
