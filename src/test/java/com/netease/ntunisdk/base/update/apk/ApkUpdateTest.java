package com.netease.ntunisdk.base.update.apk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.netease.com.vqw.asmxxc.GameActivity;
import com.netease.com.vqw.asmxxc.GameStart;
import com.netease.ntunisdk.base.UniSdkUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import standin.StandInServer;
import standin.UpdateEndpoints;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApkUpdateTest {
	private static final String URL = "http://127.0.0.1:18080/";
	private static final String APK_URL = "http://127.0.0.1:18080/apk/";

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private GameActivity game;
	private String pkg;
	private int version;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
		pkg = UniSdkUtils.getAppPackageName(game);
		version = UniSdkUtils.getAppVersionCode(game);
	}

	private void wifi() {
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
						NetworkInfo.State.CONNECTED));
	}

	private void pressUpdate(long waitMs) throws Exception {
		GameStart.find(game.getWindow().getDecorView(), "update").performClick();
		for (long end = System.currentTimeMillis() + waitMs; System.currentTimeMillis() < end
				&& ShadowDialog.getLatestDialog() == null; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** As startCheck would on Wi-Fi, but checks in {@code dir} and answers the result. */
	private int check() {
		ApkLoader.startCheck(game, URL, APK_URL); // not on Wi-Fi: only stores the settings
		return ApkUpdater.checkAndDownload(dir.getRoot().getPath());
	}

	private static byte[] read(File f) throws Exception {
		byte[] b = new byte[(int) f.length()];
		FileInputStream in = new FileInputStream(f);
		in.read(b);
		in.close();
		return b;
	}

	@Test
	public void updateButtonOnWifiDownloadsANewerApkAndOffersToInstall() throws Exception {
		UpdateEndpoints.release(pkg, version + 1, "job.apk", "job apk v2".getBytes());
		wifi();
		pressUpdate(10000);
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("你有一个版本需要更新", shadowOf(d).getMessage().toString());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf(game.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("/job.apk"));
	}

	@Test
	public void withoutWifiNothingIsChecked() throws Exception {
		UpdateEndpoints.release(pkg, version + 1, "nowifi.apk", "v2".getBytes());
		pressUpdate(1000);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void onlyANewerVersionIsDownloaded() throws Exception {
		UpdateEndpoints.release(pkg, version, "same.apk", "same".getBytes());
		assertEquals(0, check());
		assertFalse(new File(dir.getRoot(), "same.apk").exists());

		UpdateEndpoints.release(pkg, version + 1, "newer.apk", "newer".getBytes());
		assertEquals(ApkUpdater.RESULT_DOWNLOAD_SUC, check());
		assertArrayEquals("newer".getBytes(), read(new File(dir.getRoot(), "newer.apk")));
		// already downloaded and valid: offered again without a download
		UpdateEndpoints.put("newer.apk", "xxxxx".getBytes());
		assertEquals(ApkUpdater.RESULT_DOWNLOAD_SUC, check());
	}

	@Test
	public void aWrongHashKeepsOnlyThePartForLater() throws Exception {
		UpdateEndpoints.release(pkg, version + 1, "bad.apk", "good bytes".getBytes());
		UpdateEndpoints.put("bad.apk", "evil bytes".getBytes());
		assertEquals(0, check());
		assertFalse(new File(dir.getRoot(), "bad.apk").exists());
		assertTrue(new File(dir.getRoot(), "bad.apk_tmp").exists());
	}

	@Test
	public void anInterruptedDownloadResumesWhereItStopped() throws Exception {
		byte[] whole = "first half|second half".getBytes();
		UpdateEndpoints.release(pkg, version + 1, "part.apk", whole);
		UpdateEndpoints.put("part.apk", Arrays.copyOf(whole, 11)); // the server breaks off after 11 bytes
		assertEquals(0, check());
		// the server's first part now differs: only a resumed download (bytes 11-) gives the right file
		byte[] other = whole.clone();
		Arrays.fill(other, 0, 11, (byte) 'x');
		UpdateEndpoints.put("part.apk", other);
		assertEquals(ApkUpdater.RESULT_DOWNLOAD_SUC, check());
		assertArrayEquals(whole, read(new File(dir.getRoot(), "part.apk")));
	}
}
