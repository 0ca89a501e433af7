package com.netease.ntunisdk.base.protocol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 显示协议一页文本(已排好的StaticLayout)，左右滑动翻页
 */
public class ProtocolContentView extends TextView {
    private StaticLayout mLayout;
    private ProtocolDialog mDialog;
    private float mDownX;

    public ProtocolContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDialog(ProtocolDialog dialog) {
        mDialog = dialog;
    }

    public void setLayout(StaticLayout layout) {
        mLayout = layout;
        setText(layout.getText());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout != null) {
            mLayout.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mDialog != null) {
            float dx = event.getX() - mDownX;
            if (dx > getWidth() / 5f) {
                mDialog.prePage();
            } else if (dx < -getWidth() / 5f) {
                mDialog.nextPage();
            }
        }
        return true;
    }
}
