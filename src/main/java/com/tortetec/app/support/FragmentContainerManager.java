/*
 * Hosts the platform screens in one activity. onCreate configures the image loader and builds a
 * centred, screen-sized frame with a close icon in the top-right corner. It then installs a single
 * StackFragment tagged "stack" that receives the launch extras. All navigation swaps children
 * inside that fragment's child manager, so the navigation helpers, back handling and result
 * forwarding all look it up by tag. The Serializable "KEY_COLLECTION" map from the intent is the
 * shared user-info store, which fragments read, setMember writes and onDestroy hands to
 * PlatformManager.
 */
package com.tortetec.app.support;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.priraren.plat.PlatformManager;
import com.priraren.plat.module.PlatDataModule;
import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.fragment.StackFragment;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.app.support.widget.gadget.web.NoticeWebView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.HashMap;

import librarys.entity.member.Member;
import librarys.utils.Screen;
import librarys.utils.TrackingUtils;

public class FragmentContainerManager extends FragmentActivity {

	private FragmentManager manager;
	protected boolean DISABLE_SSL_CHECK_FOR_TESTING = false;
	private FrameLayout container;
	private FrameLayout noticeContainer;
	private ImageView crossImageView;
	private String from;
	/**
	 * When this is false, the back key is ignored completely, and the screen neither pops nor
	 * finishes.
	 */
	private boolean isCanOnBack = true;
	private NoticeWebView webView;
	private LinearLayout rootLinearLayout;
	private LinearLayout noticeLayout;
	/**
	 * This is filled only from the intent's "KEY_COLLECTION" extra and stays null when the intent
	 * carries no extras. setMember and onDestroy expect it to be present.
	 */
	private HashMap<String, Object> map;
	private PlatDataModule platDataModule;

	public PlatDataModule getPlatDataModule() {
		return platDataModule;
	}

	public void setPlatDataModule(PlatDataModule platDataModule) {
		this.platDataModule = platDataModule;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The image loader is initialised before any fragment is added. Tasks run in LIFO order,
		// so the newest request is served first, and the disk cache is capped at 50 * 1024 * 1024
		// bytes, which is 50 MB.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
		setContentView(EfunResourceUtil.findLayoutIdByName(this,
				"epd_fragment_container"));
		rootLinearLayout = (LinearLayout) findViewById(EfunResourceUtil
				.findViewIdByName(this, "rootLayout"));
		noticeLayout = (LinearLayout) findViewById(EfunResourceUtil
				.findViewIdByName(this, "rootLayout_notice"));
		Drawable crossDrawable = getResources().getDrawable(
				EfunResourceUtil.findDrawableIdByName(this, "epd_close"));
		crossImageView = new ImageView(this);
		crossImageView.setImageDrawable(crossDrawable);
		crossImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Half the close icon's intrinsic width is used as the container margin on every side, so
		// the icon overlaps the content's corner. For example, a 40 px icon gives 20 px margins.
		int crossWidth = crossImageView.getDrawable().getIntrinsicWidth();
		RelativeLayout rootLayout = new RelativeLayout(this);
		container = new FrameLayout(this);
		// The container gets the "child_fragment" id so that the transactions in this class can
		// target it by that resource id.
		container.setId(EfunResourceUtil.findViewIdByName(this, "child_fragment"));
		// The root layout takes its size from the available screen as reported by Screen, with the
		// width at index 0 and the height at index 1.
		int[] screen = Screen.getAvailableScreen(this);
		LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
				screen[0], screen[1]);
		rootParams.gravity = Gravity.CENTER;
		rootLinearLayout.addView(rootLayout, rootParams);
		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		containerParams.setMargins(crossWidth / 2, crossWidth / 2,
				crossWidth / 2, crossWidth / 2);
		rootLayout.addView(container, containerParams);
		RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rootLayout.addView(crossImageView, closeParams);
		TrackingUtils.init(this);
		Intent intent = getIntent();
		Bundle bundle = null;
		if (intent != null) {
			bundle = intent.getExtras();
		}
		StackFragment stack = new StackFragment();
		// The whole extras bundle becomes the StackFragment's arguments, and the map inside it is
		// kept for the activity. Without extras, both steps are skipped and map stays null.
		if (bundle != null) {
			stack.setArguments(bundle);
			map = (HashMap<String, Object>) bundle
					.getSerializable("KEY_COLLECTION");
		}
		manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();
		// Later lookups through findFragmentByTag("stack") depend on this tag.
		ft.replace(EfunResourceUtil.findViewIdByName(this, "child_fragment"),
				stack, "stack");
		ft.commit();
		if (map != null) {
			this.from = (String) map.get("KEY_TO_FRAGMENT");
		}

	}

	public StackFragment getCurrentStackFragment() {
		return (StackFragment) manager
				.findFragmentByTag("stack");
	}

	/**
	 * Replaces the shown child inside the StackFragment's child manager using forward enter and
	 * exit animations. The transaction is added to the back stack so it can be popped later. The
	 * soft keyboard is hidden after the commit.
	 */
	public void addFragment(Fragment fragment, String tag) {
		// 添加fragment到容器里
		StackFragment stackFragment = (StackFragment) manager
				.findFragmentByTag("stack");
		FragmentManager currentFragmentManager = stackFragment
				.getChildFragmentManager();
		FragmentTransaction ft = currentFragmentManager.beginTransaction();
		ft.setCustomAnimations(EfunResourceUtil.findAnimIdByName(this,
				"epd_fragment_enter_go"), EfunResourceUtil.findAnimIdByName(
				this, "epd_fragment_exit_go"), EfunResourceUtil
				.findAnimIdByName(this, "epd_fragment_enter_back"),
				EfunResourceUtil.findAnimIdByName(this, "epd_fragment_exit_back"));
		ft.replace(EfunResourceUtil.findViewIdByName(this, "child_fragment"),
				fragment, tag);
		ft.addToBackStack(null);
		ft.commit();
		Transfer.hideSoftInput(this);
	}
	/**
	 * Performs the same swap with forward animations but records no back-stack entry, so popping
	 * cannot bring back the previous child.
	 */
	public void addFragmentNotToBackStack(Fragment fragment, String tag) {
		// 添加fragment到容器里
		StackFragment stackFragment = (StackFragment) manager
				.findFragmentByTag("stack");
		FragmentManager currentFragmentManager = stackFragment
				.getChildFragmentManager();
		FragmentTransaction ft = currentFragmentManager.beginTransaction();
		ft.setCustomAnimations(EfunResourceUtil.findAnimIdByName(this,
				"epd_fragment_enter_go"), EfunResourceUtil.findAnimIdByName(
				this, "epd_fragment_exit_go"), EfunResourceUtil
				.findAnimIdByName(this, "epd_fragment_enter_back"),
				EfunResourceUtil.findAnimIdByName(this, "epd_fragment_exit_back"));
		ft.replace(EfunResourceUtil.findViewIdByName(this, "child_fragment"),
				fragment, tag);
		ft.commit();
		Transfer.hideSoftInput(this);
	}
	/**
	 * Works like addFragmentNotToBackStack but with the enter/exit animation pairs swapped, so the
	 * replacement plays as a backward move.
	 */
	public void addFragmentNotToBackStack2(Fragment fragment, String tag) {
		// 添加fragment到容器里
		StackFragment stackFragment = (StackFragment) manager
				.findFragmentByTag("stack");
		FragmentManager currentFragmentManager = stackFragment
				.getChildFragmentManager();
		FragmentTransaction ft = currentFragmentManager.beginTransaction();
		ft.setCustomAnimations(EfunResourceUtil.findAnimIdByName(this,
				"epd_fragment_enter_back"), EfunResourceUtil.findAnimIdByName(
				this, "epd_fragment_exit_back"), EfunResourceUtil
				.findAnimIdByName(this, "epd_fragment_enter_go"),
				EfunResourceUtil.findAnimIdByName(this, "epd_fragment_exit_go"));
		ft.replace(EfunResourceUtil.findViewIdByName(this, "child_fragment"),
				fragment, tag);
		ft.commit();
		Transfer.hideSoftInput(this);
	}
	/**
	 * A tag counts as hidden only when a child with that tag exists and is not visible. A tag that
	 * is absent gives false.
	 */
	private boolean isHidden(String name) {
		boolean hidden = false;
		StackFragment stackFragment = (StackFragment) manager
				.findFragmentByTag("stack");
		FragmentManager currentFragmentManager = stackFragment
				.getChildFragmentManager();
		if (currentFragmentManager.findFragmentByTag(name) != null) {
			hidden = !stackFragment.getChildFragmentManager()
					.findFragmentByTag(name).isVisible();
		}

		return hidden;
	}

	@Override
	public void onBackPressed() {
		// If any of the five tagged main children is present but not visible, the StackFragment's
		// goBack handles the key. Otherwise the activity finishes.
		if (isCanOnBack) {
			if (isHidden("summary") || isHidden("game")
					|| isHidden("cs") || isHidden("pay")
					|| isHidden("u_info")) {
				getCurrentStackFragment().goBack();
			} else {
				finish();
			}
				
		}
	}
	
	public boolean isCanOnBack() {
		return isCanOnBack;
	}

	public void setCanOnBack(boolean isCanOnBack) {
		this.isCanOnBack = isCanOnBack;
	}

	/**
	 * Returns the live map rather than a copy, so writes through it are seen by every reader;
	 * getMap returns the same object.
	 */
	public HashMap<String, Object> getUserInfoConfigMap() {
		return this.map;
	}

	public HashMap<String, Object> getMap() {
		return this.map;
	}

	public void setMember(Member member) {
		map.put("KEY_BEAN_MEMBER", member);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results for the listed request codes, or any result whose result code is 724, are
		// forwarded to the child tagged "cs_ask". All other results get only the default handling.
		if (requestCode == 711 || requestCode == 712 || requestCode == 714
				|| requestCode == 715 || requestCode == 716
				|| requestCode == 717 || requestCode == 718
				|| resultCode == 724) {
			FragmentManager currentFragmentManager = ((StackFragment) manager
					.findFragmentByTag("stack")).getChildFragmentManager();
			Fragment askFragment = currentFragmentManager.findFragmentByTag("cs_ask");
			askFragment.onActivityResult(requestCode, resultCode,
					data);
		}

	}
	@Override
	protected void onDestroy() {
		Log.i("platform", "======FragmentContainer:onDestory");
		// Before teardown, the member stored in the map is handed to PlatformManager so it stays
		// available after this activity is gone, and then the TrackingUtils set up in onCreate is
		// released.
		PlatformManager.getInstance().setMember(
				(Member)getUserInfoConfigMap().get("KEY_BEAN_MEMBER"));
		TrackingUtils.destory();
		
		super.onDestroy();
	}
}
