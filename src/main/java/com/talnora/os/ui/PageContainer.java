/*
 * Runs a full-screen, fragment-based sign-in flow. onCreate loads the request and ad-event
 * listener classes named in string resources, sets up the Twitter, Facebook, Google and VK sign-in
 * objects and shares them through Controls, then places a StackFragment tagged "STACK" whose child
 * fragment manager holds the pages. Requests go out through SdkManager.sdkRequest. Results come
 * back to StatusObserver, which reports ad events, stores credentials in the "Efun.db" store, and
 * then either finishes the activity or moves within the stack. The static
 * request_permission_function records which action is waiting on a permission request, so
 * onRequestPermissionsResult can resume it; autoLogin replays the login type saved under
 * LOGIN_TYPE_KEY.
 */
package com.talnora.os.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.ef.twitter.EfTwitterProxy;
import com.ef.twitter.User;
import com.talnora.core.cipher.EfunCipher;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.core.tools.PermissionUtil;
import com.talnora.google.GoogleSignIn;
import com.talnora.os.constant.Constant;
import com.talnora.os.constant.PermissionConstant;
import com.talnora.os.control.AdsEventListener;
import com.talnora.os.control.Controls;
import com.talnora.os.control.EfunLoginUtil;
import com.talnora.os.control.SdkManager;
import com.talnora.os.ui.fragment.LoginFragment;
import com.talnora.os.ui.fragment.StackFragment;
import com.talnora.os.ui.view.ChildContent;
import com.talnora.os.ui.view.base.EfunTwitterButton;
import com.talnora.os.util.EfunUIHelper;
import com.talnora.vk.callback.VKLoginCallback;
import com.talnora.vk.util.VKManager;
import com.facebook.efun.EfunFacebookProxy;

import java.util.Observable;
import java.util.Observer;

/**
 * 容器Activity 
 */
public class PageContainer extends FragmentActivity {
    private String TAG = "PageContainer";
	/**
	 * Root view of the activity; its getLayoutId() is the container that the STACK fragment is
	 * placed into.
	 */
	private ChildContent tabContent;
	/**
	 * StackFragment placed in onCreate and replaced in onResume while in multi mode; addFragment
	 * uses its ChildContent layout id as the container for every page.
	 */
	private StackFragment stack;
	private FragmentManager manager;

	/**
	 * Lower-cased SDK language, used as a prefix for string resource names such as language +
	 * "_toast_account_permissions" and compared with "ru_ru" in FBLoginType.
	 */
	String language = null;
	/**
	 * Created by reflection in initSdkListner; every login, bind and exit request in this class is
	 * sent through it. It stays null when the resource name is empty or does not start with
	 * "com.".
	 */
	protected SdkManager mManager;
	/**
	 * Optional ad-event listener, also created by reflection; StatusObserver checks it for null
	 * before reporting.
	 */
	protected AdsEventListener mEvent;
	private String loginType;

	/**
	 * Only created when twitterOrder is set and both key and secret resources are non-empty;
	 * otherwise it stays null and the Twitter forwarding in onActivityResult is skipped.
	 */
	private EfunTwitterButton twitterLoginButton = null;
	EfunFacebookProxy efp;
	private GoogleSignIn googleSignIn;

	/**
	 * Read in initLogin; VK lifecycle forwarding happens only when this is non-empty and vkOrder
	 * is non-null.
	 */
	private String vkAppId;
	private String TWITTER_KEY = null;
	private String TWITTER_SECRET = null;

	/**
	 * 权限请求后要执行的功能
	 * */
	public static int request_permission_function = 0;

	/* @categroy 初始化activity界面 */
	@TargetApi(Build.VERSION_CODES.N)
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title feature and the fullscreen flags are applied before setContentView below,
		// because Android requires requestWindowFeature to be called before content is set.
		super.onCreate(savedInstanceState);
		// 去除title
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Immersive sticky mode needs API 19, hence the check for a version above 18. Whenever the
		// system bars become visible, the listener sets the hide flags again.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			View decorView = getWindow().getDecorView();

			decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener()

			{
				@Override
				public void onSystemUiVisibilityChange(int visibility) {
					getWindow().getDecorView()
							.setSystemUiVisibility(
									View.SYSTEM_UI_FLAG_LAYOUT_STABLE
											| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
											| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
											| View.SYSTEM_UI_FLAG_FULLSCREEN
											| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
											| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

				}
			});
		}
		language = EfunResConfiguration.getSDKLanguage(this).toLowerCase();
		// ChildContent root view; its layout id is reused when STACK is replaced in onResume.
		tabContent = new ChildContent(this, 789456);

		setContentView(tabContent);

		// Reflection failures are only printed, so mManager and mEvent can still be null after
		// this call.
		try {
			// 初始化listener
			initSdkListner();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// On Android 7.0 and later, the multi-window state is stored in EfunUIHelper and the
		// static Constant.ViewSize ratios are set: height 0.95 when split and 0.8 otherwise, with
		// width 0.9 in both cases. onResume repeats this while multi mode is recorded.
		if(EfunUIHelper.getInstance(this).isAndroid24() ){
			Log.i("dana","是否处于分屏："+isInMultiWindowMode());
			EfunUIHelper.getInstance(this).setInMultiMode(isInMultiWindowMode());
			if (isInMultiWindowMode()){
				Constant.ViewSize.BASE_LAYOUT_HEIGHT[0] = 0.95;
				Constant.ViewSize.BASE_LAYOUT_HEIGHT[1] = 0.95;
				Constant.ViewSize.BASE_LAYOUT_WIDTH[0] = 0.9;
				Constant.ViewSize.BASE_LAYOUT_WIDTH[1] = 0.9;
			}else {
				Constant.ViewSize.BASE_LAYOUT_HEIGHT[0] = 0.8;
				Constant.ViewSize.BASE_LAYOUT_HEIGHT[1] = 0.8;
				Constant.ViewSize.BASE_LAYOUT_WIDTH[0] = 0.9;
				Constant.ViewSize.BASE_LAYOUT_WIDTH[1] = 0.9;
			}
		}
		initLogin();

		// With auto-login on, the platform login type becomes 10005; StatusObserver finishes the
		// activity after a final result unless this type is 10004.
		if (EfunLoginUtil.getInstance().isAutoLogin()) {
			// 如果自动登陆，则为自动登陆类型
			Controls.instance().setPlatformLoginType(10005);
		}
		// The "STACK" tag is how getCurrentStackFragment, addFragment, onBackPressed and
		// StatusObserver find this fragment again.
		stack = new StackFragment();
		manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();
		ft.replace(tabContent.getLayoutId(), stack,"STACK");
		ft.commit();

		// initAutoLogin may defer the actual login until a permission result arrives.
		if (EfunLoginUtil.getInstance().isAutoLogin()) {//自动登录
			initAutoLogin();
		}
	}
/**
 * 初始化Twitter/Facebook/google/VK
 * */
	private void initLogin() {
		//初始化Twitter
		TWITTER_KEY = EfunResourceUtil.findStringByName(this, "twitter_API_KEY");
		TWITTER_SECRET = EfunResourceUtil.findStringByName(this, "twitter_API_SERCET");
		// The Twitter button is shared through Controls so the permission-result path can reach it
		// via getTwitterLoginButton.
		if(EfunLoginUtil.getInstance().twitterOrder != null && ! TextUtils.isEmpty(TWITTER_KEY) && ! TextUtils.isEmpty(TWITTER_SECRET)){
			twitterLoginButton = new EfunTwitterButton(this);
			twitterLoginButton.initTwitter(TWITTER_KEY, TWITTER_SECRET);
			Controls.instance().setTwitterLoginButton(twitterLoginButton);
		}
		//初始化facebook
		efp = new EfunFacebookProxy(this);
		// The Facebook proxy is created on every onCreate, unlike Twitter; onActivityResult
		// forwards to it without a null check, and FBLoginType reads it back from Controls.
		efp.initFbSdk(this);
		Controls.instance().setEfunFacebookProxy(efp);
        //初始化google
        Controls.instance().setActivity(this);
        // The Google sign-in object is stored in Controls, and onActivityResult, onDestroy and the
        // permission callbacks all retrieve it from there.
        googleSignIn = new GoogleSignIn(this);
        Controls.instance().setGoogleSignIn(googleSignIn);
		//初始化vk
		vkAppId = EfunResourceUtil.findStringByName(this, "efun_vk_app_id");

	}
	/**
	 * 自动登录
	 * */
	private void initAutoLogin() {
		// For the "mac" type, the phone/storage permission helper returns false when it is not yet
		// granted; AUTO_LOGIN is then recorded as pending and onRequestPermissionsResult calls
		// autoLogin later. Every other type logs in at once.
		loginType = EfunDatabase.getSimpleString(this, "Efun.db", "LOGIN_TYPE_KEY");
		//mac登录的手机判断权限
		if(loginType.equals("mac") && (!PermissionUtil.requestPermissions_PHONE_STORAGE(this, PermissionConstant.REQUEST_PERMISSIONS_STATE_REQUEST_CODE))){
			request_permission_function = PermissionConstant.REQUEST_PERMISSION_FUNCTION_AUTO_LOGIN;
		}else {
			autoLogin();
		}
	}
	
	/**
	 * 按上次的登录方式自动登录
	 */
	public void autoLogin() {
		// Reads LOGIN_TYPE_KEY again and maps it to a request type: "efun" 1, "mac" 2, "fb" 3,
		// "google" 5, "twitter" 6, "vk" 15, "phone" 21. These are the same numbers StatusObserver
		// treats as final results.
		String loginType = EfunDatabase.getSimpleString(this,"Efun.db", "LOGIN_TYPE_KEY");
		if ("efun".equals(loginType)) {//自有账号登录
			String username = EfunDatabase.getSimpleString(this,"Efun.db", "LOGIN_USERNAME");
			String password = EfunDatabase.getSimpleString(this,"Efun.db", "LOGIN_PASSWORD");
			// Username and password are decrypted with decryptEfunData. The request is sent only
			// when both results are non-empty; otherwise nothing happens and the activity stays
			// open.
			username = EfunCipher.decryptEfunData(username);
			password = EfunCipher.decryptEfunData(password);
			if(EfunStringUtil.isNotEmpty(username) && EfunStringUtil.isNotEmpty(password)){
				String[] value = { username, password };
				SdkManager.Request request = new SdkManager.Request();
				request.setRequestType(1);
				request.setContentValues(value);
				mManager.sdkRequest(this, request);
			}
			
											
		} else if ("mac".equals(loginType)) {//MAC地址登录
			// MAC login sends no content values.
			SdkManager.Request request = new SdkManager.Request();
			request.setRequestType(2);
			mManager.sdkRequest(this, request);
	
											
		} else if ("fb".equals(loginType)) {//FB自动登录
			// efunfbid is written by FBLoginType after Facebook returns a business id.
			String fbid = EfunDatabase.getSimpleString(this,"Efun.db", "efunfbid");
			String[] value = { fbid };
			SdkManager.Request request = new SdkManager.Request();
			request.setRequestType(3);
			request.setContentValues(value);
			mManager.sdkRequest(this, request);
		
		} else if ("google".equals(loginType)) {//Google自动登录
			// efungoogleid is written by the Google sign-in callbacks in
			// onRequestPermissionsResult.
			String googleid = EfunDatabase.getSimpleString(this,"Efun.db", "efungoogleid");
			String[] value = { googleid };
			SdkManager.Request request = new SdkManager.Request();
			request.setRequestType(5);
			request.setContentValues(value);
			mManager.sdkRequest(this, request);

		}else if ("twitter".equals(loginType)) {//Twitter 自动登录
			// efuntwitterid is written by the Twitter login callback in
			// onRequestPermissionsResult.
			String twitter = EfunDatabase.getSimpleString(this,"Efun.db", "efuntwitterid");
			String[] value = { twitter };
			SdkManager.Request request = new SdkManager.Request();
			request.setRequestType(6);
			request.setContentValues(value);
			mManager.sdkRequest(this, request);

										
		}else if ("vk".equals(loginType)) {//VK登录
			// efunvkid is written by the VK login callback in onRequestPermissionsResult.
			String vkId = EfunDatabase.getSimpleString(this,"Efun.db", "efunvkid");
			String[] value = { vkId };
			SdkManager.Request request = new SdkManager.Request();
			request.setRequestType(15);
			request.setContentValues(value);
			mManager.sdkRequest(this, request);

		} else if ("phone".equals(loginType)) {//自动手机登录
			// The phone values are written by savePhoneInputsByEfunDES after status 21 or 22.
			String countryCode = EfunDatabase
					.getSimpleString(this,
							"Efun.db",
							"phone_country_code");
			String phoneNum = EfunDatabase.getSimpleString(this,
					"Efun.db",
					"phone_number");
			String password = EfunDatabase
					.getSimpleString(this,
							"Efun.db",
							"phone_login_password");

			countryCode = EfunCipher.decryptEfunData(countryCode);
			phoneNum = EfunCipher.decryptEfunData(phoneNum);
			password = EfunCipher.decryptEfunData(password);
			// If any of the three decrypted values is empty, no request is sent.
			if(TextUtils.isEmpty(countryCode)||TextUtils.isEmpty(phoneNum)
					||TextUtils.isEmpty(password)){
			}else{
				String[] values = {countryCode,phoneNum,password};
				SdkManager.Request request = new SdkManager.Request();
				request.setRequestType(21);
				request.setContentValues(values);
				mManager.sdkRequest(this, request);
			}
		} else {
			// Any stored type not matched above is logged and the activity closes.
			Log.e("efun", "无法识别的自动登录方式:loginType=" + loginType);
			finish();
		}
	}
	
	/**
	 * 无标题、全屏
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// 全屏
		if (hasFocus) {
			// Re-hides the system bars each time the window regains focus, for example after the
			// Facebook ProgressDialog is dismissed.
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}
	
	/**
	 * 获取当前Fragment层中的StackFragment
	 * @return
	 */
	public StackFragment getCurrentStackFragment() {
		// Looks the fragment up by tag, so it returns the STACK instance currently attached,
		// including one swapped in by onResume once its transaction has run.
		return (StackFragment) manager.findFragmentByTag("STACK");
	}

	/**
	 * 其他Fragment
	 * @param fragment
	 * @param tag
	 */
	public void addFragment(Fragment fragment, String tag) {
		// Pages live in STACK's child fragment manager and replace whatever sits in its
		// ChildContent container. The tag both finds the page later and names its back stack
		// entry.
		Fragment f = manager.findFragmentByTag("STACK");
		FragmentManager fm = f.getChildFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.setCustomAnimations(EfunResourceUtil.findAnimIdByName(this,"fragment_enter_go"), EfunResourceUtil.findAnimIdByName(this, "fragment_exit_go"),EfunResourceUtil.findAnimIdByName(this,"fragment_enter_back"),EfunResourceUtil.findAnimIdByName(this,"fragment_exit_back"));
		ft.addToBackStack(tag);
		ft.replace(stack.getChildContent().getLayoutId(), fragment,tag);
		// commitAllowingStateLoss lets this run from asynchronous callbacks after state is saved;
		// the transaction can then be lost if the activity is restored.
		ft.commitAllowingStateLoss();
	}
	

	/**
	 * Fragment 传参数
	 */
	public void addFragment(Fragment fragment, String tag,String values) {
		// Variant that passes values to the page as the "data" string argument. It adds an unnamed
		// back stack entry and uses no animations.
		FragmentManager fm =((StackFragment)manager.findFragmentByTag("STACK")).getChildFragmentManager();
		Bundle bundle=new Bundle();
		bundle.putString("data",values);
		fragment.setArguments(bundle);
		FragmentTransaction ft = fm.beginTransaction();
		ft.addToBackStack(null);
		ft.replace(stack.getChildContent().getLayoutId(), fragment,tag);
		ft.commitAllowingStateLoss();
	}
	@Override
	public void onBackPressed() {
		// Three cases. First, with a SETTING page present and INDEX absent or hidden, it finishes
		// if the child back stack is empty and goes back otherwise. Second, with INDEX absent or
		// visible, it sends request type 12 and finishes. Third, in every other case, it goes back
		// one page. For example, INDEX visible with no SETTING page takes the second case.
		FragmentManager fm = manager.findFragmentByTag("STACK").getChildFragmentManager();
		Fragment indexPage =  fm.findFragmentByTag("INDEX");
		if (fm.findFragmentByTag("SETTING") != null && (indexPage == null || !indexPage.isVisible())) {// 账号管理
			if (fm.getBackStackEntryCount() == 0) finish(); else getCurrentStackFragment().goBack();
		}else if(indexPage ==null||indexPage.isVisible()){
			SdkManager.Request request = new SdkManager.Request();
			request.setRequestType(12);
			mManager.sdkRequest(this, request);
			finish();
		}else{
			getCurrentStackFragment().goBack();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards the result to each provider: Google when Controls holds it, VK when vkOrder and
		// vkAppId are set, Twitter when twitterOrder and the button exist, and Facebook always.
		super.onActivityResult(requestCode, resultCode, data);

		//google
		if(Controls.instance().getGoogleSignIn()!=null)Controls.instance().getGoogleSignIn().handleActivityResult(this, requestCode, resultCode, data);
		//VK
		if(EfunLoginUtil.getInstance().vkOrder!=null && ! TextUtils.isEmpty(vkAppId))VKManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
		//twitter
		if(EfunLoginUtil.getInstance().twitterOrder != null && twitterLoginButton!=null)twitterLoginButton.onActivityResult(requestCode, resultCode, data);
		//fb
		efp.onActivityResult(this,requestCode,resultCode,data);

		// Result codes 1002 and 1005 are passed on to the INDEX page and 10006 to BIND_GOOGLE, all
		// looked up in STACK's child fragment manager.
		if (resultCode == 1002) {
			getCurrentStackFragment().getChildFragmentManager().findFragmentByTag("INDEX").onActivityResult(requestCode,resultCode, data);
		}else if (resultCode == 1005) {
			getCurrentStackFragment().getChildFragmentManager().findFragmentByTag("INDEX").onActivityResult(requestCode,resultCode, data);
		}else if(resultCode ==10006){
			getCurrentStackFragment().getChildFragmentManager().findFragmentByTag("BIND_GOOGLE").onActivityResult(requestCode,resultCode, data);
		}
	}

	/**
	 * activity保持在栈底并且又被调起
	 * */
	@TargetApi(Build.VERSION_CODES.N)
	@Override
	protected void onResume(){
        Log.i("oskar","onResume");
		super.onResume();
		// Runs only while EfunUIHelper records multi mode. The state is read again; if the app has
		// left split screen, setInMultiMode(false) makes later resumes skip this block.
		if (EfunUIHelper.getInstance(this).isInMultiMode()){
			if(EfunUIHelper.getInstance(this).isAndroid24() ){
				Log.i("oskar","是否处于分屏："+isInMultiWindowMode());
				EfunUIHelper.getInstance(this).setInMultiMode(isInMultiWindowMode());
				if (isInMultiWindowMode()){
					Constant.ViewSize.BASE_LAYOUT_HEIGHT[0] = 0.95;
					Constant.ViewSize.BASE_LAYOUT_HEIGHT[1] = 0.95;
					Constant.ViewSize.BASE_LAYOUT_WIDTH[0] = 0.9;
					Constant.ViewSize.BASE_LAYOUT_WIDTH[1] = 0.9;
				}else {
					Constant.ViewSize.BASE_LAYOUT_HEIGHT[0] = 0.8;
					Constant.ViewSize.BASE_LAYOUT_HEIGHT[1] = 0.8;
					Constant.ViewSize.BASE_LAYOUT_WIDTH[0] = 0.9;
					Constant.ViewSize.BASE_LAYOUT_WIDTH[1] = 0.9;
				}
			}
			// A new StackFragment replaces the old one under the same tag, discarding the previous
			// one along with its child pages.
			stack = new StackFragment();
			manager = getSupportFragmentManager();
			FragmentTransaction ft = manager.beginTransaction();
			ft.replace(tabContent.getLayoutId(), stack,"STACK");
			ft.commit();
		}

		// Same VK gating as onActivityResult and onDestroy.
		if(EfunLoginUtil.getInstance().vkOrder!=null && !TextUtils.isEmpty(vkAppId)) {
            VKManager.getInstance().onResume(this);
        }
	}
	
	/**
	 * Listener classes come from string resources, and only names beginning with "com." are
	 * loaded. newInstance needs an accessible no-argument constructor; otherwise it throws one of
	 * the declared exceptions, which onCreate catches.
	 */
	private void initSdkListner() throws IllegalAccessException,
			InstantiationException, ClassNotFoundException {
		// 初始化listener
		// 登录注册等关键事件
		if (mManager == null) {
			final String requestlistener = EfunResourceUtil.findStringByName(
					this,
					"efunLoginListenerName");
			if (!TextUtils.isEmpty(requestlistener)
					&& requestlistener.startsWith("com.")) {
				Class<SdkManager> clazz = (Class<SdkManager>) Class
						.forName(requestlistener);
				if (clazz != null) {
					mManager = clazz.newInstance();
					// The Response starts at status 0, and StatusObserver is attached before the
					// Response is handed to the manager, so results the manager posts on it reach
					// update.
					SdkManager.Response response = new SdkManager.Response();
					response.setStatus(0, null);
					response.addObserver(new StatusObserver());
					mManager.setResponse(response);
				}
			}
		}

		// 广告事件
		if (mEvent == null) {
			final String eventlistener = EfunResourceUtil.findStringByName(
					this,
					"efunEventListenerName");
			if (!TextUtils.isEmpty(eventlistener)
					&& eventlistener.startsWith("com.")) {
				Class<AdsEventListener> clazz = (Class<AdsEventListener>) Class
						.forName(eventlistener);
				if (clazz != null) {
					mEvent = clazz.newInstance();
				}
			}
		}
	}
	
	/**
	 * Observer of the SdkManager.Response; it turns each reported status into ad events, saved
	 * credentials and navigation.
	 */
	private class StatusObserver implements Observer {
		@Override
		public void update(Observable observable, Object data) {// 观察者模式
			int status = ((SdkManager.Response) observable).getStatus();
			String code = ((SdkManager.Response) observable).getCode();
			String[] inputs = ((SdkManager.Response) observable).getInputs();

			Log.i("efun", "=====================" 
					+ "BackPageContainerActivtiy:"+Controls.instance().isBackPageContainerActivtiy()+" ,status:" + status + " ,REQUEST_BIND_MAC:10");
			// Final results reuse the request type numbers sent from this class. Statuses 1 and 21
			// report loginEvent. For the other final statuses, code "1000" reports registerEvent
			// and "1006" reports loginEvent. Status 12 (the exit request) reports nothing. For
			// example, status 3 with code "1000" calls registerEvent.
			if (status == 1
					|| status == 2
					|| status == 3
					|| status == 5
					|| status == 6
					|| status == 15
					|| status == 21
					|| status == 7
					|| status == 22
					|| status == 12) {
				
				if (mEvent != null && status != 12) {
					if (status == 1 
						|| status == 21) {
						mEvent.loginEvent(PageContainer.this, status);
					} else if (code.equals("1000")) {
						mEvent.registerEvent(PageContainer.this, status);
					} else if (code.equals("1006")) {
						mEvent.loginEvent(PageContainer.this, status);
					}
				}
				//如果是登录或快速注册
				if (status == 1 || status == 7) {
					// Statuses 1 and 7 store inputs[0] as the account and inputs[1] as the
					// password.
					saveInputsByEfunDES(inputs);
				}
				// 如果是手机登录
				else if (status == 21) {
					// Phone login stores inputs[0..2] as country code, number and password.
					savePhoneInputsByEfunDES(inputs);
				}
				// 如果是手机注册 save
				else if (status == 22) {
					// Phone registration stores inputs[0], inputs[1] and inputs[3], skipping index
					// 2.
					String[] loginInputs = { inputs[0], inputs[1], inputs[3] };
					savePhoneInputsByEfunDES(loginInputs);
				}
				// The activity stays open only when the platform login type is 10004.
				if (Controls.instance().getPlatformLoginType() != 10004) {
					finishActivity();
				}
			// 不是最终结果，只是返回使用
			}else if(status == 10){
				// Status 10 pushes a fresh LOGIN page and clears the flag when the MAC-login-back
				// flag is set; otherwise it returns to the existing LOGIN page.
				if (Controls.instance().isMacLoginBackLogin()) {
					PageContainer.this.addFragment(new LoginFragment(), "LOGIN");
					Controls.instance().setMacLoginBackLogin(false);
				} else {
					((StackFragment) getSupportFragmentManager().findFragmentByTag("STACK")).goBack("LOGIN");
				}
				
			// 账号管理中再绑定标志
			}else if(status == 11 || status == 14
					|| status == 16 || status == 13 
					|| status == 9){
				// Statuses 13, 14, 16 and 11 match the Twitter, Google, VK and Facebook bind
				// request types sent from this class. If no LOGIN page exists the activity
				// finishes; otherwise it returns to LOGIN.
				FragmentManager fragmentManager = PageContainer.this.getSupportFragmentManager().findFragmentByTag("STACK").getChildFragmentManager();
				boolean noLoginPage = (fragmentManager.findFragmentByTag("LOGIN") == null);
				if(noLoginPage){//即在账号管理绑定的可能性大 则走销毁activity的逻辑
					PageContainer.this.finish();
				}else{
					((StackFragment) getSupportFragmentManager().findFragmentByTag("STACK")).goBack("LOGIN");
				}
			}else if(status == 25){
				//修改密码成功
				updateSavedPwd(inputs[2]);
				((StackFragment) getSupportFragmentManager().findFragmentByTag("STACK")).goBack("INDEX");
			}else if(status == 24){
				//找回密码成功
				updateSavedPwd("");
				// Status 24 clears the saved phone password, while status 25 stores inputs[2] as
				// the new one; both return to INDEX.
				EfunLogUtil.logI("************* 返回INDEX");
				((StackFragment) getSupportFragmentManager().findFragmentByTag("STACK")).goBack("INDEX");
			}else {
				// Every other status saves inputs[0] and inputs[2] as account and password through
				// the reset-password path before closing or returning to LOGIN.
				saveInputsByEfunDES(inputs, true);
				// 没有登录页则结束Activity，否则返回登录页
				if((getSupportFragmentManager().findFragmentByTag("STACK").getChildFragmentManager()).findFragmentByTag("LOGIN") == null){
					PageContainer.this.finish();
				}else{
					((StackFragment) getSupportFragmentManager().findFragmentByTag("STACK")).goBack("LOGIN");
				}
			}
		}
	}

	/**
	 * 保存登录的用户密码，注册成功后也要保存要保存用户密码
	 * */
	private void saveInputsByEfunDES(String[] inputs) {
		// The normal path takes the password from inputs[1].
		saveInputsByEfunDES(inputs, false);
	}
	/**
	 * 保存登录的用户密码，注册成功后也要保存要保存用户密码
	 * */
	private void saveInputsByEfunDES(String[] inputs, boolean isResetPassword) {
		// Null inputs save nothing. isIC picks encryptEfunDES or encryptEfunData, and the flag
		// picks inputs[2] instead of inputs[1]; for example {"a","b","c"} with the flag set stores
		// "a" and "c". The keys are the ones the "efun" branch of autoLogin reads.
		if (inputs != null) {
			String accountStr, passwordStr;
			if (isIC()) {//根据游戏代码选择加密方式
				accountStr = EfunCipher.encryptEfunDES(inputs[0]);
				if(isResetPassword){
					passwordStr = EfunCipher.encryptEfunDES(inputs[2]);
				}else{
					passwordStr = EfunCipher.encryptEfunDES(inputs[1]);
				}
			} else {
				accountStr = EfunCipher.encryptEfunData(inputs[0]);
				if(isResetPassword){
					passwordStr = EfunCipher.encryptEfunData(inputs[2]);
				}else{
					passwordStr = EfunCipher.encryptEfunData(inputs[1]);
				}
			}
			EfunDatabase.saveSimpleInfo(this, "Efun.db", "LOGIN_USERNAME", accountStr);
			EfunDatabase.saveSimpleInfo(this, "Efun.db", "LOGIN_PASSWORD", passwordStr);
		}
	}
	
	/**
	 * 保存手机登录的国家码、号码和密码
	 * */
	private void savePhoneInputsByEfunDES(String[] inputs) {
		// Needs at least three entries; the values are written to the three keys the "phone"
		// branch of autoLogin reads.
		if (inputs != null) {
			String countryCode, phoneNum, password;
			if (isIC()) {
				countryCode = EfunCipher.encryptEfunDES(inputs[0]);
				phoneNum = EfunCipher.encryptEfunDES(inputs[1]);
				password = EfunCipher.encryptEfunDES(inputs[2]);
			} else {
				countryCode = EfunCipher.encryptEfunData(inputs[0]);
				phoneNum = EfunCipher.encryptEfunData(inputs[1]);
				password = EfunCipher.encryptEfunData(inputs[2]);
			}
			EfunDatabase.saveSimpleInfo(this,"Efun.db", "phone_country_code", countryCode);
			EfunDatabase.saveSimpleInfo(this,"Efun.db", "phone_number", phoneNum);
			EfunDatabase.saveSimpleInfo(this,"Efun.db", "phone_login_password", password);
		}
	}
	/**
	 * 保存密码，修改密码成功后也要保存要保存用户密码
	 * */
	private void updateSavedPwd(String pwd) {
		// Writes only phone_login_password, leaving LOGIN_PASSWORD as it was.
		String password;
		if (isIC()) {
			password = EfunCipher.encryptEfunDES(pwd);
		} else {
			password = EfunCipher.encryptEfunData(pwd);
		}
		EfunDatabase.saveSimpleInfo(this, "Efun.db", "phone_login_password", password);
	}

	/**
	 * 根据游戏代码判断是否具有ic标志
	 */
	public boolean isIC() {
		// Reads the game code on each call, so every save path throws when the resource is empty.
		// The match ignores case, so "IC" also counts.
		String gameCode = EfunResourceUtil.findStringByName(this,
				"efunGameCode");
		if (TextUtils.isEmpty(gameCode)) {
			throw new NullPointerException("efunGameCode is null");
		}
		return gameCode.equalsIgnoreCase("ic");
	}
	
	/**
	 * 结束Activity
	 * */
	public void finishActivity() {
		finish();
	}

	/**
	 * listener
	 * */
	public SdkManager getSdkManager() {
		// Returns null when no listener class could be loaded.
		return mManager;
	}
	/**
	 * A manager set here has no StatusObserver attached by this class; only initSdkListner
	 * registers one.
	 */
	public void setSdkManager(SdkManager mManager) {
		this.mManager = mManager;
	}

	/**
	 * 事件回调
	 * */
	public AdsEventListener getEvent() {
		return mEvent;
	}
	public void setEvent(AdsEventListener mEvent) {
		this.mEvent = mEvent;
	}

	@Override
	protected void onDestroy() {
        Log.i("oskar","onDestroy");
		super.onDestroy();

		// Releases the Facebook proxy, the Google sign-in held in Controls, and VK under the same
		// gating used elsewhere.
		if(efp!=null){
			efp.onDestroy(this);
		}
		
		if(Controls.instance().getGoogleSignIn()!=null){
			Controls.instance().getGoogleSignIn().handleActivityDestroy(this);
		}
		
		if(EfunLoginUtil.getInstance().vkOrder!=null && !TextUtils.isEmpty(vkAppId)) {
            VKManager.getInstance().onDestroy(this);
        }
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only REQUEST_PERMISSIONS_STATE_REQUEST_CODE resumes work; any other code just clears the
		// pending action.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		Log.i(TAG, "onRequestPermissionsResult:requestCode:" + requestCode);
		Log.i(TAG, "onRequestPermissionsResult:permissions:" + permissions);

		switch (requestCode) {
			case PermissionConstant.REQUEST_PERMISSIONS_STATE_REQUEST_CODE:

				//权限未授予时提示用户，登录和注册则不再继续
				if (!PermissionUtil.verifyPermissions(grantResults)) {
					String message = EfunResourceUtil.findStringByName(this, language+"_toast_account_permissions");
					Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
					if ((request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_MAC_LOGIN) || (request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_MAC_BIND)) {
						return;
					}
				}

				// Dispatch by pending action: Facebook login or bind goes to FBLoginType, and
				// Twitter, Google and VK login send types 6, 5 and 15. Google, VK and Twitter bind
				// send 14, 16 and 13. AUTO_LOGIN calls autoLogin, and anything else calls
				// startSdkRequest.
				if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_FB_LOGIN){
					 FBLoginType("fb");
				}else if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_TWITTER_LOGIN){
					Controls.instance().getTwitterLoginButton().loginWithTwitter(new EfTwitterProxy.TwitterCallback() {
						public void success(User user) {
							// The Twitter id is turned into a string and saved before sending, so
							// a later "twitter" auto-login can reuse it.
							String value = "" + user.getId();
							//直接保存twitterId
							EfunDatabase.saveSimpleInfo(PageContainer.this, "Efun.db","efuntwitterid", value);
							String[] values = { value };
							SdkManager.Request request = new SdkManager.Request();
							request.setRequestType(6);
							request.setContentValues(values);
							mManager.sdkRequest(PageContainer.this, request);
						}
						public void failure(String exception) {
							Toast.makeText(PageContainer.this, exception, Toast.LENGTH_LONG).show();
						}
					});
				}else if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_GOOGLE_LOGIN){
                    Controls.instance().getGoogleSignIn().startSignIn(new GoogleSignIn.GoogleSignInCallBack() {
                        @Override
                        public void success(String googleId,String email,String image) {
                            Log.d("pvk","google+ id: "+googleId);
                            //直接保存googleId
                            EfunDatabase.saveSimpleInfo(PageContainer.this, "Efun.db","efungoogleid", googleId);
                            // The id has already been saved by this point, so an empty id is
                            // stored but no request is sent.
                            if(TextUtils.isEmpty(googleId)) return;
                            String[] values = { googleId };
                            SdkManager.Request request = new SdkManager.Request();
                            request.setRequestType(5);
                            request.setContentValues(values);
                            mManager.sdkRequest(PageContainer.this, request);
                        }

                        @Override
                        public void failure() {
                        }
                    });

				}else if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_VK){

					VKManager.getInstance().login(new VKLoginCallback.VKLoginListener() {
						public void onLoginFinish(String userId) {
							String[] value = { userId };
							//直接保存vkId
							EfunDatabase.saveSimpleInfo(PageContainer.this, "Efun.db","efunvkid", value[0]);
							SdkManager.Request request = new SdkManager.Request();
							request.setRequestType(15);
							request.setContentValues(value);
							mManager.sdkRequest(PageContainer.this, request);
						}
					});

				}else if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_BIND_FB)
				{
					FBLoginType("fbbind");
				}else if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_BIND_GOOGLE)
				{
					Controls.instance().getGoogleSignIn().startSignIn(new GoogleSignIn.GoogleSignInCallBack() {
						@Override
						public void success(String googleId, String email,String image) {
							Log.d("pvk","google+ id: "+googleId);
							EfunDatabase.saveSimpleInfo(PageContainer.this, "Efun.db", "efungoogleid", googleId);
							// Bind requests carry four values from Controls.getGoogleVlues plus
							// the Google id in fifth place.
							String[] googlevalue = Controls.instance().getGoogleVlues();
							if(TextUtils.isEmpty(googleId)) return;
							String[] values = {googlevalue[0],googlevalue[1],googlevalue[2],googlevalue[3],googleId};
							SdkManager.Request request = new SdkManager.Request();
							request.setRequestType(14);
							request.setContentValues(values);
							mManager.sdkRequest(PageContainer.this, request);
						}
						@Override
						public void failure() {

						}
					});
				}else if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_BIND_VK){
					VKManager.getInstance().login(new VKLoginCallback.VKLoginListener() {
						public void onLoginFinish(String userId) {
							// VK bind takes its four leading values from Controls.getValues, the
							// same array the Facebook bind uses.
							String[] v = Controls.instance().getValues();
							String[] values = {v[0], v[1], v[2], v[3], userId};
							SdkManager.Request request = new SdkManager.Request();
							request.setRequestType(16);
							request.setContentValues(values);
							mManager.sdkRequest(PageContainer.this, request);
						}
					});
				}else if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_BIND_TWITTER){
					// Uses the field directly, while the Twitter login path goes through Controls;
					// initLogin stores the same button in both places.
					twitterLoginButton.loginWithTwitter(new EfTwitterProxy.TwitterCallback() {
						public void success(User user) {
							String[] tw_values = Controls.instance().getTwvalues();
							String[] value = {tw_values[0], tw_values[1], tw_values[2], tw_values[3], "" + user.getId()};
							SdkManager.Request request = new SdkManager.Request();
							request.setRequestType(13);
							request.setContentValues(value);
							mManager.sdkRequest(PageContainer.this, request);
						}
						public void failure(String exception) {
							Toast.makeText(PageContainer.this, exception, Toast.LENGTH_SHORT).show();
						}
					});
				} else if(request_permission_function == PermissionConstant.REQUEST_PERMISSION_FUNCTION_AUTO_LOGIN){
					// Resumes the MAC auto-login deferred by initAutoLogin.
					autoLogin();
				}
				else {
					// Any pending value not matched above is handed to the manager's
					// startSdkRequest.
					mManager.startSdkRequest();
				}
				// Clears the pending action so a later permission result does not repeat it.
				request_permission_function = 0;
				break;
			default:
				request_permission_function = 0;
		}
	}

	/**
	 * Facebook 登录
	 */
	public void FBLoginType(final String fbType) {

        // The dialog can be dismissed with back but not by touching outside it. Its text is
        // Russian when the language is "ru_ru" and "Loading..." otherwise.
        final ProgressDialog dialog = new ProgressDialog(this);
        if (language.equals("ru_ru")) {
            dialog.setMessage("Загрузка...");
        } else {
            dialog.setMessage("Loading...");

        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        // A single language-specific toast text is shown on every failure path below.
        final String message = EfunResourceUtil.findStringByName(this, language + "_toast_facebook_login_Error");
        Controls.instance().getEfunFacebookProxy().fbLogin(this, new EfunFacebookProxy.EfunFbLoginCallBack() {
            @Override
            public void onSuccess(final EfunFacebookProxy.User user) {
                // After Facebook login succeeds, a business id is requested; ids are saved and a
                // request sent only when that call succeeds.
                Controls.instance().getEfunFacebookProxy().requestBusinessId(PageContainer.this, new EfunFacebookProxy.EfunFbBusinessIdCallBack() {
                    @Override
                    public void onError() {
                        // if error then make toast and stay in fb login page
                        Toast.makeText(PageContainer.this, message, Toast.LENGTH_LONG).show();
                        // On a business id error the dialog closes and the user stays on the
                        // current page.
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String businessId) {
                        dialog.dismiss();
                        EfunDatabase.saveSimpleInfo(PageContainer.this, "Efun.db", "EFUN_APP_BUSINESS_IDS", businessId);
                        EfunDatabase.saveSimpleInfo(PageContainer.this, "Efun.db", "efunfbid", user.getUserId());
                        String[] v = Controls.instance().getValues();
                        // "fbbind" sends type 11 with four values from Controls.getValues plus the
                        // Facebook user id; any other fbType sends type 3 with the id alone.
                        boolean bind = "fbbind".equals(fbType);
                        String[] values = bind ? new String[] {v[0], v[1], v[2], v[3], user.getUserId()} : new String[] {user.getUserId()};
                        SdkManager.Request request = new SdkManager.Request();
                        request.setRequestType(bind ? 11 : 3);
                        request.setContentValues(values);
                        PageContainer.this.mManager.sdkRequest(PageContainer.this, request);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
                // A failed or cancelled Facebook login both close the dialog and show the same
                // error toast.
                dialog.dismiss();
                Toast.makeText(PageContainer.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                Toast.makeText(PageContainer.this, message, Toast.LENGTH_LONG).show();
            }
        });
	}


}
