package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the crop library's crop screen (outside code): shows the picture; "Done" cuts the largest centred part
 * of the asked aspect (asSquare: a square) and writes it as JPEG to the output, "Cancel" gives it up.
 */
public class CropImageActivity extends Activity {
	private Bitmap source;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(this);
		try {
			InputStream in = getContentResolver().openInputStream(getIntent().getData());
			source = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			source = null;
		}
		image.setImageBitmap(source);
		root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
		root.addView(button("Cancel", false));
		root.addView(button("Done", true));
		setContentView(root);
	}

	private Button button(String text, final boolean done) {
		Button b = new Button(this);
		b.setText(text);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (done) {
					save();
				} else {
					setResult(RESULT_CANCELED);
				}
				finish();
			}
		});
		return b;
	}

	private void save() {
		Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try {
			int w = source.getWidth(), h = source.getHeight();
			int ax = getIntent().getIntExtra(Crop.ASPECT_X, 0), ay = getIntent().getIntExtra(Crop.ASPECT_Y, 0);
			int cw = w, ch = h;
			if (ax > 0 && ay > 0) {
				cw = Math.min(w, h * ax / ay);
				ch = cw * ay / ax;
			}
			Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
			OutputStream out = new FileOutputStream(output.getPath());
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
		} catch (Exception e) {
			setResult(Crop.RESULT_ERROR, new Intent().putExtra("error", e));
		}
	}
}
