/*
 * Shows one Summary in a web view and lets the user step back and forth through the list it was
 * opened from. create reads the chosen Summary and the whole list from the bundle, finds the
 * item's position, and wires the back, previous and next buttons. Each move changes curIndex and
 * then calls replace, which loads the item at that index. The arrows take the primary colour and
 * are turned 90 and 270 degrees.
 */
package com.tortetec.app.support.module.summary;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.fragment.BaseFragment;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.app.support.widget.gadget.button.ArrowButton;
import com.tortetec.app.support.widget.gadget.web.SimpleWebView;

import java.util.ArrayList;

import librarys.entity.summary.Summary;
import librarys.utils.ToastUtils;

public class SummaryDetailFragment extends BaseFragment {

    private ArrowButton lastButton;
    private ArrowButton nextButton;
    private TextView titleView;
    private SimpleWebView webView;

    /**
     * Position of the shown item in arrayList; only the two arrow handlers change it.
     */
    private int curIndex;
    /**
     * Last valid index, size minus one; a list of 3 items gives indexes 0 to 2 and totalIndex 2.
     */
    private int totalIndex;

    private ArrayList<Summary> arrayList;
    private Summary summary;

    @Override
    public int LayoutId() {
        return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_summary_detail");
    }

    @Override
    public void create(View view, Bundle bundle) {
        lastButton = (ArrowButton) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "last"));
        nextButton = (ArrowButton) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "next"));
        titleView = (TextView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "title_text"));
        webView = (SimpleWebView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "webview"));
        // The bundle is dereferenced directly, so it must be non-null and carry KEY_BEAN and
        // KEY_COLLECTION, as SummaryFragment puts them.
        summary = (Summary) bundle.getSerializable("KEY_BEAN");
        arrayList = (ArrayList<Summary>) bundle.getSerializable("KEY_COLLECTION");

        if (null != arrayList) {
            // indexOf matches by equals and returns -1 when no element matches.
            curIndex = arrayList.indexOf(summary);
            totalIndex = arrayList.size() - 1;
        }

        view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Transfer.finishFragment(getActivity());
            }
        });

        lastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the first item a toast is shown and the index stays put, so it never drops
                // below 0.
                if (curIndex == 0) {
                    ToastUtils.toast(getActivity(),
                            EfunResourceUtil.findStringByName(getActivity(), "epd_summary_first_one"));
                } else {
                    curIndex--;
                    replace();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the last item, for example index 2 of 3, a toast is shown and the index does
                // not go past totalIndex.
                if (curIndex == totalIndex) {
                    ToastUtils.toast(getActivity(),
                            EfunResourceUtil.findStringByName(getActivity(), "epd_summary_last_one"));
                } else {
                    curIndex++;
                    replace();
                }
            }
        });

        lastButton.setArrowStyle(getResources().getColor(
                EfunResourceUtil.findColorIdByName(getActivity(), "epd_primaryColor")), 90);
        nextButton.setArrowStyle(getResources().getColor(
                EfunResourceUtil.findColorIdByName(getActivity(), "epd_primaryColor")), 270);

        // The first page also goes through replace, so the shown item is always read back from
        // arrayList at curIndex.
        replace();
    }

    private void replace() {
        // summary is overwritten here so that the field always follows the item on screen.
        summary = arrayList.get(curIndex);
        webView.loadUrl(summary.getIphoneUrl());
    }
}
