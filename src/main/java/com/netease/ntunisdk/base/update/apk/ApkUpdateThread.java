/*
 * Runs ApkUpdater.checkAndDownload on TaskExecutor instead of the caller's thread, then posts the
 * integer result as an empty message through an UpdateHandler built around the given callback.
 */
package com.netease.ntunisdk.base.update.apk;

import com.netease.ntunisdk.base.update.common.TaskExecutor;
import com.netease.ntunisdk.base.update.common.UpdateCallback;
import com.netease.ntunisdk.base.update.common.UpdateHandler;

class ApkUpdateThread implements Runnable {
	
	/**
	 * 保存下载文件的路径
	 */
	private String mStoreParentPath;
	/**
	 * 操作完成后的回复 handler
	 */
	private UpdateHandler mHandler;

	static void startUpdateThread(String path, UpdateCallback resultCallback){
		TaskExecutor.execute(new ApkUpdateThread(path, resultCallback));
	}

	private ApkUpdateThread(String path, UpdateCallback resultCallback){
		mHandler = new UpdateHandler(resultCallback);
		mStoreParentPath = path;
	}

	@Override
	public void run() {
		// Blocking network and hashing work, which is why it runs as a task.
		int result = ApkUpdater.checkAndDownload(mStoreParentPath);
		mHandler.sendEmptyMessage(result);
	}

}
