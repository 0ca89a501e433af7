/*
 * Shows a summary screen: a banner pager above a list of news, notice, guide and event items, all
 * inside an observable scroll view. As the page scrolls, the title bar fades in and names the
 * category being read. create finds the views, attaches both adapters and sends a SummaryRequest.
 * onSuccess fills the banners, builds the flat summaries list, puts a header row at the head of
 * each non-empty category, fills the list and records categoryIndex. Scroll callbacks then use
 * obtainHeights to turn those row indexes into scroll offsets once, and changeTitleBar picks the
 * matching title from them.
 */
package com.tortetec.app.support.module.summary;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.CoerciveDoorFragment;
import com.tortetec.app.support.module.summary.adapter.SummaryAdapter;
import com.tortetec.app.support.module.summary.adapter.SummaryBannerAdapter;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.widget.SummaryContainer;
import com.tortetec.app.support.widget.list.SummaryList;
import com.tortetec.app.support.widget.list.app.base.BasePlatformAdater;
import com.tortetec.app.support.widget.list.app.base.OnItemClickCallback;
import com.tortetec.app.support.widget.observable.ObservableScrollView;
import com.tortetec.app.support.widget.observable.ObservableScrollViewCallbacks;
import com.tortetec.app.support.widget.observable.ScrollState;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;

import librarys.entity.summary.Banner;
import librarys.entity.summary.Summary;
import librarys.http.request.SummaryRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.SummaryResponse;
import librarys.utils.TrackingUtils;

public class SummaryFragment extends CoerciveDoorFragment implements ObservableScrollViewCallbacks {

    /**
     * Every item of the four categories in order, without header rows; it is handed whole to the
     * detail screen for paging.
     */
    private ArrayList<Summary> summaries = new ArrayList<>();
    /**
     * One title per category in fixed order: news, notice, guide, events. All four are added even
     * when a category is empty, so positions line up with categoryIndex and heights.
     */
    private ArrayList<String> titles = new ArrayList<>();

    private ObservableScrollView scrollView;
    private View titleBarView;
    private SummaryList summaryList;

    private SummaryBannerAdapter bannerAdapter;
    private SummaryAdapter summaryAdapter;

    private TextView titleView;
    private ViewPager viewPager;
    private int viewPagerHeight;

    /**
     * Scroll offset at which each category starts. It is filled lazily by obtainHeights and stays
     * null until then.
     */
    private ArrayList<Integer> heights;
    /**
     * Row index where each category starts in the list, header rows included; it is set at the end
     * of onSuccess.
     */
    private int[] categoryIndex;

    @Override
    public int LayoutId() {
        return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_summary");
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Once scrolled past 10 pixels the bar turns the primary colour with white text. Near the
        // top both the bar and the text are transparent and the alpha is reset to 1.
        if (scrollY > 10) {
            titleView.setTextColor(Color.WHITE);
            titleBarView.setBackgroundColor(getResources().getColor(
                    EfunResourceUtil.findColorIdByName(getActivity(), "epd_primaryColor")));
        } else {
            titleBarView.setBackgroundColor(Color.TRANSPARENT);
            titleView.setTextColor(Color.TRANSPARENT);
            ViewHelper.setAlpha(titleBarView, 1);
        }

        // The float cast avoids integer division. With a pager 400 high, scrollY 100 gives alpha
        // 0.25. Past 400 the ratio exceeds 1 and is skipped, so the bar keeps the last alpha it
        // was given.
        float alpha = (float) scrollY / viewPagerHeight;
        if (0f < alpha && alpha <= 1f) {
            ViewHelper.setAlpha(titleBarView, alpha);
        }

        // Heights are measured here rather than in onSuccess so that the list rows have been laid
        // out by the time of the first scroll.
        obtainHeights();
        changeTitleBar(scrollY);

    }
    
    

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Below the banner, this picks category i where heights[i] <= scrollY < heights[i+1], or the
     * last category once scrollY reaches its start. If nothing matches, index stays 0. With
     * heights {300, 700, 1000, 1000}, scrollY 800 selects index 1, the notice title. An empty
     * category has the same start as the next one, so its range is empty and it is never chosen.
     */
    public void changeTitleBar(int scrollY) {
        int index = 0;
        if (scrollY >= viewPagerHeight) {
            for (int i = 0; i < titles.size(); i++) {
                if (i == titles.size() - 1) {
                    if (scrollY >= heights.get(i)) {
                        index = i;
                        break;
                    }
                } else if (heights.get(i) <= scrollY && i < titles.size() - 1 && scrollY < heights.get(i + 1)) {
                    index = i;
                    break;
                }

            }

            titleView.setText(titles.get(index));
        } else {
            // A string resource id is passed here, so setText resolves the text itself.
            titleView.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_title_summary"));
        }

    }

    /**
     * Runs only once, while heights is null and after categoryIndex exists. For each category it
     * adds the heights of rows 0 up to categoryIndex[i]-1 to the pager height. With a pager 300
     * high, rows 100 high and categoryIndex {0, 4, 7, 7}, heights becomes {300, 700, 1000, 1000}.
     */
    private void obtainHeights() {
        if (null == heights && null != categoryIndex) {
            heights = new ArrayList<>();
            for (int i = 0; i < categoryIndex.length; i++) {
                int categoryHeight = 0;
                for (int j = 0; j < categoryIndex[i]; j++) {
                    int height = summaryList.getViewByPosition(j).getHeight();
                    categoryHeight += height;
                }
                heights.add(i, viewPagerHeight + categoryHeight);
            }
        }
    }

    @Override
    public boolean loadImmediately() {
        return true;
    }

    @Override
    public boolean autoControlDoor() {
        return true;
    }

    @Override
    protected void create(@Nullable View view, Bundle bundle) {
        super.create(view, bundle);
        scrollView = (ObservableScrollView) view.findViewById(
                EfunResourceUtil.findViewIdByName(getActivity(), "ob_scrollview"));
        titleBarView = view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "title"));
        titleView = (TextView) view.findViewById(
                EfunResourceUtil.findViewIdByName(getActivity(), "title_text"));
        SummaryContainer container = (SummaryContainer) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "summary_container"));
        viewPager = container.getViewPager();
        summaryList = container.getSummaryList();
        viewPagerHeight = container.getViewPagerHeight();

        // This fragment receives the scroll callbacks that drive the title bar.
        scrollView.setScrollViewCallbacks(this);
        bannerAdapter = new SummaryBannerAdapter(getActivity());
        viewPager.setAdapter(bannerAdapter);
        viewPager.setCurrentItem(0);

        summaryAdapter = new SummaryAdapter(getActivity());
        summaryList.setAdaper(summaryAdapter);

        // The platform name is built from the "epd_platform" resource and the "area" parameter.
        // The game code, package version, language parameter and "android" are also sent.
        final SummaryRequest request = new SummaryRequest(getActivity(), CommonUtil.addPrefixStringByName(getActivity(),
                "epd_platform", getParam("area")), "large", getMember().getGameCode(), PlatformConfig.Version.PACKAGE_VERSION, getParam("KEY_STRING_LANGUAGE"), "android");
        request.setReqType(1);
        requestData(request);
    }

    @Override
    public void onSuccess(int requestType, BaseResponse baseResponse) {
        super.onSuccess(requestType, baseResponse);
        SummaryResponse summaryResponse = (SummaryResponse) baseResponse;

        //刷新banner
        ArrayList<Banner> banners = summaryResponse.getData().getBanners();
        bannerAdapter.refresh(banners);

        //刷新资讯列表
        ArrayList<Summary> news = summaryResponse.getData().getNewsList();
        ArrayList<Summary> notices = summaryResponse.getData().getNoticeList();
        ArrayList<Summary> guides = summaryResponse.getData().getGuideList();
        ArrayList<Summary> events = summaryResponse.getData().getEventList();

        // summaries is filled before the header rows are put into the category lists, so it holds
        // only real items.
        summaries.clear();
        summaries.addAll(news);
        summaries.addAll(notices);
        summaries.addAll(guides);
        summaries.addAll(events);

        Summary newsTitleSummary = new Summary(EfunResourceUtil.findStringByName(getActivity(), "epd_news"), 0, 0, "", "", "");
        Summary noticeTitleSummary = new Summary(EfunResourceUtil.findStringByName(getActivity(), "epd_notice"), 0, 0, "", "", "");
        Summary guideTitleSummary = new Summary(EfunResourceUtil.findStringByName(getActivity(), "epd_guide"), 0, 0, "", "", "");
        Summary eventsTitleSummary = new Summary(EfunResourceUtil.findStringByName(getActivity(), "epd_events"), 0, 0, "", "", "");

        titles.clear();
        titles.add(EfunResourceUtil.findStringByName(getActivity(), "epd_news"));
        titles.add(EfunResourceUtil.findStringByName(getActivity(), "epd_notice"));
        titles.add(EfunResourceUtil.findStringByName(getActivity(), "epd_guide"));
        titles.add(EfunResourceUtil.findStringByName(getActivity(), "epd_events"));

        newsTitleSummary.setTitle(true);
        noticeTitleSummary.setTitle(true);
        guideTitleSummary.setTitle(true);
        eventsTitleSummary.setTitle(true);
        // A header Summary, flagged as a title, is put at index 0 of each non-empty category. This
        // changes the response lists themselves, so the sizes read later include the header.
        if (0 != news.size()) news.add(0, newsTitleSummary);
        if (0 != notices.size()) notices.add(0, noticeTitleSummary);
        if (0 != guides.size()) guides.add(0, guideTitleSummary);
        if (0 != events.size()) events.add(0, eventsTitleSummary);


        summaryAdapter.appendSummarys(news);
        summaryAdapter.appendSummarys(notices);
        summaryAdapter.appendSummarys(guides);
        summaryAdapter.appendSummarys(events);

        summaryList.refresh();
        summaryList.invalidate();

        summaryList.setOnItemClickListener(new OnItemClickCallback() {
            @Override
            public void onItemClick(BasePlatformAdater adater, View view, int position) {
                // The position is read back from the adapter, which holds the header rows as well.
                Summary summary = (Summary)adater.getItem(position);
                EfunLogUtil.logI("efun","summary:"+summary+"/position:"+position+"/adater:"+adater);
                // Header rows ignore taps; only real items open the detail screen.
                if (!summary.isTitle()) {
                    TrackingUtils.track("资讯", "banner-" + summary.getTitle(), getMember().getGameCode());
                    SummaryDetailFragment summaryDetailFragment = new SummaryDetailFragment();
                    ((TextView)view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "title"))).setTextColor(getResources().getColor(
                            EfunResourceUtil.findColorIdByName(getActivity(), "epd_grey")));
                    ((TextView)view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "time"))).setTextColor(getResources().getColor(
                            EfunResourceUtil.findColorIdByName(getActivity(), "epd_grey")));
                    Bundle bundle = new Bundle();
                    // The detail screen gets the header-free summaries list together with the
                    // tapped item and finds its position with indexOf.
                    bundle.putSerializable("KEY_COLLECTION", summaries);
                    bundle.putSerializable("KEY_BEAN", summary);
                    summaryDetailFragment.setArguments(bundle);
                    ((FragmentContainerManager)getActivity()).addFragment(summaryDetailFragment, "summary_detail");
                }
            }
        });


        int newsSize = news.size();
        int noticesSize = notices.size();
        int guidesSize = guides.size();
        // The sizes include the header rows. News of 3 items, notices of 2, no guides and 1 event
        // give row counts 4, 3, 0 and 2, so categoryIndex is {0, 4, 7, 7}.
        categoryIndex = new int[]{0, newsSize, newsSize + noticesSize, newsSize + noticesSize + guidesSize};
    }
}
