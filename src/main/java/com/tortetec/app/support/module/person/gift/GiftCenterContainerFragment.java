package com.tortetec.app.support.module.person.gift;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.fragment.BaseFragment;

/** 礼包中心：两页（游戏礼包、我的礼包），标题栏点选或左右滑动切换；每次切换重新载入，刚领取的礼包即在“我的礼包”里 */
public class GiftCenterContainerFragment extends BaseFragment {

	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_gift_center_container");
	}

	@Override
	protected void create(View view, Bundle bundle) {
		final ViewPager pager = (ViewPager) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "viewpager"));
		final LinearLayout tabs = (LinearLayout) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "sliding_tabs"));
		String[] titles = getResources().getStringArray(EfunResourceUtil.findArrayIdByName(getActivity(), "epd_gift_title_kinds"));
		for (int i = 0; i < titles.length; i++) {
			TextView tab = new TextView(getActivity());
			tab.setText(titles[i]);
			tab.setGravity(Gravity.CENTER);
			final int page = i;
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(page);
				}
			});
			tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		}
		tabs.getChildAt(0).setSelected(true);
		pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return position == 0 ? new GameGiftFragment() : new OwnedGiftFragment();
			}

			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public int getItemPosition(Object object) {
				return PagerAdapter.POSITION_NONE;
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < tabs.getChildCount(); i++) {
					tabs.getChildAt(i).setSelected(i == position);
				}
				pager.getAdapter().notifyDataSetChanged();
			}
		});
	}
}
