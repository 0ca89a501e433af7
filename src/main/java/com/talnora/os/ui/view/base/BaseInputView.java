/*
 * Draws a rounded-corner background from a drawable the subclass names, then stacks inputNums()
 * single-line EditText fields in a vertical column. Each field is set up from the subclass's
 * per-field hint, IME option and password arrays. Both steps run from the constructor, so the
 * abstract methods are called before the subclass's own fields are assigned. The created fields
 * are kept in viewOfArray in creation order, and getContentValues() and setContentValues() use
 * that same order for their indices.
 */
package com.talnora.os.ui.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.control.Controls;

import java.util.ArrayList;

/**
 * 输入框
 *
 */

public abstract class BaseInputView extends BaseLinearLayout {

	// 输入框数量的常量
	public static final int INPUT_NUM_1 = 1;
	public static final int INPUT_NUM_2 = 2;
	public static final int INPUT_NUM_3 = 3;
	public static final int INPUT_NUM_4 = 4;

	/**
	 * This list is created only when inputNums() is non-zero; otherwise it stays null.
	 */
	private ArrayList<EditText> viewOfArray;

	public boolean isPhoneInput() {
		return isPhoneInput;
	}

	public void setPhoneInput(boolean phoneInput) {
		isPhoneInput = phoneInput;
	}

	/**
	 * The layout code in this class does not read this flag; it changes only through the accessors
	 * above.
	 */
	private boolean isPhoneInput;

	public BaseInputView(Context context) {
		super(context);
		init(context);
	}

	public BaseInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.VERTICAL);
		// 输入框背景，需要从具体的子类去实现具体的输入框背景
		setBackgroundDrawable(getBitmapDrawable());
		// 不为0时，表示需要创建对应输入框
		if (inputNums() != 0) {
			createInputs();
		}
	}

	/**
	 * 获取输入框位图类型的圆角背景，即根据外部传入的图片来生成一份带有圆角的背景图片
	 */
	public BitmapDrawable getBitmapDrawable() {
		// The named drawable must be a BitmapDrawable, because the cast below throws for any other
		// drawable type.
		Drawable drawable = getResources().getDrawable(createDrawable(inputBackground()));
		BitmapFactory.decodeResource(getResources(), createDrawable(inputBackground()));
		BitmapDrawable bgdrawable = (BitmapDrawable) drawable;
		Bitmap sourceBitmap = bgdrawable.getBitmap();
		// 利用外部传入的Bitmap图像，将其转化为圆角的Bitmap，手机和平板的圆角是不一样的，所以要分开处理
		Bitmap bitmap;
		// The corner radius is in pixels of the source bitmap: 45 when isPhone is set, 15
		// otherwise.
		if (isPhone) {
			bitmap = toRoundCorner(sourceBitmap, 45);
		} else {
			bitmap = toRoundCorner(sourceBitmap, 15);
		}
		// 得到了圆角的背景图
		return new BitmapDrawable(bitmap);
	}

	@SuppressLint("NewApi")
	private void createInputs() {
		viewOfArray = new ArrayList<EditText>(4);
		// Each field has weight 1, so the fields split the view's height evenly, for example half
		// each when there are two.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
		params.gravity = Gravity.CENTER_VERTICAL;
		// 创建输入框的个数由子类决定
		for (int i = 0; i < inputNums(); i++) {
			// 每一个输入框都是用EditText来生成
			EditText itemInputView = new EditText(mContext);
			// 设置输入框背景
			itemInputView.setBackgroundResource(0);
			// setInputHints(), setInputImeOptions() and passwordTypes() are called again on each
			// pass, and each must have at least inputNums() entries, or indexing throws.
			itemInputView.setHint(createString(setInputHints()[i]));
			itemInputView.setSingleLine(true);
			// 输入框的ImeOption
			itemInputView.setImeOptions(setInputImeOptions()[i]);
			// 根字符串里的值判断输入文字的方向是左还是右
			if (Controls.instance().isLeftOfEditText()) {
				// When isLeftOfEditText() is true, the text is pushed to the right edge; otherwise
				// it is only centered vertically.
				itemInputView.setGravity(Gravity.RIGHT);
			} else {
				itemInputView.setGravity(Gravity.CENTER_VERTICAL);
			}
			if (Controls.instance().getTextViewColor()) {
				itemInputView.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "ui_inputclick")));
				itemInputView.setHintTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(mContext, "ui_inputhint")));
			} else {
				itemInputView.setTextColor(Color.BLACK);
				itemInputView.setHintTextColor(Color.GRAY);
			}
			if (isPhone) {
				// With an mTextSize of 24 px, phones get 24*15/12=30 px and other devices get 34
				// px.
				itemInputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize * 15.0F / 12.0F);
			} else {
				itemInputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize * 17.0F / 12.0F);
			}
			// 设置输入框的最大可输入的字符长度，这里设置为60
			itemInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(60) });
			// Only fields flagged true become password fields; the others keep the default
			// EditText input type.
			if (passwordTypes()[i]) {
				// EditText的输入类型为：password类型
				itemInputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
			// 然后把已经设置好的输入框添加到BaseInputView视图中去
			this.addView(itemInputView, params);
			// 把新建的每一个输入框都放到这个集合里，方便日后的管理
			viewOfArray.add(itemInputView);
		}
	}

	// 获取输入框的内容
	public String[] getContentValues() {
		// The result has inputNums() entries, filled in the order the fields were created.
		String[] enter = new String[inputNums()];
		for (int i = 0; i < viewOfArray.size(); i++) {
			EditText itemInputView = viewOfArray.get(i);
			enter[i] = itemInputView.getText().toString();
		}
		return enter;
	}

	// 设置输入框的内容
	public void setContentValues(String[] string) {
		// The array must not be longer than the number of fields, or get(i) throws. A shorter
		// array leaves the remaining fields unchanged.
		for (int i = 0; i < string.length; i++) {
			EditText itemInputView = viewOfArray.get(i);
			itemInputView.setText(string[i]);
		}
	}

	/**
	 * 将Bitmap转为圆角的Bitmap
	 * 
	 * @param bitmap
	 *            传入的Bitmap原图
	 * @param pixels
	 *            圆角的半径（像素），数值越大，圆角越大
	 * @return 带有圆角的Bitmap
	 */
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		// Paints an opaque rounded rectangle on a transparent ARGB_8888 copy, then draws the
		// source through it. Pixels outside the rounded shape stay transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		RectF rectF = new RectF(rect);
		float roundPx = pixels;
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		// SRC_IN keeps source pixels only where the rounded rectangle was already drawn, which is
		// what cuts off the corners.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	// 输入框的数量
	public abstract int inputNums();

	// 各输入框是否为密码类型
	public abstract boolean[] passwordTypes();

	// 输入框背景
	public abstract String inputBackground();

	// 设置输入框的Hint
	public abstract String[] setInputHints();

	// 设置输入框ImeOption
	public abstract int[] setInputImeOptions();
}
