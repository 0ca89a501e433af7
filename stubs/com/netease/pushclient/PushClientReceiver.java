package com.netease.pushclient;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.netease.push.utils.NotifyMessage;

/**
 * Stand-in for NetEase push's receiver base (outside code): the push service's broadcasts reach it, a new device id
 * (extra "devid") or a message (extras "title", "msg"), which it posts as a notification.
 */
public class PushClientReceiver extends BroadcastReceiver {
	public static final String ACTION_NEW_DEVID = "com.netease.pushclient.NEW_DEVID";
	public static final String ACTION_MESSAGE = "com.netease.pushclient.MESSAGE";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_NEW_DEVID.equals(intent.getAction())) {
			onGetNewDevId(context, intent.getStringExtra("devid"));
		} else if (ACTION_MESSAGE.equals(intent.getAction())) {
			NotifyMessage msg = new NotifyMessage();
			msg.mIcon = context.getApplicationInfo().icon;
			msg.mTitle = intent.getStringExtra("title");
			msg.mMsg = intent.getStringExtra("msg");
			onReceiveNotifyMessage(context, msg);
		}
	}

	public void onGetNewDevId(Context context, String newDevId) {
	}

	public void onReceiveNotifyMessage(Context context, NotifyMessage msg) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
		nm.notify(msg.hashCode(), new Notification.Builder(context, "push").setSmallIcon(msg.mIcon)
				.setContentTitle(msg.mTitle).setContentText(msg.mMsg).build());
	}
}
