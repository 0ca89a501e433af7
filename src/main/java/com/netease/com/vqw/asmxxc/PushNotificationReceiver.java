/*
 * Handles push-client callbacks. A new device ID goes straight to native code. On Android 5.0 and
 * later, each incoming notification's icon is replaced before the default handling runs.
 */
package com.netease.com.vqw.asmxxc;

import android.content.Context;
import android.os.Build;

import com.netease.neox.NativeInterface;
import com.netease.push.utils.NotifyMessage;
import com.netease.pushclient.PushClientReceiver;

public class PushNotificationReceiver extends PushClientReceiver
{
	@Override
	public void onGetNewDevId(Context  context, String newDevId)
	{
		NativeInterface.NativeOnRegisterPushService(newDevId);
	}

    //针对5.0以上的机器修改图标
	@Override
	public void onReceiveNotifyMessage(Context context, NotifyMessage notifyMessage)
	{
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			// getIdentifier returns 0 when no drawable named pushicon exists.
			int resID = context.getResources().getIdentifier("pushicon", "drawable", context.getPackageName());
			notifyMessage.mIcon = resID;
		}
		super.onReceiveNotifyMessage(context, notifyMessage);
	}
}
