/*
 * Routes an in-game purchase either to the external add-on app or to the game's own billing.
 * initGooglePurchPlugBean fetches the "plug" switch settings, turns them into a
 * GooglePurchPlugBean kept in a static field, and starts a background download. checkPlugAndPurch
 * later reads that bean and picks one of four paths: download, launch the add-on with a result
 * receiver, install a saved APK, or native purchase. Static state is shared by every caller: the
 * download-in-progress flag, a single receiver, the bean, and a debug flag read once at class load
 * that turns on toasts. If checkPlugAndPurch runs before initialization has stored a bean, it gets
 * an empty one whose null package list fails isNeedPurchPlug, so the purchase falls back to native
 * billing.
 */
package com.talnora.googlepay.plug.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunFileUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.PermissionUtil;
import com.talnora.googlepay.plug.beans.GooglePurchPlugBean;
import com.talnora.googlepay.plug.callback.GooglePurchPlugCallBack;
import com.talnora.googlepay.plug.receiver.GooglePurchReceiver;
import com.talnora.googlepay.plug.task.DownloadGooglePurchPlugCmd;
import com.talnora.googlepay.plug.task.GooglePurchPlugBeanCmd;
import com.talnora.googlepay.plug.util.FileUtil;
import com.talnora.os.extra.IGoolgePruch;
import com.talnora.platform.login.comm.bean.SwitchParameters;
import com.talnora.platform.login.comm.bean.SwitchPlugBean;
import com.talnora.platform.login.comm.callback.OnEfunSwitchCallBack;
import com.talnora.platform.login.comm.utils.EfunSwitchHelper;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

public class GooglePurchPlugUtil implements IGoolgePruch
{
    /**
     * Set to true just before the asynchronous download starts. It is cleared in the download
     * callback or when starting the download throws, and both downloadFile and checkPlugAndPurch
     * check it to avoid a second download.
     */
    private static volatile boolean downloading = false;
    /**
     * Holds the one pending result receiver; each add-on launch unregisters the old one before
     * storing a new one.
     */
    private static volatile GooglePurchReceiver googlePurchReceiver;
    private static volatile GooglePurchPlugBean googlePurchPlugBean = null;
    /**
     * Passed as the request code to PermissionUtil.requestPermissions_STORAGE when storage access
     * is missing.
     */
    public static int request_permission_code = 0x37;
    private static volatile boolean can_log_debug;

    static
    {
        try
        {
            // Debug toasts turn on only when external storage is mounted, the properties file is
            // read, and its "debug" entry is exactly "true". A null Properties leaves the flag
            // false.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            {
                String pathString = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "efunlog" + File.separator + "efunlog.properties";
                Properties prop = EfunFileUtil.readProterties(pathString);
                if (prop != null)
                {
                    if (prop.getProperty("debug", "").equals("true"))
                    {
                        can_log_debug = true;
                    }
                    else
                    {
                        can_log_debug = false;
                    }
                }
            }

            Log.i("efun", "efun-google-pay-plugutil-4.0.0.jar");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Requests the "plug" switch settings. The callback receives null on both success and failure,
     * so it only signals that the request has finished, not how it went.
     */
    @Override
    public void initGooglePurchPlugBean(EfunCommandCallBack callBack ,final Activity activity, final String gameCode,
            final String gameUrl, String efunUserName)
    {
        if (can_log_debug)
        {
            Toast.makeText(activity, "调用钱包初始化接口！", Toast.LENGTH_LONG).show();
        }

        EfunSwitchHelper.switchInitByTypeNames(activity, "plug", new OnEfunSwitchCallBack()
        {

            @Override
            public void switchCallBack(SwitchParameters paramSwitchParameters)
            {
                SwitchPlugBean plugBean = paramSwitchParameters.getSwitchPlugBean();
                // Only code "1000" replaces the stored bean. On any other code, or a null
                // plugBean, the previous bean stays as it was.
                if (plugBean != null && "1000".equals(plugBean.getCode()))
                {
                    // 如果初始化成功才处理值 获得插件信息 在进行插件的下载
                	EfunLogUtil.logD("=======已初始化完成========");
                	msgToast(activity, plugBean.getCode());
                    // The new bean replaces the shared one before the download check. downloadFile
                    // then downloads only if isNTD says the add-on is still missing.
                    googlePurchPlugBean = transformGooglePurchPlugBean(activity, plugBean);
                    GooglePurchPlugUtil.downloadFile(activity, null, googlePurchPlugBean);
                } else
                {
                	if(plugBean != null){
                		msgToast(activity, plugBean.getCode());
                	}
                	EfunLogUtil.logD("=======获取插件信息失败========");
                }
                if (callBack != null)
                {
                    callBack.cmdCallBack(null);
                }
            }
        });

    }

    /**
     * Older route: it loads the bean asynchronously through GooglePurchPlugBeanCmd from gameUrl,
     * stores the result, and triggers the same download check before passing the command on.
     */
    @Deprecated
    private static void initGooglePurchPlugBean(final Activity activity, final String gameUrl, String efunUserName,
            final EfunCommandCallBack callBack)
    {
        GooglePurchPlugBeanCmd googlePurchPlugBeanCmd = new GooglePurchPlugBeanCmd();
        googlePurchPlugBeanCmd.setGooglePurchPlugUrl(gameUrl);
        googlePurchPlugBeanCmd.setSaveFilePath(activity.getFilesDir().getAbsolutePath());
        googlePurchPlugBeanCmd.setActivity(activity);
        googlePurchPlugBeanCmd.setEfunUserName(efunUserName);
        googlePurchPlugBeanCmd.setShowProgress(false);
        googlePurchPlugBeanCmd.setCallback(new EfunCommandCallBack()
        {

            @Override
            public void cmdCallBack(EfunCommand command)
            {
                GooglePurchPlugBeanCmd googlePurchPlugBeanCmd = (GooglePurchPlugBeanCmd) command;
                // The result may be null. downloadFile tolerates that because it does nothing for
                // a null bean once the permission check passes.
                googlePurchPlugBean = googlePurchPlugBeanCmd.getResult();

                // 获得插件信息 在进行插件的下载
                downloadFile(activity, null, googlePurchPlugBean);

                if (callBack != null)
                {
                    callBack.cmdCallBack(command);
                }

            }
        });

        EfunCommandExecute.getInstance().asynExecute(activity, googlePurchPlugBeanCmd);
    }

    @Override
    public synchronized void checkPlugAndPurch(final Activity activity, final String efunUserName, final String gameCode,
            final String paramSku, final String userId, final String creditId, final String serverCode, final String level,
            final String role, final String remark, final GooglePurchPlugCallBack googlePurchPlugCallBack)
    {

        if (can_log_debug)
        {
            Toast.makeText(activity, "调用钱包检查储值接口！", Toast.LENGTH_LONG).show();
        }

        // Falls back to an empty bean when initialization has not finished, which leads to
        // nativePurch below.
        GooglePurchPlugBean googlePurchPlugBean = getGooglePurchPlugBean(activity);
        if (googlePurchPlugBean != null && googlePurchPlugBean.isNeedPurchPlug(activity, efunUserName))
        {
            // A download is needed. A new download starts only if none is running, but
            // downloading() is reported either way.
            if (googlePurchPlugBean != null && googlePurchPlugBean.isNTD(activity, null))
            {
                if (!downloading)
                {
                    downloadFile(activity, null, googlePurchPlugBean);
                }
                else
                {
                    EfunLogUtil.logI("----------------下载插件中------------------");
                }

                googlePurchPlugCallBack.downloading();
            }
            else if (googlePurchPlugBean != null && googlePurchPlugBean.isIntentAvailable(activity))
            {
                EfunLogUtil.logI("----------------使用插件进行储值------------------");

                // Clears any earlier receiver first, so only one result listener is registered at
                // a time.
                unregisterReceiver(activity);
                // 把广播注册
                String payBroadcastAction = googlePurchPlugBean.getPlugPackageName() + ".pay.result";
                googlePurchReceiver = new GooglePurchReceiver(new GooglePurchReceiver.GooglePurchListener()
                {

                    @Override
                    public void onPayReturn(Intent intent)
                    {
                        String efunOrderId = intent.getStringExtra("efunOrderId");
                        // purchaseState defaults to 1001 when the broadcast carries no such extra.
                        int purchaseState = intent.getIntExtra("purchaseState", 1001);

                        // 处理逻辑
                        EfunLogUtil.logI("onPayReturn efunOrderId: " + efunOrderId + " purchaseState: " + purchaseState);
                        // Unregisters before forwarding the result, so each launch reports at most
                        // one result.
                        unregisterReceiver(activity);
                        googlePurchPlugCallBack.finishedPurch(efunOrderId, purchaseState);
                    }
                });

                IntentFilter filter = new IntentFilter();
                filter.addAction(payBroadcastAction);
                // 结果广播来自插件（另一个应用）：targetSdk 34 起须注明 RECEIVER_EXPORTED
                if (android.os.Build.VERSION.SDK_INT >= 33) activity.registerReceiver(googlePurchReceiver, filter, Context.RECEIVER_EXPORTED);
                else activity.registerReceiver(googlePurchReceiver, filter);

                // Setting the package makes the intent resolve only to the add-on, never to
                // another app that offers the same action.
                Intent intent = new Intent(googlePurchPlugBean.getPlugActionName());
                intent.setPackage(googlePurchPlugBean.getPlugPackageName());
                intent.putExtra("userId", userId);
                intent.putExtra("creditId", creditId);
                intent.putExtra("serverCode", serverCode);
                intent.putExtra("level", level);
                intent.putExtra("role", role);
                intent.putExtra("remark", remark);
                intent.putExtra("gameCode", gameCode);
                intent.putExtra("paramSku", paramSku);
                activity.startActivity(intent);

            }
            else if (googlePurchPlugBean != null)
            {
                // Reached when the add-on is not installed at the expected version but isNTD
                // returned false. That usually means a matching APK is already saved, though an
                // exception inside isNTD also ends here.
                String filePath = FileUtil.getRealPath(activity, "ggplug", true);
                String apkSaveParh = filePath + googlePurchPlugBean.getPlugPackageName() + "_v"
                        + googlePurchPlugBean.getPlugVersionCode() + ".apk";
                EfunLogUtil.logI("apkSaveParh：" + apkSaveParh);
                // This check only logs. The install is attempted either way, and installApk
                // returns early if the file does not exist.
                if (googlePurchPlugBean.isExists(activity, apkSaveParh))
                {
                    // 开始安装
                    EfunLogUtil.logI("----------------安装插件------------------");
                }

                try
                {
                    // A failure in the installing() callback is caught, so the install still goes
                    // ahead.
                    googlePurchPlugCallBack.installing();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                
                installApk(activity, apkSaveParh);
            }
        }
        else
        {
            // 使用游戏进行自身储值
        	EfunLogUtil.logI("----------------使用游戏包内储值------------------");
        	
            googlePurchPlugCallBack.nativePurch();

        }
    }

    /**
     * The field is cleared only after unregistering succeeds. If unregisterReceiver throws, for
     * example when given a different context than the one that registered, the old reference is
     * kept.
     */
    public static synchronized void unregisterReceiver(Context context)
    {
        if (googlePurchReceiver != null)
        {
            try
            {
                context.unregisterReceiver(googlePurchReceiver);
                googlePurchReceiver = null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private static synchronized void installApk(Context context,String apkSaveParh)
    {
        EfunLogUtil.logI("installApk：" + apkSaveParh);

        File apkfile = new File(apkSaveParh);
        if (!apkfile.exists())
        {
            EfunLogUtil.logI("---------------没有发现要安装的文件------------------");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

	public static synchronized void downloadFile(final Activity activity, String efunUserName,
			GooglePurchPlugBean googlePurchPlugBean) {

		// When storage permission is not yet granted, this returns after requesting it. Nothing
		// here retries, so the caller has to call again once permission is granted.
		if(!PermissionUtil.requestPermissions_STORAGE(activity, request_permission_code))
		{
			EfunLogUtil.logI("----------------请求权限中！------------------");
			return;
		}

		// 是否需要下载
		if (googlePurchPlugBean != null && googlePurchPlugBean.isNTD(activity, null)) {
			// 如果在下载则不进入
			if (downloading) {
				EfunLogUtil.logI("----------------下载插件中------------------");
			} else {
				try
                {
                    String filePath = FileUtil.getRealPath(activity, "ggplug", true);
                    // An empty save folder aborts before the flag is set, so a later call can try
                    // again.
                    if(TextUtils.isEmpty(filePath))
                    {
                        EfunLogUtil.logI("----------------保存位置为空，请检查是否授予了存储权限！------------------");
                        return;
                    }
                    // 开始下载
                    downloading = true;
                    DownloadGooglePurchPlugCmd downloadGooglePurchPlugCmd = new DownloadGooglePurchPlugCmd();
                    downloadGooglePurchPlugCmd.setDownLoadFileUrl(googlePurchPlugBean.getPlugUrl());
                    downloadGooglePurchPlugCmd.setActivity(activity);
                    // The save path uses the same package plus "_v" plus version name that isNTD
                    // and isExists check, so a finished download is found on the next check.
                    downloadGooglePurchPlugCmd.setSaveFilePath(filePath + googlePurchPlugBean.getPlugPackageName() + "_v"
                            + googlePurchPlugBean.getPlugVersionCode()
                            + ".apk");
                    downloadGooglePurchPlugCmd.setCallback(new EfunCommandCallBack()
                    {

                        @Override
                        public void cmdCallBack(EfunCommand command)
                        {
                            EfunLogUtil.logI("----------------下载插件结束回调------------------");
                            // The flag is cleared whatever the outcome, since the callback does
                            // not inspect the command's result. A failed download can therefore be
                            // retried on the next call.
                            downloading = false;
                        }
                    });

                    EfunCommandExecute.getInstance().asynExecute(activity, downloadGooglePurchPlugCmd);
                }
                catch (Exception e)
                {
                    // Clears the flag if setting up or submitting the command throws, so one bad
                    // attempt does not block later downloads.
                    downloading = false;
                    e.printStackTrace();
                }
			}
		}
	}

    /**
     * Lazily creates an empty bean. The empty bean routes checkPlugAndPurch to native purchase
     * until initialization replaces it.
     */
    public static synchronized GooglePurchPlugBean getGooglePurchPlugBean(Activity activity)
    {
        if (googlePurchPlugBean == null)
        {
            googlePurchPlugBean = new GooglePurchPlugBean();
        }

        return googlePurchPlugBean;
    }

    /**
     * Copies the switch fields into a new bean and sets gamePackageName to the host's own package,
     * so isContains matches it later. A version string that is not numeric makes Integer.valueOf
     * throw NumberFormatException; an empty one leaves the version at 0.
     */
    public static GooglePurchPlugBean transformGooglePurchPlugBean(Activity activity, SwitchPlugBean switchPlugBean)
    {
        EfunLogUtil.logD(switchPlugBean.toString());
        GooglePurchPlugBean googlePurchPlugBean = new GooglePurchPlugBean();
        googlePurchPlugBean.setGamePackageName(activity.getPackageName());
        googlePurchPlugBean.setPlugActionName(switchPlugBean.getPlugActionName());
        googlePurchPlugBean.setPlugPackageName(switchPlugBean.getPlugPackageName());
        googlePurchPlugBean.setPlugUrl(switchPlugBean.getPlugUrl());
        if (!TextUtils.isEmpty(switchPlugBean.getPlugVersionCode()))
        {
            googlePurchPlugBean.setPlugVersionCode(Integer.valueOf(switchPlugBean.getPlugVersionCode()));
        }

        return googlePurchPlugBean;
    }
    
    /**
     * Shows a toast only when debug is on, and only for codes "1000", "1009" and "1001"; any other
     * code is silent.
     */
    public static void msgToast(Context context,String code){
    	if(can_log_debug){
	    	if("1000".equals(code)){
	        	Toast.makeText(context, "钱包已处于开启状态", Toast.LENGTH_LONG).show();
	        } else if("1009".equals(code)){
	        	Toast.makeText(context, "钱包处于关闭状态", Toast.LENGTH_LONG).show();
	        } else if("1001".equals(code)){
	        	Toast.makeText(context, "钱包没有配置数据", Toast.LENGTH_LONG).show();
	        }
    	}
        
    }

}
