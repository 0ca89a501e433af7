package com.tortetec.app.support.widget.list.app.base;

import android.widget.BaseAdapter;

/** 平台列表（SummaryList 等）的适配器基类 */
public abstract class BasePlatformAdater extends BaseAdapter {
}
