package com.jalbenex.seaplus.tool.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.jalbenex.seaplus.base.sdk.impl.Resources;

public final class ToolAlertDialog {

	public static void alert(Context pContext, String pMessage) {
		show(pContext, pMessage, new String[] { Resources.getString(3) }, null);
	}

	/** buttons[0] is the positive button, buttons[1] (if any) the negative one */
	public static void show(Context pContext, String pMessage, String[] pButtons, DialogInterface.OnClickListener pListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(pContext).setMessage(pMessage).setCancelable(false)
				.setPositiveButton(pButtons[0], pListener);
		if (pButtons.length > 1) {
			builder.setNegativeButton(pButtons[1], pListener);
		}
		builder.show();
	}
}
