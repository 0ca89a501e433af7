/*
 * Runs the APK update check and offers to install what it finds. startCheck stores the app's
 * package name, version code, check URL, download URL and resume flag in ApkUpdater's preferences.
 * When on Wi-Fi and no run is active, it starts a background check-and-download. The result code
 * comes back through sUpdateCallback into dealWithResult, which shows an install dialog for a
 * downloaded APK and clears the running flag. The weak context reference and the running flag are
 * static state shared between startCheck and that callback.
 */
package com.netease.ntunisdk.base.update.apk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.netease.ntunisdk.base.UniSdkUtils;
import com.netease.ntunisdk.base.update.common.UpdateCallback;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 对外接口
 */
public class ApkLoader {
	private static final String TAG = "ApkLoader";
	/**
	 * Held weakly so the background run does not keep the caller's Context alive; if it has been
	 * collected by the time a result arrives, no dialog is shown.
	 */
	private static WeakReference<Context> sCtxRef;
	/**
	 * Set when a run starts and cleared after its result, so a startCheck call during a run only
	 * refreshes the stored settings.
	 */
	private static boolean sHasTaskRunning = false;
	/**
	 * Passed to the worker as the download directory and used again here to locate the APK to
	 * install, so both sides resolve the same file.
	 */
	private static final File PARENT_PATH = Environment.getExternalStorageDirectory();
	
	/**
	 * Receives the integer from ApkUpdater.checkAndDownload; the Bundle is not used.
	 */
	private static UpdateCallback sUpdateCallback = new UpdateCallback() {

		@Override
		public void onReceiveResult(int result, Bundle data) {
			dealWithResult(result);
		}

	};
	
	private static void dealWithResult(int result){
		// Only codes 1 and 2 lead to the install prompt; a 0 from any failure or from having no
		// newer version falls to the default branch.
		switch (result) {
		case ApkUpdater.RESULT_DOWNLOAD_SUC:
		case ApkUpdater.RESULT_DOWNLOAD_SUC_AND_MUST:
			UniSdkUtils.d(TAG, "the latest is downloaded to local");
			if(null != sCtxRef.get()){
				installAppDialog(sCtxRef.get(), result==ApkUpdater.RESULT_DOWNLOAD_SUC_AND_MUST);
			}
			break;

		default:
			UniSdkUtils.d(TAG, "need not to download");
			break;
		}
		// Cleared for every result code, so the next startCheck can launch a new run.
		sHasTaskRunning = false;
	}
	
	private static void installAppDialog(final Context context, boolean must){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		//CHECKSTYLE FOR INTERNATIONALLY:OFF
		builder.setMessage(must?"你有一个重要的版本需要更新":"你有一个版本需要更新");
		builder.setPositiveButton("安装",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The name is the one mark() stored after accepting a version, resolved against
				// the same directory the worker downloaded into.
				File apkFilePath = new File(PARENT_PATH, ApkUpdater.getSpString(ApkUpdater.KEY_APK_NAME, ""));
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(apkFilePath), "application/vnd.android.package-archive");
				// NEW_TASK lets startActivity work when the context is not an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
		// A forced update gets no cancel button and cannot be dismissed by touching outside or
		// pressing back.
		if(must){
			builder.setCancelable(false);
		}else{
			builder.setNegativeButton("取消", null);
		}
		builder.create().show();
		//CHECKSTYLE FOR INTERNATIONALLY:ON
	}

	/**
	 * 尝试更新apk
	 * @param context
	 * @param checkUrl
	 * @param downloadUrl
	 */
	public static void startCheck(Context context, String checkUrl, String downloadUrl){
		// Must run before the setters below, which use the editor created here.
		ApkUpdater.initSp(context);
		String pkgName = UniSdkUtils.getAppPackageName(context);
		int appVer = UniSdkUtils.getAppVersionCode(context);
		
		// SP中只保存最新版本的信息
		ApkUpdater.setSpString(ApkUpdater.KEY_PACKAGE_NAME, pkgName, false);
		// These writes are only staged; the commit on KEY_STORE_URL flushes all five together.
		ApkUpdater.setSpInt(ApkUpdater.KEY_APP_VER, appVer, false);
		ApkUpdater.setSpString(ApkUpdater.KEY_CHECK_URL, checkUrl, false);
		ApkUpdater.setSpInt(ApkUpdater.KEY_CONT, 1, false);
		ApkUpdater.setSpString(ApkUpdater.KEY_STORE_URL, downloadUrl, true);
		
		// Settings are saved regardless of the network; only the download run is limited to Wi-Fi.
		if (!UniSdkUtils.isWifiConnect(context)) {
			UniSdkUtils.w(TAG, "apk loader only available under wifi connection.");
		} else if (!sHasTaskRunning) {
			sCtxRef = new WeakReference<Context>(context);
			ApkUpdateThread.startUpdateThread(PARENT_PATH.getPath(), sUpdateCallback);
			sHasTaskRunning = true;
		}
	}
}
