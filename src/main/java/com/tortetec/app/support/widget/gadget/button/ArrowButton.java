package com.tortetec.app.support.widget.gadget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

/** 带箭头的按钮：箭头画在左边，朝向由旋转角度定（0 朝左） */
public class ArrowButton extends TextView {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path arrow = new Path();
	private int rotation;

	public ArrowButton(Context context) {
		this(context, null);
	}

	public ArrowButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
		paint.setColor(getCurrentTextColor());
	}

	public void setArrowStyle(int color, int rotation) {
		paint.setColor(color);
		this.rotation = rotation;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = getHeight() / 4f;
		float cx = getPaddingLeft() + size;
		float cy = getHeight() / 2f;
		arrow.reset();
		arrow.moveTo(cx + size / 2, cy - size);
		arrow.lineTo(cx - size / 2, cy);
		arrow.lineTo(cx + size / 2, cy + size);
		canvas.save();
		canvas.rotate(rotation, cx, cy);
		canvas.drawPath(arrow, paint);
		canvas.restore();
		super.onDraw(canvas);
	}
}
