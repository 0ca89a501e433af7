package com.netease.com.vqw.asmxxc;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.netease.neox.NativeInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationReceiverTest {
	@Test
	public void pushReportsTheDeviceIdAndPostsTheMessageWithThePushIcon() {
		NativeInterface.calls.clear();
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		GameStart.find(game.getWindow().getDecorView(), "push").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[NativeOnRegisterPushService dev-0001]", NativeInterface.calls.toString());
		List<Notification> posted = shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals("Your ship is back", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
		assertEquals("pushicon", game.getResources().getResourceEntryName(posted.get(0).getSmallIcon().getResId()));
	}
}
