package com.jalbenex.seaplus.base.sdk.impl;

import android.content.Context;

public class MolNewDialog extends MolDialog {
	public MolNewDialog(Context pContext) {
		super(pContext);
	}
}
