package com.tortetec.app.support.module.cs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

import java.util.ArrayList;

import librarys.entity.cs.Problem;

/** 常见问题列表：问题与解答 */
public class ProblemsAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<Problem> problems = new ArrayList<Problem>();

	public ProblemsAdapter(Context context) {
		this.context = context;
	}

	public void appendProblems(ArrayList<Problem> problems) {
		this.problems.addAll(problems);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return problems.size();
	}

	@Override
	public Object getItem(int position) {
		return problems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(EfunResourceUtil.findLayoutIdByName(context, "epd_problem_item"), parent, false);
		}
		((TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "title"))).setText(problems.get(position).getTitle());
		((TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "content"))).setText(problems.get(position).getContent());
		return convertView;
	}
}
