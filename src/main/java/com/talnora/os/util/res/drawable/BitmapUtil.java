package com.talnora.os.util.res.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.talnora.core.tools.EfunResourceUtil;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public class BitmapUtil {

	/** 按名字取 drawable，画成 width x height 的位图 */
	public static Reference<Bitmap> getBitmapById(Context context, String name, int width, int height) {
		Drawable drawable = context.getResources().getDrawable(createDrawable(context, name));
		Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		drawable.draw(new Canvas(bitmap));
		return new SoftReference<Bitmap>(bitmap);
	}

	public static int createDrawable(Context context, String name) {
		return EfunResourceUtil.findDrawableIdByName(context, name);
	}
}
