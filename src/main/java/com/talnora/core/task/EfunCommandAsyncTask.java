package com.talnora.core.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台执行 command（显示 commandMsg 进度框），完成后在主线程回调；取消进度框时回调 null
 */
public class EfunCommandAsyncTask {

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
	private final Context context;
	private final EfunCommand command;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ProgressDialog dialog;
	private volatile boolean done;

	public EfunCommandAsyncTask(Context context, EfunCommand command) {
		this.context = context;
		this.command = command;
	}

	public void asyncExcute() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				showProgress();
				EXECUTOR.execute(new Runnable() {
					@Override
					public void run() {
						try {
							command.execute();
						} catch (Exception e) {
							EfunLogUtil.logE("command " + command.getClass().getName() + " failed: " + e);
						}
						handler.post(new Runnable() {
							@Override
							public void run() {
								finish(command);
							}
						});
					}
				});
			}
		});
	}

	private void showProgress() {
		if (!command.isShowProgress() || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
			return;
		}
		dialog = new ProgressDialog(context);
		dialog.setMessage(command.getCommandMsg());
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				finish(null);
			}
		});
		dialog.show();
	}

	private void finish(EfunCommand result) {
		if (done) {
			return;
		}
		done = true;
		if (dialog != null && dialog.isShowing()) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				EfunLogUtil.logE("dismiss: " + e);
			}
		}
		if (command.getCallback() != null) {
			command.getCallback().cmdCallBack(result);
		}
	}
}
