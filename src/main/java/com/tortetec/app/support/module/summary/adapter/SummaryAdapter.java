package com.tortetec.app.support.module.summary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.widget.list.app.base.BasePlatformAdater;

import java.util.ArrayList;

import librarys.entity.summary.Summary;

/** 资讯列表：分类标题行与资讯行（标题、时间） */
public class SummaryAdapter extends BasePlatformAdater {
	private Context context;
	private ArrayList<Summary> summarys = new ArrayList<Summary>();

	public SummaryAdapter(Context context) {
		this.context = context;
	}

	public void appendSummarys(ArrayList<Summary> summarys) {
		this.summarys.addAll(summarys);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return summarys.size();
	}

	@Override
	public Object getItem(int position) {
		return summarys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Summary summary = summarys.get(position);
		View view = LayoutInflater.from(context).inflate(EfunResourceUtil.findLayoutIdByName(context,
				summary.isTitle() ? "epd_summary_item_title" : "epd_summary_item"), parent, false);
		((TextView) view.findViewById(EfunResourceUtil.findViewIdByName(context, "title"))).setText(summary.getTitle());
		if (!summary.isTitle()) {
			((TextView) view.findViewById(EfunResourceUtil.findViewIdByName(context, "time"))).setText(summary.getTime());
		}
		return view;
	}
}
