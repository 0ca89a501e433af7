package com.tortetec.app.support.module.cs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.fragment.BaseFragment;

/** 常见问题：每类问题一页（epd_cs_problem_kinds），类型为序号 1..n */
public class ProblemsContainerFragment extends BaseFragment {

	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_cs_problem_container");
	}

	@Override
	protected void create(@Nullable View view, Bundle savedInstanceState) {
		final String[] kinds = getResources().getStringArray(EfunResourceUtil.findArrayIdByName(getActivity(), "epd_cs_problem_kinds"));
		final ViewPager pager = (ViewPager) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "viewpager"));
		final LinearLayout tabs = (LinearLayout) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "sliding_tabs"));
		for (int i = 0; i < kinds.length; i++) {
			TextView tab = new TextView(getActivity());
			tab.setText(kinds[i]);
			tab.setPadding(20, 20, 20, 20);
			final int page = i;
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(page);
				}
			});
			tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		}
		ViewPager.SimpleOnPageChangeListener select = new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < tabs.getChildCount(); i++) {
					((TextView) tabs.getChildAt(i)).setTextColor(i == position ? 0xff2d8cf0 : 0xff999999);
				}
			}
		};
		pager.addOnPageChangeListener(select);
		select.onPageSelected(0);
		pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				ProblemsFragment fragment = new ProblemsFragment();
				Bundle args = new Bundle();
				args.putString("KEY_STRING", String.valueOf(position + 1));
				fragment.setArguments(args);
				return fragment;
			}

			@Override
			public int getCount() {
				return kinds.length;
			}
		});
	}
}
