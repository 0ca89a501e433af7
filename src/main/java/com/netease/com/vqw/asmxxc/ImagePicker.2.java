package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.neox.NativeInterface;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;

class ImagePicker {
	private Activity m_activity = null;
	private File m_captureFile;
	private File m_cropFile;
	private String m_pick_root;
	private int REQUEST_CAPTURE;
	
	private int m_small_w;
	private int m_small_h;
	private int m_big_w;
	private int m_big_h;
	
	static final int PICK_OK = 0;
	static final int PICK_FAIL = 1;
	static final int PICK_CANCEL = 2;
	static final int PICK_RESCALE_FAIL = 3;
	static final int PICK_SAVE_FAIL = 4;

	public ImagePicker(Activity activity) {
		m_activity = activity;
		m_pick_root = m_activity.getSharedPreferences("neox_config", 0).getString("NeoXRoot", null) + "/res/picked_img";
		File pickrootdir = new File(m_pick_root);
		if(!pickrootdir.exists())
			pickrootdir.mkdirs();
		if(!m_activity.getCacheDir().exists())
			m_activity.getCacheDir().mkdirs();
		REQUEST_CAPTURE = Math.abs(this.hashCode());
		m_captureFile = new File(pickrootdir, "neox_capture.jpg");
		m_cropFile = new File(m_activity.getCacheDir(), "cropped");
	}
	
	public boolean execute(int small_w,int small_h,int big_w,int big_h) {
		this.m_small_w = small_w;
		this.m_small_h = small_h;
		this.m_big_w = big_w;
		this.m_big_h = big_h;

		final AlertDialog.Builder builder = new AlertDialog.Builder(m_activity) 
			.setTitle(R.string.neox_pick_image)
			.setIcon(R.drawable.ic_launcher)
			.setCancelable(false)
			.setNeutralButton(R.string.neox_pick_from_library, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					Crop.pickImage(m_activity);
				}
			})
			.setNegativeButton(R.string.neox_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					NativeInterface.NativeOnPickResult(PICK_CANCEL, null, null);
				}
			});

		m_activity.runOnUiThread(new Runnable() {

			public void run() {
				if(m_cropFile.exists())
					m_cropFile.delete();
				if(m_captureFile.exists())
					m_captureFile.delete();
				
				builder.create().show();
			}
		});

		return true;
	}
	   		    
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CAPTURE) {
			if (resultCode == Activity.RESULT_OK) {
				if(m_captureFile.exists()) {
					new Crop(Uri.fromFile(m_captureFile)).output(Uri.fromFile(m_cropFile)).asSquare().start(m_activity);
				} else {
					NativeInterface.NativeOnPickResult(PICK_FAIL, null, null);
				}
			} else if (resultCode == Activity.RESULT_CANCELED) {
				NativeInterface.NativeOnPickResult(PICK_CANCEL, null, null);
			} else {
				NativeInterface.NativeOnPickResult(PICK_FAIL, null, null);
			}
		} else if (requestCode == 9162) {		// request code used by Crop.pickImage
			if (resultCode == Activity.RESULT_OK) {
				new Crop(data.getData()).output(Uri.fromFile(m_cropFile)).asSquare().start(m_activity);
			} else if (resultCode == Activity.RESULT_CANCELED) {
				NativeInterface.NativeOnPickResult(PICK_CANCEL, null, null);
			} else {
				NativeInterface.NativeOnPickResult(PICK_FAIL, null, null);
			}
		} else if (requestCode == 6709) {	// request code used by Crop.start
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = Crop.getOutput(data);
				FileOutputStream outStream = null;
				try {
					Bitmap source = MediaStore.Images.Media.getBitmap(m_activity.getContentResolver(), uri);
					String output_name = Integer.toHexString(source.hashCode());
					File output_small = new File(m_pick_root, output_name + "_small.jpg");
					File output_big = new File(m_pick_root, output_name + "_big.jpg");

					int w = source.getWidth();
					int h = source.getHeight();
                    
					int crop_w = w;
					int crop_h = h;
					if(m_small_h*w < m_small_w*h) {
						crop_h = m_small_h*w/m_small_w;
					} else {
						crop_w = m_small_w*h/m_small_h;
					}
					
	                Bitmap small_bitmap = Bitmap.createBitmap(source, (w-crop_w)/2, (h-crop_h)/2, crop_w, crop_h);
	                small_bitmap = Bitmap.createScaledBitmap(small_bitmap,m_small_w,m_small_h, true);
					outStream = new FileOutputStream(output_small);
	                small_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
	                outStream.close();
	                
					crop_w = w;
					crop_h = h;
					if(m_big_h*w < m_big_w*h) {
						crop_h = m_big_h*w/m_big_w;
					} else {
						crop_w = m_big_w*h/m_big_h;
					}
					
	                Bitmap big_bitmap = Bitmap.createBitmap(source, (w-crop_w)/2, (h-crop_h)/2, crop_w, crop_h);
	                big_bitmap = Bitmap.createScaledBitmap(big_bitmap,m_big_w,m_big_h, true);
					outStream = new FileOutputStream(output_big);
	                big_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

	                NativeInterface.NativeOnPickResult(PICK_OK, output_small.getAbsolutePath(), output_big.getAbsolutePath());
				} catch (Exception e) {
					NativeInterface.NativeOnPickResult(PICK_SAVE_FAIL, null, null);
				} finally {
					try {
						if(outStream!=null)
							outStream.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (resultCode == Activity.RESULT_CANCELED) {
				NativeInterface.NativeOnPickResult(PICK_CANCEL, null, null);
			} else {
				NativeInterface.NativeOnPickResult(PICK_SAVE_FAIL, null, null);
			}		
		}
	}		
}
