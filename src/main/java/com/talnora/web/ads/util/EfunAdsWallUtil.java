/*
 * Static helpers for the ad wall: one scales a font size by the screen's physical diagonal, and
 * the other puts an activity into sticky immersive full screen.
 */
package com.talnora.web.ads.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

public class EfunAdsWallUtil {

    /**
     * 按屏幕对角线尺寸（英寸）换算字体大小
     *
     * @param context
     * @param baseSize
     *            基础字体大小
     * @return 返回 乘以屏幕对角线英寸数后的字体大小
     */
    public static int getScaledTextSize(Context context,float baseSize) {
        DisplayMetrics metrics = context.getResources()
                .getDisplayMetrics();// 获取当前分辨率
		float screenHeight = metrics.heightPixels;
		float screenWidth = metrics.widthPixels;
        float density = metrics.density;// 得到当前屏幕的像素比例
        // The pixel diagonal is divided by 160 times density, an approximate pixels per inch; for
        // example, 1080×1920 at density 3 gives about 2203/480 ≈ 4.59 inches.
        double diagonalInches = Math.sqrt(screenWidth*screenWidth+screenHeight*screenHeight) / (DisplayMetrics.DENSITY_DEFAULT * density);
        // The cast truncates, so a base of 10 on that screen gives 45, not 46.
        return (int) (baseSize*diagonalInches);
    }
    
    
    
    /**
	 * 进入沉浸式全屏，隐藏状态栏和导航栏
	 */
	public static void closeSoftwarKeyboard(Activity act){
		act.getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_FULLSCREEN);
		Log.d("efun", "closeSoftwarKeyboard()" + "20161026");
	}
}
