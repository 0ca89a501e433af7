/*
 * Lets the user pick an image, has it cropped square, then writes two center-cropped, resized JPEG
 * copies and reports the outcome to native code. execute stores the target sizes and shows a
 * choice dialog on the UI thread. The host activity must pass its results to onActivityResult,
 * which moves the work through pick or capture, then crop, then save, keyed by request code.
 * Outcomes reach native code through NativeInterface.NativeOnPickResult with a PICK_* code, and
 * file paths are sent only with PICK_OK.
 */
package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.neox.NativeInterface;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;

class ImagePicker  {
    /**
     * Status codes passed as the first argument of NativeOnPickResult.
     */
    final static int PICK_OK = 0;
    final static int PICK_FAIL = 1;
    final static int PICK_CANCEL = 2;
    final static int PICK_RESCALE_FAIL = 3;

    final static int PICK_SAVE_FAIL = 4;

    /**
     * Target sizes stored by execute and read when the crop result arrives. Heights and widths are
     * divisors in the aspect calculation, so they must be nonzero.
     */
    private int smallW, smallH;
    private int bigW, bigH;

    private File captureFile;

    private Activity activity;
    private int REQUEST_CAPTURE;
    private String pickRoot;
    private File cropFile;

    public ImagePicker(Activity activity)
    {
        this.activity = activity;

        // If the "NeoXRoot" key is absent, getString returns null and the concatenation below
        // yields a path starting with the text "null".
        pickRoot = activity.getSharedPreferences("neox_config", Context.MODE_PRIVATE).getString("NeoXRoot", null);
        pickRoot += "/res/picked_img";

        File rootdir = new File(pickRoot);
        if(!rootdir.exists()) {
            rootdir.mkdirs();
        }
        if(!this.activity.getCacheDir().exists()) {
            this.activity.getCacheDir().mkdirs();
        }
        // Taken from this object's hash code; onActivityResult compares incoming request codes
        // with it to spot capture results.
        REQUEST_CAPTURE = Math.abs(this.hashCode());
        captureFile = new File(rootdir, "neox_capture.jpg");
        // The square crop is written to the cache directory, while the final JPEGs go under
        // pickRoot.
        cropFile = new File(this.activity.getCacheDir(),"cropped");

    }

    /**
     * Always returns true at once; the real result comes later through onActivityResult. The
     * dialog can't be dismissed without a button, so each shown dialog leads either to a pick or
     * to a PICK_CANCEL report.
     */
    public boolean execute(int small_w, int small_h, int big_w, int big_h)
    {
        this.smallW = small_w;
        this.smallH = small_h;
        this.bigW = big_w;
        this.bigH = big_h;

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.neox_pick_image)
                .setIcon(R.drawable.ic_launcher)
                .setCancelable(false)
                .setNeutralButton(R.string.neox_pick_from_library, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        com.soundcloud.android.crop.Crop.pickImage(activity);
                    }
                })
                .setNegativeButton(R.string.neox_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NativeInterface.NativeOnPickResult(ImagePicker.PICK_CANCEL, null, null);
                    }
                });
        // Old crop and capture files are deleted first, so the captureFile.exists() check after a
        // capture reflects only the new shot.
        activity.runOnUiThread( new Runnable(){
            @Override
            public void run() {
                if (cropFile.exists()) {
                    cropFile.delete();
                }
                if (captureFile.exists()) {
                    captureFile.delete();
                }
                builder.create().show();
            }
        });return true;
    }

    /**
     * Codes matching none of the three stages are ignored and report nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == REQUEST_CAPTURE) {
            if(resultCode == Activity.RESULT_OK) {
                if (captureFile.exists()) {
                    // A capture counts as good only if the file was actually written; it is then
                    // cropped square into cropFile.
                    new com.soundcloud.android.crop.Crop(Uri.fromFile(captureFile)).output(Uri.fromFile(cropFile)).asSquare().start(activity);
                } else {
                    NativeInterface.NativeOnPickResult(ImagePicker.PICK_FAIL, null, null);
                }
            } else if(resultCode == Activity.RESULT_CANCELED) {
                NativeInterface.NativeOnPickResult(ImagePicker.PICK_CANCEL, null, null);
            } else {
                NativeInterface.NativeOnPickResult(ImagePicker.PICK_FAIL, null, null);
            }
        } else if (requestCode == com.soundcloud.android.crop.Crop.REQUEST_PICK)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                // The gallery returns the chosen image's URI in the intent data.
                new com.soundcloud.android.crop.Crop(data.getData()).output(Uri.fromFile(cropFile)).asSquare().start(activity);
            }
            else if (resultCode == Activity.RESULT_CANCELED)
            {
                NativeInterface.NativeOnPickResult(ImagePicker.PICK_CANCEL, null, null);
            }
            else
            {
                NativeInterface.NativeOnPickResult(ImagePicker.PICK_FAIL, null, null);
            }
        }
        else
        {
            if (requestCode == com.soundcloud.android.crop.Crop.REQUEST_CROP)
            {
                if (resultCode == Activity.RESULT_OK ) {
                    Uri imageUri = com.soundcloud.android.crop.Crop.getOutput(data);
                    FileOutputStream outSmallImage = null, outBigImage = null;
                    try {
                        Bitmap sourceBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);

                        // Names come from the bitmap's hash in hex; a later pick with the same
                        // hash overwrites these files.
                        String imgName = Integer.toHexString(sourceBitmap.hashCode());
                        File smallFile = new File(pickRoot, imgName + "_small.jpg");
                        File bigFile = new File(pickRoot, imgName + "_big.jpg");

                        // Center-crop to the target aspect ratio, then scale to the target size
                        Bitmap bitmap;
                        int cropW,cropH;
                        int w = sourceBitmap.getWidth();
                        int h = sourceBitmap.getHeight();
                        cropW = w;
                        cropH = h;
                        // Compares aspect ratios by cross-multiplying. Example: a 1000x600 source
                        // with a 200x200 target gives 120000 < 200000 as false, so cropW =
                        // 200*600/200 = 600, and a 600x600 region at x offset 200 is taken.
                        if(smallH*w < smallW*h ) { cropH = smallH * w / smallW; }
                        else { cropW = smallW * h / smallH; }
                        bitmap = Bitmap.createBitmap(sourceBitmap, (w-cropW)/2, (h-cropH)/2, cropW,cropH);
                        bitmap = Bitmap.createScaledBitmap(bitmap, smallW, smallH, true);
                        outSmallImage = new FileOutputStream(smallFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outSmallImage);
                        // The finally block closes this again; a second close on a
                        // FileOutputStream has no further effect.
                        outSmallImage.close();

                        cropW = w;
                        cropH = h;
                        if(bigH * w < bigW * h ) { cropH = bigH * w / bigW; }
                        else { cropW = bigW * h / bigH; }
                        bitmap = Bitmap.createBitmap(sourceBitmap, (w-cropW)/2, (h-cropH)/2, cropW,cropH);
                        bitmap = Bitmap.createScaledBitmap(bitmap, bigW, bigH, true);
                        outBigImage = new FileOutputStream(bigFile);
                        // This stream is closed only in the finally block, which runs after the
                        // native callback below.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outBigImage);

                        NativeInterface.NativeOnPickResult(ImagePicker.PICK_OK, smallFile.getAbsolutePath(), bigFile.getAbsolutePath());
                    }
                    catch (Exception e) {
                        // A failure in decoding, cropping, scaling or writing reports
                        // PICK_SAVE_FAIL; a small file already written stays on disk.
                        NativeInterface.NativeOnPickResult(ImagePicker.PICK_SAVE_FAIL, null, null);
                    }
                    finally {
                        if(outSmallImage!=null){
                            try{
                                outSmallImage.close();
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                        if(outBigImage!=null){
                            try{
                                outBigImage.close();
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
                else if (resultCode == Activity.RESULT_CANCELED)
                {
                    NativeInterface.NativeOnPickResult(ImagePicker.PICK_CANCEL, null, null);
                }
                else
                {
                    // An unexpected crop result code reports PICK_SAVE_FAIL rather than PICK_FAIL.
                    NativeInterface.NativeOnPickResult(ImagePicker.PICK_SAVE_FAIL, null, null);
                }
            }
        }
    }
}
