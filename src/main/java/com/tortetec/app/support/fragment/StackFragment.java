package com.tortetec.app.support.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.core.tools.EfunResourceUtil;

import java.util.HashMap;

/*
 实现fragment的childFragmentManager管理
 */

public class StackFragment extends Fragment {
    int mStackLevel = 1;

    String from = "game";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {

            if (getArguments() != null) {
                HashMap<String, String> map = ((HashMap) getArguments().getSerializable("KEY_COLLECTION"));
                if (map != null) {
                    from = map.get("KEY_TO_FRAGMENT");
                }

            }

            Fragment newFragment = null;

            if (from.equals("summary")) {
                newFragment = page("summary.SummaryFragment");
            } else if (from.equals("game")) {
                newFragment = page("game.GameFragment");
            } else if (from.equals("cs")) {
                newFragment = page("cs.CsFragment");
            } else if (from.equals("pay")) {
                newFragment = page("stored.StoredFragment");
            } else if (from.equals("u_info")) {
                newFragment = page("person.PersonFragment");
            }

            if (newFragment == null) {
                return;
            }
            if (getArguments() != null) {
                newFragment.setArguments(getArguments());
            }

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            ft.add(EfunResourceUtil.findViewIdByName(getActivity(), "child_fragment"), newFragment, from).commit();
        } else {

            mStackLevel = savedInstanceState.getInt("level");
        }
    }

    // 页面类按名字创建：还没进入构建的页面不显示
    private static Fragment page(String name) {
        try {
            return (Fragment) Class.forName("com.tortetec.app.support.module." + name).newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_stack"), container, false);

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", mStackLevel);
    }

    public void goBack() {
        getChildFragmentManager().popBackStack();
        if (mStackLevel > 1) {
            mStackLevel--;
        }
    }

    public void goBackRemove(Fragment fragment) {
        getChildFragmentManager().beginTransaction().remove(fragment).commit();

        if (mStackLevel > 1) {
            mStackLevel--;
        }
    }
}
