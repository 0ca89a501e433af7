package com.tortetec.app.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

/** 我的问题一行：左滑露出删除键；编辑状态下不能滑动 */
public class CsReplyItemContainer extends FrameLayout {
	private View deleteBtn;
	private ViewGroup body;
	private TextView title, time, description;
	private float downX;
	private boolean animationFlag;
	private boolean editStatus;
	private CsReplyItemClick itemClick;

	public interface CsReplyItemClick {
		void onItemClick();
	}

	public CsReplyItemContainer(Context context) {
		this(context, null);
	}

	public CsReplyItemContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(EfunResourceUtil.findLayoutIdByName(context, "epd_reply_item"), this);
		deleteBtn = getChildAt(0);
		body = (ViewGroup) findViewById(EfunResourceUtil.findViewIdByName(context, "reply_body"));
		title = (TextView) body.findViewById(EfunResourceUtil.findViewIdByName(context, "title"));
		time = (TextView) body.findViewById(EfunResourceUtil.findViewIdByName(context, "time"));
		description = (TextView) body.findViewById(EfunResourceUtil.findViewIdByName(context, "description"));
		body.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (animationFlag) {
					reveal(false);
				} else if (itemClick != null) {
					itemClick.onItemClick();
				}
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (editStatus) {
			return false;
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
			reveal(ev.getX() < downX);
		}
		return true;
	}

	private void reveal(boolean reveal) {
		animationFlag = reveal;
		deleteBtn.setVisibility(reveal ? VISIBLE : INVISIBLE);
		body.animate().translationX(reveal ? -deleteBtn.getWidth() : 0);
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setTime(String text) {
		time.setText(text);
	}

	public void setDescription(String text) {
		description.setText(text);
	}

	public void setItemClickLinstener(CsReplyItemClick itemClick) {
		this.itemClick = itemClick;
	}

	public View getDeleteBtn() {
		return deleteBtn;
	}

	/** 删除键已露出 */
	public boolean isAnimationFlag() {
		return animationFlag;
	}

	public CheckBox getCheckBox() {
		return (CheckBox) body.getChildAt(0);
	}

	/** 有新回复的红点 */
	public View getPoint() {
		return body.getChildAt(2);
	}

	public void setIsEditStatus(boolean editStatus) {
		this.editStatus = editStatus;
		if (editStatus && animationFlag) {
			reveal(false);
		}
	}
}
