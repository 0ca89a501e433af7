package com.talnora.os.constant;

/** 登录界面各部分的尺寸比例，下标 0 横屏、1 竖屏 */
public class Constant {
	public static class ViewSize {
		public static double[] BASE_LAYOUT_WIDTH = { 0.9, 0.9 };
		public static double[] BASE_LAYOUT_HEIGHT = { 0.8, 0.8 };
		public static final double[] INPUT_ITEM_HEIGHT = { 0.1, 0.07 };
		public static final double[] OTHER_LOGIN_TITLE_HEIGHT = { 0.06, 0.04 };
		public static final double[] THIRD_LOGIN_BUTTON_HEIGHT = { 0.12, 0.08 };
		public static final double[] COMMON_BUTTON_HEIGHT = { 0.2, 0.14 };
		public static final double[] COMMON_BUTTON_LOGIN_WIDTH = { 4.0, 5.0 };
		public static final double[] THIRD_LOGIN_BUTTON_FACEBOOK_WIDTH = { 1.0, 1.0 };
		public static final double[] TITLE_NAME_HEIGHT = { 0.08, 0.06 };
		public static final double[] TITLE_LOGIN_WIDTH = { 4.0, 4.0 };
		public static final double[] TITLE_BACK_HEIGHT = { 0.08, 0.06 };
		public static final double[] TITLE_SET_HEIGHT = { 0.08, 0.06 };
	}
}
