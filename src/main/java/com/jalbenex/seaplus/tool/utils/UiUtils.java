package com.jalbenex.seaplus.tool.utils;

import android.content.Context;
import android.util.TypedValue;

public final class UiUtils {

	public static float convertDpiToPixel(Context pContext, int pDp) {
		return applyDimension(pContext, TypedValue.COMPLEX_UNIT_DIP, pDp);
	}

	public static float applyDimension(Context pContext, int pUnit, float pValue) {
		return TypedValue.applyDimension(pUnit, pValue, pContext.getResources().getDisplayMetrics());
	}
}
