package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.netease.com.vqw.asmxxc.wbapi.WBShareActivity;
import com.netease.com.vqw.asmxxc.wxapi.WXEntryActivity;
import com.netease.com.vqw.asmxxc.yxapi.YXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareEntriesTest {
	@Test
	public void theShareAppsEntriesStartAndClose() throws Exception {
		for (Class<? extends Activity> entry : new Class[] {WXEntryActivity.class, WBShareActivity.class, YXEntryActivity.class}) {
			// declared in the manifest, as the share apps find them
			RuntimeEnvironment.getApplication().getPackageManager()
					.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), entry), 0);
			assertTrue(Robolectric.buildActivity(entry, new Intent()).setup().get().isFinishing());
		}
	}
}
