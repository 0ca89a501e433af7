/*
 * Builds the personal-center screen: it fills member labels, opens web, gift, collection and
 * verification screens from its entries, and runs a notice/task panel fed by three network
 * requests. create binds the views, fills them, attaches listeners, reads the saved "hide today"
 * time into noticeOpenFlag, wires the panel in initNotices and sends the type-91 notice request.
 * onSuccess filters that reply through arrangeNoticeData into noticesList and shows the entry at
 * currentNotices. Panel clicks send type-92 download or type-93 gift requests for that same entry,
 * and their replies open a download link or add gold to the member. noticesList, currentNotices,
 * noticeOpenFlag and mConfigSign are the state shared between listeners and replies.
 */
package com.tortetec.app.support.module.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priraren.plat.PlatformManager;
import com.priraren.plat.module.PlatDataModule;
import com.priraren.plat.module.reponse.AreaCodeSelectDataResponseModule;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunScreenUtil;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.BaseFragment;
import com.tortetec.app.support.module.person.gift.GiftCenterContainerFragment;
import com.tortetec.app.support.module.person.info.CollectionFragment;
import com.tortetec.app.support.module.web.SimpleWebFragment;
import com.tortetec.app.support.module.web.WebWidthJsFragment;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.utils.ProcessDatasUtils;
import com.tortetec.app.support.widget.NoticesContainer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import librarys.cardview.CardView;
import librarys.entity.ConfigInfoBean;
import librarys.entity.member.Member;
import librarys.entity.notices.ActExtensionBean;
import librarys.entity.notices.ActExtensionDownloadBean;
import librarys.entity.notices.ActExtensionGiftGetBean;
import librarys.http.request.ActivityExtensionDownloadRequest;
import librarys.http.request.ActivityExtensionGiftRequest;
import librarys.http.request.NoticesTasksRequest;
import librarys.http.response.ActivityExtensionDownloadResponse;
import librarys.http.response.ActivityExtensionGiftResponse;
import librarys.http.response.BaseResponse;
import librarys.http.response.NoticesTasksResponse;
import librarys.http.web.KnockEggAddress;
import librarys.security.DESCoder;
import librarys.utils.AppUtils;
import librarys.utils.SaveInstance;
import librarys.utils.TimeFormat;
import librarys.utils.ToastUtils;
import librarys.utils.TrackingUtils;

public class PersonFragment extends BaseFragment {
	private TextView vid;
	private TextView level;
	private TextView experience;
	private TextView nextExpTips;
	/**
	 * Gold label; set in create, refreshed in onResume and after a successful gift claim so it
	 * tracks the member's current gold value.
	 */
	private TextView medal;
	private TextView levelInfo;
	private TextView medalInfo;
	private TextView version;
	private TextView vip;
	private TextView vipInfo;


	private LinearLayout giftCenter;
	private LinearLayout collectData;
	private LinearLayout knockEgg;
	/**
	 * Shown or hidden in create according to mConfigSign.isOpen(); its click opens mConfigSign's
	 * URL.
	 */
	private CardView personSign;
	private CardView personPhoneVf;
	/**
	 * Hidden in create for members whose login type differs from the literal checked there;
	 * otherwise it leads to mail verification.
	 */
	private CardView personMailVf;
	
	private TextView collectDataDes;
	private LinearLayout noticesSys;
	private CardView mNoticeCardView;
	/**
	 * Sign-in entry config read in create from ProcessDatasUtils; while it is null the sign click
	 * only records the tracking event.
	 */
	private ConfigInfoBean mConfigSign;
	
	/**
	 * True when the saved hide day is not today; decides whether the panel pops up by itself when
	 * the notice reply arrives.
	 */
	private boolean noticeOpenFlag=false;
	
	private NoticesContainer noticesContain;
	/**
	 * Notice list from the type-91 reply, filtered in place by arrangeNoticeData; null until that
	 * reply arrives, and every panel click indexes it with currentNotices.
	 */
	private ArrayList<ActExtensionBean> noticesList;
	/**
	 * Working copy used while filtering, so the loop can walk the original order while items are
	 * removed from noticesList.
	 */
	private ArrayList<ActExtensionBean> mNoticesLists=new ArrayList<ActExtensionBean>();
	/**
	 * Index of the notice shown in the panel; reset to 0 on each type-91 reply and cycled by the
	 * change control.
	 */
	private int currentNotices;
	private String noticeFlag;

	/**
	 * The layout is looked up by resource name at runtime rather than through a generated id.
	 */
	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_person");
	}
	
	/**
	 * Re-reads the member's gold each time the fragment resumes; the null check skips this while
	 * the views are not yet bound.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(medal!=null){
			medal.setText(EfunResourceUtil.findStringByName(getActivity(),"epd_medal")+getMember().getGoldValue());
		}
	}

	/**
	 * Order matters here: views must be bound before text and listeners are set, noticeOpenFlag
	 * must be set before the type-91 reply reads it, and initNotices wires the panel before the
	 * request is sent.
	 */
	@Override
	protected void create(View v, Bundle bundle) {
		vid = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "vid"));
		level = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "level"));
		experience = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "exp"));
		nextExpTips = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "next_exp_tips"));
		medal = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(),"medal"));
		levelInfo = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "level_info"));
		medalInfo = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "medal_info"));
		version=(TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "persion_version_des"));
		
		collectDataDes = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "collect_data_des"));
		giftCenter = (LinearLayout) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "gift_center"));
		collectData = (LinearLayout) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "collect_data"));
		knockEgg = (LinearLayout) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "knock_egg"));
		noticesSys=(LinearLayout) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "notice_layout"));
		mNoticeCardView=(CardView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "notice_cardview"));
		noticesContain=(NoticesContainer) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "person_notice"));
		
		personSign = (CardView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "person_sign"));
		personPhoneVf = (CardView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "person_phone_vf"));
		personMailVf = (CardView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "person_mail_vf"));
		
		//填充页面数据
		vid.setText(EfunResourceUtil.findStringByName(getActivity(), "epd_member_id")+getMember().getUid());

		level.setText(EfunResourceUtil.findStringByName(getActivity(), "epd_level")+getMember().getMemberLevel());
		experience.setText(EfunResourceUtil.findStringByName(getActivity(), "epd_person_exp")+getMember().getExperienceValue());
		// Shows the experience still needed, levelupExp minus currentExp, in parentheses between
		// two text pieces; for example 500 and 320 give 180.
		nextExpTips.setText("("+EfunResourceUtil.findStringByName(getActivity(), "epd_person_exp_tips_1")+(getMember().getLevelupExp()-getMember().getCurrentExp())+EfunResourceUtil.findStringByName(getActivity(), "epd_person_exp_tips_2")+")");

		medal.setText(EfunResourceUtil.findStringByName(getActivity(),"epd_medal")+getMember().getGoldValue());
		
		version.setText("V 2.6.8.5");
		
		//根据是否领取过礼包 显示详细信息
		if (CommonUtil.checkMemberGiftStatue(getActivity())) {
			collectDataDes.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_persion_collect_data_des"));
		} else {
			collectDataDes.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_persion_collect_data_des_sec"));
		}

		
		levelInfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//埋点统计
				TrackingUtils.track("个人中心", "等级说明",getMember().getGameCode());

				SimpleWebFragment mSimpleWebFragment = new SimpleWebFragment();
				Bundle bundle = new Bundle();
				bundle.putString("KEY_STRING_TITLE",EfunResourceUtil.findStringByName(getActivity(),"epd_title_web_level"));
				// Level help page URL built by createUrl(int) from the method resource id, opened
				// in a plain web fragment tagged as coming from this screen.
				bundle.putString("KEY_STRING_URL",createUrl(EfunResourceUtil.findStringIdByName(getActivity(), "epd_method_member_level")));
				bundle.putString("KEY_FROM","PERSION");
				mSimpleWebFragment.setArguments(bundle);	
				((FragmentContainerManager) getActivity()).addFragment(mSimpleWebFragment, "web_common");
			}
		});

		medalInfo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//埋点统计
				TrackingUtils.track("个人中心", "会员说明",getMember().getGameCode());

				SimpleWebFragment mSimpleWebFragment = new SimpleWebFragment();
				Bundle bundle = new Bundle();
				bundle.putString("KEY_STRING_TITLE", EfunResourceUtil.findStringByName(getActivity(), "epd_title_web_medal_info"));
				// Same flow as the level page, with a different title and method resource.
				bundle.putString("KEY_STRING_URL",createUrl(EfunResourceUtil.findStringIdByName(getActivity(), "epd_method_member_point")));
				bundle.putString("KEY_FROM","PERSION");
				mSimpleWebFragment.setArguments(bundle);	
				((FragmentContainerManager) getActivity()).addFragment(mSimpleWebFragment, "web_common");
			}
		});

		// 礼包中心
		giftCenter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//埋点统计
				TrackingUtils.track("个人中心", "礼包中心",getMember().getGameCode());

				GiftCenterContainerFragment mCenterFragment=new GiftCenterContainerFragment();
				((FragmentContainerManager) getActivity()).addFragment(mCenterFragment, "gift");

			}
		});

		// 领取资料
		collectData.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//埋点统计
				TrackingUtils.track("个人中心", "个人信息",getMember().getGameCode());

				CollectionFragment mCollectionContainerFragment = new CollectionFragment();
				((FragmentContainerManager) getActivity()).addFragment(mCollectionContainerFragment, "PERSION_COLLECTION");

			}
		});

		// 扭蛋
		knockEgg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//埋点统计
				TrackingUtils.track("个人中心", "扭蛋",getMember().getGameCode());

				SimpleWebFragment mSimpleWebFragment = new SimpleWebFragment();
				Bundle bundle = new Bundle();
				bundle.putString("KEY_STRING_TITLE", EfunResourceUtil.findStringByName(getActivity(), "epd_title_web_knock_egg"));
				// The gacha page uses the no-argument createUrl, which signs the address with
				// member credentials instead of the size/language query.
				bundle.putString("KEY_STRING_URL",createUrl());
				bundle.putString("KEY_FROM","PERSION");
				mSimpleWebFragment.setArguments(bundle);	
				((FragmentContainerManager) getActivity()).addFragment(mSimpleWebFragment, "web_common");
			}
		});
		
		
		// Opens the notice panel on demand, regardless of noticeOpenFlag.
		noticesSys.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				noticesContain.setVisibility(View.VISIBLE);
				
			}
		});
		
		personSign.setOnClickListener(new OnClickListener() {
			public void onClick(View paramView) {
				//埋点统计
				TrackingUtils.track("个人中心", "签到",getMember().getGameCode());

				WebWidthJsFragment mWebWidthJsFragment=new WebWidthJsFragment();
				Bundle bundle = new Bundle();
				bundle.putString("KEY_STRING_TITLE",EfunResourceUtil.findStringByName(getActivity(), "epd_person_sign"));
				// Without a sign config there is no URL to open, so nothing is added to the
				// container.
				if(mConfigSign!=null){
					bundle.putString("KEY_STRING_URL",mConfigSign.getUrl());
					bundle.putString("KEY_FROM","PERSION");
					mWebWidthJsFragment.setArguments(bundle);
					((FragmentContainerManager) getActivity()).addFragment(mWebWidthJsFragment, "web_common");
				}
			}
		});

		//手机验证
		personPhoneVf.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A fresh PlatDataModule is handed to the container before branching, so the next
				// verification fragment reads the data filled in below.
				PlatDataModule platDataModule = new PlatDataModule();
				((FragmentContainerManager) getActivity()).setPlatDataModule(platDataModule);
				// A member whose phone is already verified goes straight to the finish fragment,
				// with the phone and area code prefilled; otherwise the verification fragment
				// opens. Only the second path records a tracking event.
				if (null != getMember()&&getMember().memberIsAuthPhone()) {
					PersionVfFinishFragment finishFragment = new PersionVfFinishFragment();
					platDataModule.getVfRequestMoudle().setPhone(getMember().getPhone());
					platDataModule.getVfRequestMoudle().setNewPhone(getMember().getPhone());
					platDataModule.setPhone_Mail(getMember().getPhone());
					
					AreaCodeSelectDataResponseModule selectDataResponseModule=new AreaCodeSelectDataResponseModule();
					selectDataResponseModule.setValue(getMember().getAreaCode());
					platDataModule.setSelectDataResponseModule(selectDataResponseModule);
					
					finishFragment.setBind_rebing_change_statue(3);
					((FragmentContainerManager) getActivity()).addFragmentNotToBackStack(finishFragment,"PERSION_PHONE_VF_FRAGMENT");
				} else {
					//埋点统计
					TrackingUtils.track("个人中心", "手机验证",getMember().getGameCode());

					PersionPhoneVfFragment pvf = new PersionPhoneVfFragment();
					((FragmentContainerManager) getActivity()).addFragmentNotToBackStack(pvf,"PERSION_PHONE_VF_FRAGMENT");
				}

			}
		});

		//邮箱验证
		if (null != getMember()&& !"efun".equals(getMember().getLoginType())) {
			// The mail card is removed for a known member with another login type; a null member
			// or that login type keeps it and gets the listener below.
			personMailVf.setVisibility(View.GONE);
		} else {
			personMailVf.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					PlatDataModule platDataModule = new PlatDataModule();
					// Marks the shared module as mail verification, so the same finish and
					// verification fragments as the phone flow handle mail.
					platDataModule.setVfMail(true);
					((FragmentContainerManager) getActivity()).setPlatDataModule(platDataModule);
					if (getMember().memberIsBindEmail()) {
						PersionVfFinishFragment finishFragment = new PersionVfFinishFragment();
						platDataModule.setPhone_Mail(getMember().getEmail());
						platDataModule.getVfRequestMoudle().setEmail(getMember().getEmail());
						platDataModule.getVfRequestMoudle().setValidEmail(getMember().getEmail());
						finishFragment.setBind_rebing_change_statue(3);
						((FragmentContainerManager) getActivity()).addFragmentNotToBackStack(finishFragment,"PERSION_PHONE_VF_FRAGMENT");
					} else {
						//埋点统计
						TrackingUtils.track("个人中心", "邮箱验证",getMember().getGameCode());

						PersionPhoneVfFragment pvf = new PersionPhoneVfFragment();
						((FragmentContainerManager) getActivity()).addFragmentNotToBackStack(pvf,"PERSION_PHONE_VF_FRAGMENT");
					}

				}
			});
		}
		
		
		// The stored time is the moment the user ticked "not show today", or 0 after unticking.
		// Both it and the current time are formatted to a day, so ticking earlier today makes them
		// equal and keeps the panel closed with the box checked. On any other day the flag is set
		// and the box cleared.
		long hiddenTime=EfunDatabase.getSimpleLong(getActivity(), "platform.db", "DATA_NOTICE_FLAG_SAVE_TIME");		
		SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
		String hiddenDay=dayFormat.format(Long.valueOf(hiddenTime));
		String today=dayFormat.format(Long.valueOf(System.currentTimeMillis()));

		if(!hiddenDay.equals(today))
		{
	    noticeOpenFlag=true;
	    noticesContain.getNotShowTodayBox().setChecked(false);
		}else
		{
		noticeOpenFlag=false;
	    noticesContain.getNotShowTodayBox().setChecked(true);
		}
		
		
		// If no sign config is found, the sign card keeps the visibility it has in the layout.
		mConfigSign=ProcessDatasUtils.getPersonSignBean();
		if(mConfigSign!=null){
			if(mConfigSign.isOpen()){
				personSign.setVisibility(View.VISIBLE);
			}else{
				personSign.setVisibility(View.GONE);
			}
		}
		//初始化公告与任务
		initNotices();
	
		// The notice request is sent only for a member with a uid; without one the panel stays
		// unfilled.
		if(getMember().getUid()!=null){
			requestData(createNoticesTasksRequest());
			}
			
	}
	
	/**
	 * Wires the panel's controls. Every handler except back, change, checkbox and touch reads
	 * noticesList at currentNotices, so they depend on a type-91 reply having filled the list.
	 */
	private void initNotices() {
		noticesContain.getBackIV().setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				noticesContain.setVisibility(View.GONE);
				
				
			}
		});
		
		
        noticesContain.getGiftIcon().setOnClickListener(new OnClickListener() {
			
			// State "0" shows a not-ready toast, "1" sends the type-93 gift request for the shown
			// game, and "2" shows the already-claimed toast; any other state does nothing.
			@Override
			public void onClick(View arg0) {
				//根据任务状态提示或领取礼包
				if(noticesList.get(currentNotices).getCurrentState().equals("0")){					
					ToastUtils.toast(getActivity(), EfunResourceUtil.findStringIdByName(getActivity(), "epd_notice_toast_error_gift"));
				}else if(noticesList.get(currentNotices).getCurrentState().equals("1")){
					requestData(createNoticesGetGiftRequest(noticesList.get(currentNotices).getGameBean().getGameCode()));
				}else if(noticesList.get(currentNotices).getCurrentState().equals("2")){
					ToastUtils.toast(getActivity(), EfunResourceUtil.findStringIdByName(getActivity(), "epd_notice_get_gift_success"));
				}	
				
			}
		});
        

        
         // The game icon, name, content and "have a look" controls all send the same type-92
         // download request for the shown game, and only when the member has a uid.
         noticesContain.getGameIcon().setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(getMember().getUid()!=null){
					requestData(createNoticesDownLoadStaticsRequest(noticesList.get(currentNotices).getGameBean().getGameCode()));
				}

			}
		});

        noticesContain.getGameName().setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(getMember().getUid()!=null){

					requestData(createNoticesDownLoadStaticsRequest(noticesList.get(currentNotices).getGameBean().getGameCode()));
				}
				
				
			}
		});


        
        noticesContain.getGameContent().setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(getMember().getUid()!=null){

					requestData(createNoticesDownLoadStaticsRequest(noticesList.get(currentNotices).getGameBean().getGameCode()));
				}
				
			}
		});
        
         noticesContain.getChangeTV().setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Cycles through the notices and wraps to the first: with three notices, index 2
				// goes to 0 and index 1 goes to 2. An empty list leaves the panel unchanged.
				if(noticesList.size()>0){
			     	if(currentNotices>=(noticesList.size()-1)){
			     		currentNotices=0;
			     	}else{
			     		currentNotices++;
			     	}
			     	
			     	initNoticesContent(currentNotices);
			     }
				
			}
		});
        
        noticesContain.getHaveALookTV().setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(getMember().getUid()!=null){
					requestData(createNoticesDownLoadStaticsRequest(noticesList.get(currentNotices).getGameBean().getGameCode()));	
				}
				
			}
		});
        
        noticesContain.getNotShowTodayBox().setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Ticking stores the current time, which hides the panel for the rest of this day;
				// unticking stores 0. The flag changes at once, so a later type-91 reply or a new
				// create follows the choice.
				if(noticesContain.getNotShowTodayBox().isChecked()){
					ToastUtils.toast(getActivity(), EfunResourceUtil.findStringIdByName(getActivity(), "epd_notice_close_tips"));
					EfunDatabase.saveSimpleInfo(getActivity(),"platform.db","DATA_NOTICE_FLAG_SAVE_TIME",System.currentTimeMillis());
					noticeOpenFlag=false;
				}else{
					EfunDatabase.saveSimpleInfo(getActivity(),"platform.db","DATA_NOTICE_FLAG_SAVE_TIME",0L);
					noticeOpenFlag=true;
				}
			
				
			}
		});
        
        // Returning true consumes every touch on the panel, so taps do not reach the views behind
        // it.
        noticesContain.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				return true;
			}
		});
	}
	
	
	/**
	 * Fills the panel from one notice: name, icon loaded asynchronously by ImageLoader, text, and
	 * end time cut from "yyyy-MM-dd HH:mm:ss" to its "yyyy-MM-dd" part.
	 */
	private void initNoticesContent(int currentIndex) {
		noticesContain.getGameName().setText(noticesList.get(currentIndex).getGameBean().getGameName());
	    ImageLoader.getInstance().displayImage(noticesList.get(currentIndex).getGameBean().getSmallpic(), noticesContain.getGameIcon());
		noticesContain.getGameContent().setText(noticesList.get(currentIndex).getContext());
		noticesContain.setRewardTime(TimeFormat.string2Date(noticesList.get(currentIndex).getEndTime(),"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
	}

	/**
	 * 构建搓蛋url
	 *
	 * @return
	 */
	private String createUrl() {
		// The base URL is looked up through SaveInstance with a key decoded by DESCoder, and the
		// method path is decoded the same way. KnockEggAddress then carries member name, uid,
		// sign, timestamp, language and package version. When the platform value is "id", an extra
		// "id/" segment goes between base and method, giving U + "id/" + M + "?" instead of U + M
		// + "?".
		String keyURL = DESCoder.deCode(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_key_web"));
		String url = SaveInstance.get().getPlatUrlByKey(getActivity(),keyURL);
		String keyMethod = EfunResourceUtil.findStringByName(getActivity(), "epd_method_knock_egg");
		String method = DESCoder.deCode(getActivity(), keyMethod);
		
		KnockEggAddress address = new KnockEggAddress(getMember().getAccountName(), getMember().getUid(), "app", getParam("KEY_STRING_LANGUAGE"), getMember().getSign(), getMember().getTimestamp(), PlatformConfig.Version.PACKAGE_VERSION);
		String deploy = CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area"));

		if (deploy.equals("id")) {
			address.setHost(url + "id/" + method + "?");
		} else {
			address.setHost(url + method + "?");

		}
		return address.buildAddress(KnockEggAddress.class);
	}

	/**
	 * Same base-URL lookup, with the method decoded from the given resource id. Size is "small" on
	 * a phone and "large" otherwise, so for method M on a phone with language L the result is U +
	 * M + "?size=small&language=L&packageVersion=" plus the fixed version. The URL is logged
	 * before it is returned.
	 */
	private String createUrl(int resId) {

		String keyURL = DESCoder.deCode(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_key_web"));
		String url = SaveInstance.get().getPlatUrlByKey(getActivity(),keyURL);
		String method = DESCoder.deCode(getActivity(), resId);
		String size;
		if(EfunScreenUtil.getInStance(getActivity()).isPhone(getActivity())){
			size = "small";
		}else {
			size = "large";
		}
		String language = getParam("KEY_STRING_LANGUAGE");

		EfunLogUtil.logE(url+method+"?size="+size+"&language="+language+"&packageVersion=2.6.8.5");

		return url+method+"?size="+size+"&language="+language+"&packageVersion=2.6.8.5";
	}

	@Override
	public void onSuccess(int requestType, BaseResponse<?> baseResponse) {
		super.onSuccess(requestType, baseResponse);
		// The request type set by each create…Request method selects the branch: 91 for notices,
		// 92 for download stats, 93 for gift claims.
		if(requestType==91){
		//公告任务返回的结果
		NoticesTasksResponse response=(NoticesTasksResponse) baseResponse;
		// Only replies with code "1000" are processed; other codes leave the panel as it was.
		if(response.getData().getCode().equals("1000")){
		 noticesList=response.getData().getActExtensionBeans();
		if(noticesList!=null){
			//公告任务去重 删除用户已安装游戏
		  arrangeNoticeData(noticesList);
		// When notices survive filtering, the first one is shown and the panel pops up only if
		// noticeOpenFlag is set; when none survive, the card and panel are both hidden.
		if(noticesList.size()>0){
		currentNotices=0;
		mNoticeCardView.setVisibility(View.VISIBLE);
		initNoticesContent(0);
		if(noticeOpenFlag){
			noticesContain.setVisibility(View.VISIBLE);
		}
	
		 }else{
			//公告都已过滤，不再显示
			mNoticeCardView.setVisibility(View.GONE);
			noticesContain.setVisibility(View.GONE);
		 }
		}	
		}
		 
		}else if(requestType==92){
		//下载返回的结果
		ActivityExtensionDownloadResponse response=(ActivityExtensionDownloadResponse) baseResponse;
		// A download link is opened only for code "1000" with non-empty params; otherwise the
		// click has no visible effect.
		ActExtensionDownloadBean bean=response.getData();
		if(bean.getCode().equals("1000")){
		 if(!TextUtils.isEmpty(bean.getParams())){
		String url = noticesList.get(currentNotices).getGameBean().getAndroidDownload();
		// The params are appended as they are when the link already has a referrer. Otherwise a
		// referrer query with URL-encoded utm_source and utm_medium is added first, with the
		// params placed right after it.
		if(url.contains("referrer")){
		    url+=bean.getParams();
		}else{
			url+="&referrer=utm_source%3D%2520%26utm_medium%3D%2520"+bean.getParams();
		}
	    
		if(url!=null)
		AppUtils.download(getActivity(), url, EfunResourceUtil.findStringIdByName(getActivity(), "epd_uninstalled_google_play"));
		}				
		}
			
		}else if(requestType==93){
		//领取礼包返回结果
		ActivityExtensionGiftResponse response=(ActivityExtensionGiftResponse) baseResponse;
		// A successful claim shows the gold gained, adds it to the member (120 held plus 30 gained
		// gives 150), stores the member back in PlatformManager and refreshes the label; other
		// codes are only logged.
		ActExtensionGiftGetBean bean=response.getData();
		if(bean.getCode().equals("1000")){
			//增加勋章数量显示
		  ToastUtils.toast(getActivity(), " + "+bean.getGoldValue() +" "+EfunResourceUtil.findStringByName(getActivity(), "epd_toast_medal"));
		 
		  //保存会员信息并显示勋章 
		  Member mMember=getMember();
		  mMember.setGoldValue(mMember.getGoldValue()+bean.getGoldValue());
		  PlatformManager.getInstance().setMember(mMember);
		  medal.setText(EfunResourceUtil.findStringByName(getActivity(),"epd_medal")+getMember().getGoldValue());
		}else{
			Log.e("efun", "GET_REWARD:"+bean.getMessage());
		}	
		}	
	}
	
	
	/**
	 * 过滤无任务、已领取礼包及已安装游戏的公告，并把可领取礼包的公告排到前面
	 * @param noticesLists
	 */
	private void arrangeNoticeData(ArrayList<ActExtensionBean> noticesLists) {
			//已移除的公告数量
			int count=0;
			//重新排序后的游戏当前的位置
			int curIndex=0;
			// Called with noticesList itself, so the parameter and the field are the same list.
			// The loop walks the copy by i while removing from the field at i-count, because each
			// earlier removal shifts later items left by one. For A with no tasks, B in state "2"
			// and C in state "1", A is removed at 0, B also at 0, and C is kept.
			mNoticesLists.clear();
			if(noticesLists.size()>0){
				for(int i=0;i<noticesLists.size();i++){
					mNoticesLists.add(noticesLists.get(i));
				}
				for(int i=0;i<mNoticesLists.size();i++){
			
					//先去除领取过礼物和下载过游戏数量
				//判断是否有任务
				if(mNoticesLists.get(i).getArrayOfTask()!=null&&mNoticesLists.get(i).getArrayOfTask().size()>0){
				 if(mNoticesLists.get(i).getCurrentState().equals("2")){				
						// Removal rules: no tasks at all, state "2", or state "0" when the game's
						// package is already installed.
						noticesList.remove(i-count);
						count++;					
					}else if(mNoticesLists.get(i).getCurrentState().equals("0")){
						//如果安装游戏则去除
						if(AppUtils.isAppInstalled(getActivity(), mNoticesLists.get(i).getGameBean().getPackageName())){
						noticesList.remove(i-count);
						count++;						
						}
					}

				}else{
					//如果没有任务则去除
					noticesList.remove(i-count);
					count++;
				}
				
				}
			
				// Moves state-"1" notices to the front in their order. Each one is inserted at
				// curIndex, then its old copy, now one slot later, is removed at i+1. For [X(0),
				// Y(1)], Y is inserted at 0, giving [Y, X, Y], and index 2 is removed to leave [Y,
				// X].
				if(noticesList.size()>0){
					//重新调整后领取礼物的公告
					for (int i = 0; i < noticesList.size(); i++) {
						if(noticesList.get(i).getCurrentState().equals("1")){
							noticesList.add(curIndex, noticesList.get(i));
						    curIndex++;
						    noticesList.remove(i+1);
						}
				  }
				}
			
				
				
				}
				
			
			
	}

	/**
	 * 公告任务请求
	 */
private NoticesTasksRequest createNoticesTasksRequest() {
		// Builds the notice/task request with member uid, platform from the area parameter, game
		// code, package version, language, sign and timestamp; type 91 routes its reply in
		// onSuccess.
		NoticesTasksRequest request=new NoticesTasksRequest(getActivity(),getMember().getUid(),"phone",CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")),"android",getMember().getGameCode(),PlatformConfig.Version.PACKAGE_VERSION,getParam("KEY_STRING_LANGUAGE"),getMember().getSign(),getMember().getTimestamp());
		request.setReqType(91);
		return request;
}

/**
 * 下载事件打点
 */
private ActivityExtensionDownloadRequest createNoticesDownLoadStaticsRequest(String gameCode) {
	// Download-statistics request for the chosen game code plus member credentials; type 92 makes
	// onSuccess build and open the download link.
	ActivityExtensionDownloadRequest request=new ActivityExtensionDownloadRequest(getActivity(), gameCode, getMember().getUid(), "android", getMember().getGameCode(), getMember().getSign(), getMember().getTimestamp(),PlatformConfig.Version.PACKAGE_VERSION,getParam("KEY_STRING_LANGUAGE"));
	request.setReqType(92);
	return request;
}

/**
 * 领取礼包事件
 */
private ActivityExtensionGiftRequest createNoticesGetGiftRequest(String gameCode) {
	// Gift-claim request for the chosen game code; type 93 makes onSuccess add the returned gold
	// to the member.
	ActivityExtensionGiftRequest request=new ActivityExtensionGiftRequest(getActivity(), getMember().getUid(), "phone", CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")), getMember().getGameCode(), gameCode,"","", getMember().getSign(), getMember().getTimestamp(),PlatformConfig.Version.PACKAGE_VERSION,getParam("KEY_STRING_LANGUAGE"));
	request.setReqType(93);
	return request;
}


}
