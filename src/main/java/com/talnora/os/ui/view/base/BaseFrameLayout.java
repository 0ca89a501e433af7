/*
 * Builds a centered, transparent vertical panel that subclasses fill in: an outer box sized from
 * the base layout's width, height and orientation, an optional header row with a back button on
 * the left and a title button on the right, and a content container below it. init() asks the
 * subclass's four abstract methods during construction, before the subclass's own instance fields
 * are assigned, so implementations must not depend on those fields. The computed sizes are also
 * written to static fields, so the most recently built panel sets the values every other reader
 * sees. Subclasses put their content into linearLayout, which exists only when getLayoutContent()
 * returns true.
 */
package com.talnora.os.ui.view.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.control.Controls;
import com.talnora.os.ui.view.UnLineTextView;
import com.talnora.os.util.res.drawable.BitmapUtil;

import java.lang.ref.SoftReference;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

/**
 * 页面框架布局，其中界面包括标题栏部分和内容显示部分。
 * 主要实现了容器的搭建，内容具体显示的功能由具体实现容器的子类通过实现相应的abstract方法实现。
 */

public abstract class BaseFrameLayout extends BaseLinearLayout {
    /**
     * Assigned once in init() from isPhone(mContext); it is not recomputed if the display changes
     * later.
     */
    protected boolean isPhone;
    protected LinearLayout mContainerLayout;
    protected LinearLayout linearLayout;
    protected BaseButtonView backViewBtn;
    protected BaseButtonView baseTitleButton;
    protected UnLineTextView userManagerView;
    protected BaseButtonView efunlogo;
    protected LinearLayout.LayoutParams params = null;
    protected RelativeLayout.LayoutParams layoutParams;
    protected RelativeLayout baseContentLayout;
    // 按钮总的宽高
    public static int mButtonWidth;
    /**
     * These four values are static, so each new panel overwrites them for all instances and for
     * any class that reads them.
     */
    public static int mButtonHeight;

    // 总容器宽高
    public static int mContainerWidth;
    public static int mContainerHeight;

    public BaseFrameLayout(Context context) {
        super(context);
        setContentDescription("BaseFrameLayout");
        init();
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentDescription("BaseFrameLayout");
        init();
    }

    /**
     * 内容布局、标题布局，暂时仅仅实现布局上的搭建
     */
    private void init() {
        // 背景颜色设置
        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(LinearLayout.VERTICAL);
        // 存放面板中标题部分以及各个元素内容容器的布局
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        isPhone = isPhone(mContext);
        // Landscape sizing, for example mWidth 1000 and mHeight 500: the box is 810 x 481, so the
        // button is (int)(810*0.605)=490 wide and (int)(481*0.115)=55 high.
        int layoutHeight = (int) (mHeight * 0.962);
        int layoutWidth = (int) (mWidth * 0.81);
        mButtonWidth = (int) (layoutWidth * 0.605);
        mButtonHeight = (int) (layoutHeight * 0.115);
        // Portrait replaces all four values, for example mWidth 600 and mHeight 1000: the box is
        // 576 x 720, so the button is (int)(576*0.905)=521 wide and (int)(720*0.085)=61 high.
        if (isPortrait) {
            layoutHeight = (int) (mHeight * 0.72);
            layoutWidth = (int) (mWidth * 0.96);
            mButtonWidth = (int) (layoutWidth * 0.905);
            mButtonHeight = (int) (layoutHeight * 0.085);
        }
        mContainerHeight = layoutHeight;
        mContainerWidth = layoutWidth;
        // 设置总容器的背景
        if (isPortrait) {
            // The background is applied only when a drawable with this name exists; otherwise this
            // code sets no background on the outer box.
            if (EfunResourceUtil.findDrawableIdByName(mContext, "efun_ui_mobile_portrait_bg") != 0) {
                layout.setBackgroundDrawable(new SoftReference<>(new BitmapDrawable(BitmapUtil.getBitmapById(mContext, "efun_ui_mobile_portrait_bg", layoutWidth, layoutHeight).get())).get());
            }
        } else {
            if (EfunResourceUtil.findDrawableIdByName(mContext, "efun_ui_mobile_landscape_bg") != 0) {
                layout.setBackgroundDrawable(new SoftReference<>(new BitmapDrawable(BitmapUtil.getBitmapById(mContext, "efun_ui_mobile_landscape_bg", layoutWidth, layoutHeight).get())).get());
            }
        }
        layout.setContentDescription("layout");
        // 设置基础布局的参数宽高
        params = new LinearLayout.LayoutParams(layoutWidth, layoutHeight);
        params.gravity = Gravity.CENTER;
        setGravity(Gravity.CENTER);
        // 在BaseLinearLayout这个基础类里添加最开始的容器
        this.addView(layout, params);
        // 如果内容部分需要创建的话，添加下面的布局容器
        if (getLayoutContent()) {
            // The header row is built only when getLayoutContent() is true. The same method is
            // asked again before linearLayout is created, so it must return the same answer both
            // times.
            RelativeLayout navigateLayout = new RelativeLayout(mContext);
            navigateLayout.setContentDescription("navigateLayout");
            // 标题布局，通过RelativeLayout来进行排版，并且设置间隔
            RelativeLayout.LayoutParams navigateLayoutParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (mButtonHeight * 1.1));
            // With a 55 px button height, the row is (int)(55*1.1)=60 high, and its top padding is
            // (int)(55*0.25)=13.
            navigateLayout.setPadding(mLayoutMarginSize, (int) (mButtonHeight * 0.25), mLayoutMarginSize, 0);
            layout.addView(navigateLayout, navigateLayoutParam);
            // 是否需要后退按钮
            if (getBackBtn()) {
                backViewBtn = new BaseButtonView(mContext);
                backViewBtn.setContentDescription("backViewBtn");
                backViewBtn.setImagetoNull("efun");
                backViewBtn.setBackgroundColor(Color.BLACK);
                backViewBtn.setBackgroundResource(BitmapUtil.createDrawable(mContext, "efun_ui_mobile_back_btn_selecter"));
                backViewBtn.invalidateView();
                // The back button is a square sized from the button height, for example
                // (int)(55*0.90)=49 on each side. When getBackBtn() is false, backViewBtn stays
                // null.
                layoutParams = new RelativeLayout.LayoutParams((int) (mButtonHeight * 0.90), (int) (mButtonHeight * 0.90));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                navigateLayout.addView(backViewBtn, layoutParams);
            }
            // 顶部标签的按钮
            if (!TextUtils.isEmpty(getTitleName())) {
                // A null or empty title skips the title button entirely, and baseTitleButton then
                // stays null.
                baseTitleButton = new BaseButtonView(mContext);
                baseTitleButton.setContentDescription("baseTitleButton");
                baseTitleButton.setContentName(getTitleName());
                baseTitleButton.setTextSize("efun");
                if (Controls.instance().getTextViewColor()) {
                    baseTitleButton.setContentNameColor("titlecolor");
                }
                baseTitleButton.setBackgroundResource(createDrawable("efun_ui_mobile_top_title"));
                baseTitleButton.invalidateView();
                // For example, a 490 x 55 button gives a title box of (int)(490*0.4)=196 by
                // (int)(55*0.89)=48.
                layoutParams = new RelativeLayout.LayoutParams((int) (mButtonWidth * 0.4), (int) (mButtonHeight * 0.89));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                navigateLayout.addView(baseTitleButton, layoutParams);
            }
        }
        // 初始化面板中的内容布局用的容器也是由LinearLayout进行排版的容器,其宽为总容器宽的0.9
        mContainerLayout = new LinearLayout(mContext);
        mContainerLayout.setOrientation(LinearLayout.VERTICAL);
        mContainerLayout.setContentDescription("mContainerLayout");
        // The content container takes 90% of the box width, for example (int)(810*0.9)=729.
        int width = (int) (layoutWidth * 0.9);
        params = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);

        // 上左下右
        if (isKeepTabTitleWidth()) {
            // 设置边距
            params.setMargins(0, (int) (mButtonHeight * 0.670), 0, (int) (mButtonHeight * 0.667));
        } else {
            // Without isKeepTabTitleWidth(), the top gap is 40% of the button height in portrait
            // and zero in landscape. The bottom gap is the same in all three cases, for example
            // (int)(55*0.667)=36.
            if (isPortrait) {
                params.setMargins(0, (int) (mButtonHeight * 0.400), 0, (int) (mButtonHeight * 0.667));
            } else {
                params.setMargins(0, mButtonHeight * 0, 0, (int) (mButtonHeight * 0.667));
            }
        }
        layout.setGravity(Gravity.CENTER);
        layout.addView(mContainerLayout, params);
        if (getLayoutContent()) {
            // linearLayout中放实际内容，而它之下的mContainerLayout容器中放linearLayout
            linearLayout = new LinearLayout(mContext);
            // This field stays null when getLayoutContent() is false, so subclasses must check
            // that case before adding children.
            linearLayout.setContentDescription("linearLayout");
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            mContainerLayout.setGravity(Gravity.CENTER);
            mContainerLayout.addView(linearLayout, llParams);
        }
    }

    /**
     * 判断出当前的设备是尺寸是否是手机尺寸的，根据手机的实际宽高进行计算，求得其尺寸去判断是否为手机或者是平板
     */
    @Override
    public boolean isPhone(Context context) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;// 当前分辨率 宽度
        int screenHeight = dm.heightPixels;// 当前分辨率 高度
        int mDensity = dm.densityDpi;// 屏幕密度（dpi）
        // Both divisions run on ints before the result becomes a float, so the fractions of an
        // inch are dropped.
        float screenWidthDip = screenWidth / mDensity;// 整数英寸的宽度
        float screenHeightDip = screenHeight / mDensity;// 整数英寸的高度
        double screenInches = sqrt(pow(screenWidthDip, 2) + pow(screenHeightDip, 2));// 屏幕尺寸
        // For example, 1080 x 1920 at 480 dpi gives 2 and 4 whole inches, and sqrt(4+16) is about
        // 4.47. That counts as a phone, and a diagonal of exactly 5 also counts as a phone.
        if (screenInches > 5.000) {
            return false;
        } else {
            return true;
        }
    }

    // 这下面的是abstract方法，方便个功能界面实现时，按照实际需求去实现的！
    // 顶部标题的名称
    public abstract String getTitleName();

    // 内容布局
    protected abstract boolean getLayoutContent();

    // 返回按钮
    protected abstract boolean getBackBtn();

    // 是否需要保持顶部的导航宽度
    public abstract boolean isKeepTabTitleWidth();
}
