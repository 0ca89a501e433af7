package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the crop library com.soundcloud.android.crop (outside code): picks an image from the gallery and crops
 * it in {@link CropImageActivity}.
 */
public class Crop {
	public static final int REQUEST_PICK = 9162;
	public static final int REQUEST_CROP = 6709;
	public static final int RESULT_ERROR = 404;
	static final String ASPECT_X = "aspect_x";
	static final String ASPECT_Y = "aspect_y";

	private final Intent cropIntent = new Intent();

	public Crop(Uri source) {
		cropIntent.setData(source);
	}

	public Crop output(Uri output) {
		cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		return this;
	}

	public Crop asSquare() {
		cropIntent.putExtra(ASPECT_X, 1).putExtra(ASPECT_Y, 1);
		return this;
	}

	public void start(Activity activity) {
		cropIntent.setClass(activity, CropImageActivity.class);
		activity.startActivityForResult(cropIntent, REQUEST_CROP);
	}

	public static Uri getOutput(Intent result) {
		return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
	}

	public static void pickImage(Activity activity) {
		activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
	}
}
