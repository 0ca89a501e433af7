package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.netease.neox.NativeInterface;
import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
	private GameActivity game;

	@Before
	public void setUp() {
		NativeInterface.calls.clear();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private AlertDialog pressPicker() {
		GameStart.find(game.getWindow().getDecorView(), "picker").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private void result(int request, int code, Intent data) {
		shadowOf(game).callOnActivityResult(request, code, data);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String last() {
		return NativeInterface.calls.get(NativeInterface.calls.size() - 1);
	}

	@Test
	public void pickerPicksCropsAndSavesBothSizes() throws Exception {
		pressPicker().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult gallery = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
		result(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(GameStart.picture(game, 300, 200)));

		ShadowActivity.IntentForResult crop = shadowOf(game).getNextStartedActivityForResult();
		CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
		GameStart.find(cropper.getWindow().getDecorView(), "Done").performClick();
		result(crop.requestCode, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

		String[] r = last().split(" ");
		assertEquals("NativeOnPickResult 0", r[0] + " " + r[1]);
		assertTrue(r[2].startsWith(game.getFilesDir().getPath() + "/res/picked_img/") && r[2].endsWith("_small.jpg"));
		Bitmap small = BitmapFactory.decodeFile(r[2]), big = BitmapFactory.decodeFile(r[3]);
		assertEquals(64, small.getWidth());
		assertEquals(64, small.getHeight());
		assertEquals(256, big.getWidth());
		assertEquals(256, big.getHeight());
	}

	@Test
	public void cancelsAndFailuresReportTheirCodes() {
		pressPicker().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("NativeOnPickResult 2 null null", last());
		result(Crop.REQUEST_PICK, Activity.RESULT_CANCELED, null);
		assertEquals("NativeOnPickResult 2 null null", last());
		result(Crop.REQUEST_PICK, Activity.RESULT_FIRST_USER, null);
		assertEquals("NativeOnPickResult 1 null null", last());
		result(Crop.REQUEST_CROP, Activity.RESULT_CANCELED, null);
		assertEquals("NativeOnPickResult 2 null null", last());
		result(Crop.REQUEST_CROP, Crop.RESULT_ERROR, null);
		assertEquals("NativeOnPickResult 4 null null", last());
		assertEquals(5, NativeInterface.calls.size());
	}

	@Test
	public void aCropThatCannotBeSavedReportsSaveFailure() throws Exception {
		// the engine's root is a file: the picked images have no folder to go to
		File root = new File(game.getCacheDir(), "root-file");
		root.createNewFile();
		game.getSharedPreferences("neox_config", Activity.MODE_PRIVATE).edit().putString("NeoXRoot", root.getPath()).commit();
		pressPicker();
		result(Crop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(android.provider.MediaStore.EXTRA_OUTPUT, GameStart.picture(game, 300, 200)));
		assertEquals("NativeOnPickResult 4 null null", last());
	}
}
