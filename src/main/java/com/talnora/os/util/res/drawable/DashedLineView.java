package com.talnora.os.util.res.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

/** 水平虚线（首页“其他登录方式”两边） */
public class DashedLineView extends View {

	private final Paint paint = new Paint();

	public DashedLineView(Context context) {
		super(context);
		paint.setColor(Color.GRAY);
		paint.setStyle(Paint.Style.STROKE);
		paint.setPathEffect(new DashPathEffect(new float[] { 8, 6 }, 0));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float y = getHeight() / 2f;
		canvas.drawLine(0, y, getWidth(), y, paint);
	}
}
