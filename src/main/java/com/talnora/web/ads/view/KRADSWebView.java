/*
 * Shows either a sequence of promotional web pages or a single notice page full-screen in a
 * WebView, and reports to EfunOpenWeb's close callback when it exits. onCreate reads intent extras
 * and shared preferences through getParams, builds the layout in code, then picks one mode: ads (a
 * bottom bar with back, close and a "hide today" checkbox) or notice (back and close buttons at
 * the top). In ads mode the close button steps through the URL list, and leaving after the last
 * page stores isShow=1 in preferences if the checkbox was ticked. jurdgeShow and isYeaterday reset
 * that flag once a new calendar day starts, and hiddenToday carries the flag back into onCreate.
 */
package com.talnora.web.ads.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.core.tools.EfunScreenUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.web.ads.core.EfunOpenWeb;
import com.talnora.web.ads.util.EfunAdsWallUtil;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class KRADSWebView extends Activity{

	WebView wv;
	ImageView closeBtn,box,checkBoxWord;
	/**
	 * Starts true, and each tap on the checkbox or its label flips it; false means the user ticked
	 * "do not show again today", and this is only written to preferences when the activity is left
	 * from the last ad or by Back.
	 */
	boolean showAgainToday=true;
	public static SharedPreferences sharedata;
	static SharedPreferences.Editor editor;
	/**
	 * Static, so it holds the list from the most recent getParams call; the field may become null
	 * when the intent has no "URLLIST" extra, and onCreate checks for that.
	 */
	static ArrayList<String> adsUrlList = new ArrayList<String>();
	/**
	 * Array snapshot of adsUrlList taken when ads mode starts; adIndex points at the page now
	 * shown and only the close button moves it forward.
	 */
	Object[] adsURL=null;
	int adIndex=0;
	/**
	 * 1 when the stored "isShow" flag says ads are hidden for today; only jurdgeShow sets it, so
	 * onCreate sees 0 until jurdgeShow has run.
	 */
	static int hiddenToday=0;
	static long CurrentTime;
	static String beforTime;
	static String current;
	/**
	 * Read from preferences, not from the intent, and it decides which layout onCreate builds.
	 */
	static boolean isSystemNotice;
	static String noticeUrl;
	static String checkBoxText;
	ProgressDialog progressLoading;
	
	ImageView top_title;
	ImageView background_buttom;
	RelativeLayout.LayoutParams wv_layoutparams;
	
	private int screenWidth; //屏幕宽度
	private int screenHeight; //屏幕高度
	RelativeLayout rl_mainBody;  //布局
	boolean portrait; //是否是竖屏
	/**
	 * Set only in notice mode.
	 */
	boolean isTopFlag=false;
	WebSettings webSettings;
	
	/**
	 * The order of calls matters: getParams must fill the static fields and getDis must create
	 * rl_mainBody and read the screen size before either add...WebView method adds the WebView and
	 * sets webSettings, which the cache settings below then use.
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * 加入沉浸式模式。即摒弃软键盘。
		 */
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener(){
		    @Override
		    public void onSystemUiVisibilityChange(int visibility) {
		        // Whenever the system bars come back out of full-screen mode, the soft keyboard is
		        // hidden again.
		        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0){
		        	EfunAdsWallUtil.closeSoftwarKeyboard(KRADSWebView.this);
		        }
		    }
		});
		
		portrait=EfunScreenUtil.getInStance(this).isPortrait(this);
		Log.i("efun","是否是竖屏：" + portrait);
		
		getParams(this);	
		getDis();
		if (isSystemNotice) {
			addSystemWebView();
		}else{
			addAdsWebView();
		}
		
		/**
		 * 加载本地缓存
		 */
		if(EfunLocalUtil.isNetworkAvaiable(this)){
			// With a network the normal cache rules apply; without one, cached pages are used even
			// when stale, so pages seen before can still open offline.
			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		}else{
			Log.i("efun","广告墙检测到无网络链接，使用本地缓存。");
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

	        // From API 21 on, pages served over HTTPS may also load HTTP resources.
	        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
	    }
		
		// Three outcomes follow: ads mode needs a non-empty URL list, hiddenToday equal to 0 and
		// no system notice; notice mode needs the notice flag and a non-empty noticeUrl; in any
		// other case the activity finishes at once and notifies the close callback.
		Log.e("efun",(adsUrlList == null || adsUrlList.isEmpty())+"_"+hiddenToday+"_"+(!isSystemNotice));
		//正常加载推广页面的webview
		if (adsUrlList != null && adsUrlList.size()>0 && hiddenToday==0&&isSystemNotice==false) {
			Log.i("efun","只打开广告推广页面");
			initButtom(portrait);
			showCheckBox(showAgainToday,portrait);
			// The first page is loaded here; the rest are reached through onCloseButtonClick.
			adsURL = adsUrlList.toArray();  
			wv.loadUrl(adsURL[0].toString());
		}else{
			// 控件初始化
			if (EfunStringUtil.isNotEmpty(noticeUrl)&& isSystemNotice) {
				Log.i("efun","只打开公告页面");
				isTopFlag=true;
				initTop(portrait);
				wv.loadUrl(noticeUrl);
			}else{
				finish();
				EfunOpenWeb.getCloseCallBack().webViewClosed();
			}
			
		}
		
		//手指抬起时关闭加载提示
		wv.setOnTouchListener(new View.OnTouchListener() {
			
			// Returning false lets the WebView still handle the touch, so scrolling and link taps
			// keep working while the loading indicator is dismissed.
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if (arg1.getAction() == MotionEvent.ACTION_UP) {
					loadToast.success();
				}
				return false;
			
			}
		});

		// The WebView clients are attached after setContentView but before any page can finish,
		// because loadUrl only starts an asynchronous load.
		setContentView(rl_mainBody);
		setMyWebChromeClient();
		setMyWebViewClient();		 	
	}

	/**
	 * Focus and resume both hide the soft keyboard again, so the ad window does not keep an input
	 * method open.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
	    super.onWindowFocusChanged(hasFocus);
	    if(hasFocus) {
	    	EfunAdsWallUtil.closeSoftwarKeyboard(this);
	    }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		EfunAdsWallUtil.closeSoftwarKeyboard(KRADSWebView.this);
	}
	
	/**
	 * The indicator is created on first use; isShowing is true from the first progress report
	 * under 100 until onPageFinished, so show is called at most once per page load.
	 */
	LoadToast loadToast = null;
	boolean isShowing = false;

	
    void setToastLoading() {
    	if (loadToast == null) {
          // Built only once and then reused for every later page load in this activity.
          loadToast = new LoadToast(this).setText("page loading...").setBackgroundColor(Color.parseColor("#0099FF")).setProgressColor(Color.WHITE);
      }
      if (!isShowing) {
  	  loadToast.show();
      }
    }
	
	@Override
	protected void onDestroy() {
		
	       // Zoom controls are turned off before the WebView is stopped, emptied of child views
	       // and destroyed, which releases its resources when the activity goes away.
	       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	            /* API >= 11: provide zoom controls, disable display */
	            webSettings.setDisplayZoomControls(false);
	        } else {
	            /* API < 11: look up the built-in zoom controller */
	            setZoomControlHide(wv);
	        }
	       wv.stopLoading();
	       wv.removeAllViews();
	       wv.destroy();
	       super.onDestroy();
	}
	
    /* this method fetches the stock ZoomButtonsController via reflection */
    public void setZoomControlHide(WebView wv) {
        // Looks up the WebView's getZoomButtonsController by reflection; any failure is caught and
        // only printed.
        try {
            /* API >= 3: get the build-in zoom controls */
            Class webview = wv.getClass();
            Method method = webview.getMethod("getZoomButtonsController");
            ZoomButtonsController zoomButtonsController = (ZoomButtonsController) method.invoke(wv, null);

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Links clicked inside the page load in this same WebView, the loading indicator is closed
	 * when a page finishes or fails, and SSL errors cancel the load.
	 */
	private void setMyWebViewClient() {
	       wv.setWebViewClient(new WebViewClient(){
	  		 public boolean shouldOverrideUrlLoading(WebView view,String url) {
	  			 Log.i("efun", "webview内点击超链接跳转:"+url);
		  		// The URL is loaded here explicitly and the base class result is returned, so
		  		// navigation stays inside this activity.
		  		wv.loadUrl(url);
				return super.shouldOverrideUrlLoading(view, url);
	  			 
	  		 }
	  		
	  		/**
	  		   * 当页面资源加载完成之后回调该方法，即移除Dialog的显示
	  		   */
	  		  @Override
	  		  public void onPageFinished(WebView view, String url) {
	  		   super.onPageFinished(view, url);
	  		   // Clearing isShowing lets the next page load show the indicator again.
	  		   loadToast.success();
	  		   isShowing = false;
	  		  }
	  		  
	  		 @Override
	  		public void onReceivedError(WebView view, int errorCode,
	  				String description, String failingUrl) {
	  		    super.onReceivedError(view, errorCode, description, failingUrl);
	  		  	loadToast.error();
	  		}
	  		 @Override
	  		public void onReceivedSslError(WebView view, SslErrorHandler handler,
	  				SslError error) {
			    Log.i("efun","error:" + error.toString());
			    // Cancelling the handler stops the load for any certificate error; the page is
			    // never shown with a bad certificate.
			    handler.cancel();
	  		}
	  	});
	}
	  	
	/**
	 * Page progress drives the loading indicator, and JavaScript alert, confirm and prompt calls
	 * are shown as non-cancelable native dialogs so the page waits for the user's choice.
	 */
	private void setMyWebChromeClient() {
		  
		  wv.setWebChromeClient(new WebChromeClient(){
			  public void onProgressChanged(WebView view, int newProgress) {
				  // Reports of 100 do nothing here; onPageFinished closes the indicator instead.
				  if(newProgress < 100){
					  setToastLoading();
					  
					  isShowing = true;
					  }
			  }
			  // Both buttons confirm the alert, since an alert has no negative result; returning
			  // true tells the WebView that this dialog handles the result.
			  @Override
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				Log.i("tester", "onJsAlert");
				AlertDialog.Builder b = new AlertDialog.Builder(KRADSWebView.this);
				b.setTitle("Notification");
				b.setMessage(message);
				b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
				b.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
				b.setCancelable(false);
				AlertDialog dialog = b.create();
				dialog.show();
				return true;
			}
			// OK makes window.confirm return true in the page and NO makes it return false.
			@Override
			public boolean onJsConfirm(WebView view, String url, String message,
					final JsResult result) {
				Log.i("tester", "onJsConfirm");
				AlertDialog.Builder b = new AlertDialog.Builder(KRADSWebView.this);
				b.setTitle("Notification");
				b.setMessage(message);
				b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
				b.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.cancel();
					}
				});
				b.setCancelable(false);
				AlertDialog dialog = b.create();
				dialog.show();
				return true;
			}
			// OK calls confirm() with no value, so the page receives no typed text; NO cancels the
			// prompt.
			@Override
			public boolean onJsPrompt(WebView view, String url, String message,
					String defaultValue, final JsPromptResult result) {
				Log.i("tester", "onJsPrompt");
				AlertDialog.Builder b = new AlertDialog.Builder(KRADSWebView.this);
				b.setTitle("Notification");
				b.setMessage(message);
				b.setNeutralButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				});
				b.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						result.cancel();
					}
				});
				b.setCancelable(false);
				AlertDialog dialog = b.create();
				dialog.show();
				return true;
			}		  	         
		   });	 
	}
	
	/**
	 * Must run before jurdgeShow, which uses editor, sharedata and beforTime; both the reader and
	 * the editor use the private "Efun.web.show" preferences file.
	 */
	public static void getParams(Activity act){
		sharedata = act.getSharedPreferences("Efun.web.show", Context.MODE_PRIVATE);
		editor = act.getSharedPreferences("Efun.web.show", Context.MODE_PRIVATE).edit();
		adsUrlList = act.getIntent().getStringArrayListExtra("URLLIST");
		noticeUrl=act.getIntent().getStringExtra("noticeUrl");
		isSystemNotice=sharedata.getBoolean("isSystemNotice", false);
		beforTime=sharedata.getString("beforTime", "");
		checkBoxText=act.getIntent().getStringExtra("chekboxText");
		
	}
	
	//判断广告当天是否需要显示
	public static boolean jurdgeShow(){
		// Called statically, so it works on the fields that getParams filled last. The first call
		// saves the current time as beforTime; later calls clear isShow once beforTime lies before
		// today's midnight. It returns false only while isShow is 1.
		boolean state=false;
		CurrentTime=System.currentTimeMillis();
		//如果存储的第一次时间不为空的判断
		if(!EfunStringUtil.isEmpty(beforTime)){
			try {
				// isYeaterday returns 0 or 1 when beforTime is earlier than today's midnight, so
				// both mean a new day and the stored time and flag are reset; -1 means beforTime
				// is already today.
				if(isYeaterday(new Date(Long.parseLong(beforTime)),new Date(CurrentTime))>=0){
					editor.putString("beforTime", String.valueOf(CurrentTime));
					editor.putInt("isShow", 0);
					editor.commit();
					Log.i("efun","昨天已经过去了！广告可以显示出来。");
				}else {
					Log.i("efun","今天还没过完！");
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
			
		}else {//如果第一次时间为空，则存入当前时间
			Log.i("efun","第一次启动当前时间:"+String.valueOf(CurrentTime));
			editor.putString("beforTime", String.valueOf(CurrentTime));
			editor.commit();
		}
		// Read after any reset above, so a new day always yields 0 here.
		hiddenToday=sharedata.getInt("isShow", 0);
		
		if(hiddenToday==1){
			Log.i("efun", "玩家今天勾选了不显示");
		}else{
			state=true;
		}
			
		return state;
	
	}
	
	/** 
     * 比较旧时间与今天零点：在零点前一天之内返回0，不早于零点返回-1，否则返回1
     */
	private static int isYeaterday(Date oldTime,Date newTime) throws ParseException {

		// A null newTime is replaced by the current time.
		Date nowDate;
		if(newTime==null){
			nowDate=new Date();
		}else {
			nowDate=newTime;
		}
        // Formatting to a day string and parsing it back gives midnight of that day in the
        // device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        
        String todayStr=format.format(nowDate);
        Date today = format.parse(todayStr);
        long days;
        // Example: oldTime yesterday at 15:00 and midnight today gives a difference of 9 hours, so
        // the result is 0; oldTime today at 08:00 gives a negative difference, so -1; oldTime
        // three days ago gives more than 24 hours, so 1.
        days=(today.getTime() - oldTime.getTime());
        if(days>0&&days<=24*60*60*1000){
        	return 0;
        }else if (days<=0){
			return -1;
		}
		return 1;
    }

	/**
	 * Notice-mode controls: a back button at the top left and a close button at the top right,
	 * both sized from the screen height. Closing here never writes the isShow flag.
	 */
	private void initTop(boolean portrait){
		initBackButton();

		closeBtn =new ImageView(this);
		RelativeLayout.LayoutParams closeParams =null;
		if(portrait){
			// Example: with screenHeight 1920 in portrait the button is 120 by 91 pixels, and both
			// margins are 1920/10/6 = 32.
			closeParams = new RelativeLayout.LayoutParams(screenHeight/16, screenHeight/21);
		}else {
			closeParams = new RelativeLayout.LayoutParams(screenHeight/10, (int)(screenHeight/13f));
		}
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		closeParams.rightMargin=screenHeight/10/6;
		closeParams.topMargin=screenHeight/10/6;
		closeBtn.setLayoutParams(closeParams);
		closeBtn.setBackgroundDrawable(new SetImageView(this).setClickState("efun_kr_close_top_down", "efun_kr_close_top_up"));
		rl_mainBody.addView(closeBtn);
		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {			
				finish();
				EfunOpenWeb.getCloseCallBack().webViewClosed();
			}
		});
	}
	
	/**
	 * Ads-mode controls: a full-width bottom bar, the shared back button and a close button in the
	 * bottom right corner.
	 */
	private void initButtom(boolean portrait){
			//添加整张背景图
		    RelativeLayout.LayoutParams bottom_l = null;
		    background_buttom=new ImageView(this);
		    if(portrait){
		    	// Bar height is screenHeight/20 in portrait and screenHeight/14 in landscape;
		    	// addAdsWebView removes the same amount from the WebView's height so the two do
		    	// not overlap.
		    	bottom_l = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight/20);
		    }else {
		    	bottom_l = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight/14);
		    }
		    
			bottom_l.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			// Fixed id given to the bottom bar and also passed as the subject in addAdsWebView.
			background_buttom.setId(5555446);
			background_buttom.setLayoutParams(bottom_l);
			background_buttom.setBackgroundResource(getIDByName("efun_kr_bc_buttom"));
			rl_mainBody.addView(background_buttom);
				
			initBackButton();
		
		    closeBtn =new ImageView(this);
			RelativeLayout.LayoutParams closeParams = null;
			if(portrait){
				closeParams = new RelativeLayout.LayoutParams(screenHeight/24, screenHeight/29);
			}else {
				closeParams = new RelativeLayout.LayoutParams(screenHeight/15, screenHeight/18);
			}
			closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			closeParams.rightMargin=screenHeight/13/6;
			closeParams.bottomMargin=screenHeight/15/6;
			closeBtn.setLayoutParams(closeParams);
			closeBtn.setBackgroundDrawable(new SetImageView(this).setClickState("efun_web_close_down", "efun_web_close_up"));
			rl_mainBody.addView(closeBtn);
			onCloseButtonClick();
	}

	private void onCloseButtonClick(){
	  closeBtn.setOnClickListener(new View.OnClickListener() {		
	   @Override
	   public void onClick(View arg0) {
		   
		//判断是否还有下一个推广页面
		if (adIndex+1<adsURL.length) {
			adIndex=adIndex+1;
			wv.loadUrl(adsURL[adIndex]+"");
			Log.i("efun", adsURL[adIndex]+"");
		}else {
			// The opt-out is stored only when the last page is closed, so closing an earlier page
			// never hides ads for the day.
			if(!showAgainToday){
			   editor.putInt("isShow", 1);
			   editor.commit();
			   Log.i("efun", "checkbox改变，今天内不再弹出广告！");
			}
			
			finish();
			EfunOpenWeb.getCloseCallBack().webViewClosed();
		}		
	  
	   }
	   
	  });
	 
   }
	
	/**
	 * The same toggle is attached to the box and to its label, so tapping either one flips
	 * showAgainToday and swaps the box image between ticked and empty.
	 */
	private void onCheckBoxClick(View v){
		
		v.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				if (showAgainToday) {
					box.setBackgroundResource(getIDByName("efun_kr_checkbox_yes"));
					showAgainToday=false;
				}else{
					box.setBackgroundResource(getIDByName("efun_kr_checkbox_no"));
					showAgainToday=true;
				}
				
			}
		});
		
}

	/**
	 * Draws the checkbox at the bottom left and its label to its right. The label is a one-line
	 * TextView when checkBoxText is set, otherwise the "efun_kr_word" image.
	 */
	private void showCheckBox(boolean showAgainToday,boolean portrait){
		RelativeLayout.LayoutParams boxParams=null;
		
		box=new ImageView(this);
		if(portrait){
			 boxParams = new RelativeLayout.LayoutParams(screenHeight/27, screenHeight/27);
		}else {
			 boxParams = new RelativeLayout.LayoutParams(screenHeight/20, screenHeight/20);
		}
		
		boxParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		
		 boxParams.leftMargin=screenHeight/15/6;
		 if (portrait) {
			 boxParams.bottomMargin=screenHeight/15/10;
		}else {
			boxParams.bottomMargin=screenHeight/12/6;
		}
		 
		// Id 12 is the anchor for the label's RIGHT_OF rule below.
		box.setId(12);
		box.setBackgroundResource(getIDByName("efun_kr_checkbox_no"));
		box.setLayoutParams(boxParams);
		onCheckBoxClick(box);
		rl_mainBody.addView(box);
		
		RelativeLayout.LayoutParams wordParams=null;
		int width = 0;
		int height = 0;
		if (portrait) {
			// Integer division happens first. Example in portrait with screenHeight 1920: 1920/33
			// = 58, then 58*4/5 = 46 high and 46*259/40 = 297.85, cut to 297 wide; with
			// checkBoxText set the height becomes 232/2.5 = 92.8, cut to 92.
			width=(int) ((screenHeight/33*4/5)*259/40f);
			height=screenHeight/33*4/5;
			if(!EfunStringUtil.isEmpty(checkBoxText)){
				height=(int) (screenHeight/33*4/2.5);
			}
		} else {
			width=(int) ((screenHeight/20*4/5)*259/40f);
			height=screenHeight/20*4/5;			
			if(!EfunStringUtil.isEmpty(checkBoxText)){
				height=(int) (screenHeight/33*4/1.5);
			}
		}
		 
		
		// The text label only keeps the computed height and uses its content's width; the image
		// label uses both computed sizes and its own margins.
		if(!EfunStringUtil.isEmpty(checkBoxText)){
			TextView textView = new TextView(this);
			wordParams=new RelativeLayout.LayoutParams(
	    			 RelativeLayout.LayoutParams.WRAP_CONTENT,height);
			 wordParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			 wordParams.addRule(RelativeLayout.RIGHT_OF, 12);
			 textView.setText(checkBoxText);
			 textView.setSingleLine();
			 textView.setTextSize(EfunAdsWallUtil.getScaledTextSize(getBaseContext(), 4));
	    	 textView.setTextColor(Color.BLACK);
	    	 onCheckBoxClick(textView);
	         textView .setLayoutParams(wordParams);
	         rl_mainBody.addView(textView);
		}else{
			wordParams=new RelativeLayout.LayoutParams(
	    			 width, height);
			 wordParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			 wordParams.addRule(RelativeLayout.RIGHT_OF, 12);
			
			 	wordParams.leftMargin=screenHeight/10/6;
			 	wordParams.bottomMargin=screenHeight/10/6;
			 	
			 	checkBoxWord=new ImageView(this);
		 		checkBoxWord.setLayoutParams(wordParams);
		 		checkBoxWord.setBackgroundResource(getIDByName("efun_kr_word"));
		 		onCheckBoxClick(checkBoxWord);
		 		rl_mainBody.addView(checkBoxWord);
		}		
		
		
	}

	
	/**
	 * The ads WebView fills the width and the screen height minus the bottom bar, with JavaScript,
	 * DOM storage, file access and an app cache of up to 4 MB in the app's cache directory.
	 */
	private void addAdsWebView(){
		if(portrait){
			wv_layoutparams=new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, (screenHeight-screenHeight/20));
			}else {
			 wv_layoutparams=new RelativeLayout.LayoutParams(
					 RelativeLayout.LayoutParams.MATCH_PARENT, (screenHeight-screenHeight/14));
			}

		if(wv==null){
			// wv is still null on the first call, so a new WebView is created once; both add...
			// methods reuse it otherwise.
			wv=new WebView(this);
		}
		webSettings=wv.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);//启用DOM存储
		webSettings.setAppCacheMaxSize(1024 * 1024 * 4);//4M，安卓版本设置缓存
		String cachePath =getApplicationContext().getCacheDir().getAbsolutePath();//缓存文件最大值为4M
		webSettings.setAppCachePath(cachePath);
		webSettings.setAllowFileAccess(true);//设置可以访问文件
		webSettings.setAppCacheEnabled(true);//设置Application caches
		webSettings.setLoadWithOverviewMode(true);
		// For this parent-alignment rule any non-zero subject counts as true, so the WebView is
		// pinned to the top and the bar fills the space below it.
		wv_layoutparams.addRule(RelativeLayout.ALIGN_PARENT_TOP,5555446);//靠父布局顶部
		wv.setLayoutParams(wv_layoutparams);
		rl_mainBody.addView(wv);
	}
	
	/**
	 * The notice WebView fills the whole layout with JavaScript on; the back and close buttons
	 * from initTop sit over its top corners.
	 */
	private void addSystemWebView(){
		wv_layoutparams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		if(wv==null){
			wv=new WebView(this);
		}
		webSettings=wv.getSettings();
		webSettings.setJavaScriptEnabled(true);
		wv_layoutparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		wv.setLayoutParams(wv_layoutparams);
		rl_mainBody.addView(wv);
	}
	
	private void getDis(){
    	//获取屏幕的高度和宽度
    	WindowManager wm =  (WindowManager) this.getSystemService(WINDOW_SERVICE);
    	// Both sizes come from the default display at creation; every control size in this class
    	// is a fraction of screenHeight.
    	screenWidth = wm.getDefaultDisplay().getWidth();
    	screenHeight= wm.getDefaultDisplay().getHeight();
    	// The root layout is created here, so this must run before anything is added to
    	// rl_mainBody.
    	rl_mainBody  = new RelativeLayout(this);   //创建一个RelativeLayout的布局
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.MATCH_PARENT,
        		RelativeLayout.LayoutParams.MATCH_PARENT);
        
        rl_mainBody.setLayoutParams(params);
    }
	
	  /**
	   * getIdentifier returns 0 when no drawable has that name in this package.
	   */
	  private int getIDByName(String picName){
	    	return this.getResources().getIdentifier(picName, "drawable", this.getPackageName());
	  }

	  
	/**
	 * Subclasses View so that it can use View's protected state-set constants to build two-image
	 * button backgrounds.
	 */
	public static class SetImageView extends View{
		public SetImageView(Context context) {
			super(context);
		}
		public StateListDrawable setClickState(String downPic,String upPic){
			StateListDrawable stateListDrawable = new StateListDrawable();  
			// StateListDrawable uses the first entry that matches, so pressed or focused buttons
			// show the down image, enabled buttons otherwise show the up image, and the empty set
			// is the fallback.
			stateListDrawable.addState(PRESSED_ENABLED_STATE_SET,this.getResources().getDrawable(getIDByName(downPic)));
			stateListDrawable.addState(ENABLED_FOCUSED_STATE_SET,this.getResources().getDrawable(getIDByName(downPic)));
			stateListDrawable.addState(ENABLED_STATE_SET,this.getResources().getDrawable(getIDByName(upPic)));
			stateListDrawable.addState(FOCUSED_STATE_SET,this.getResources().getDrawable(getIDByName(downPic)));
			stateListDrawable.addState(EMPTY_STATE_SET, this.getResources().getDrawable(getIDByName(upPic)));
			return stateListDrawable;
		}
		private int getIDByName(String picName){
	    	return this.getResources().getIdentifier(picName, "drawable", this.getContext().getPackageName());
	    }
	}
	
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through the WebView's history first; only on the first page does it leave the
		// activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
			 wv.goBack();
			 return true;
		}else if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key is consumed and does nothing.
			return true;
		}else if(keyCode == KeyEvent.KEYCODE_BACK && !wv.canGoBack()){
			// Leaving by Back stores the opt-out in the same way as closing the last ad, then
			// finishes and notifies the close callback before the key is also passed on to the
			// base class.
			if(!showAgainToday){
				   editor.putInt("isShow", 1);
				   editor.commit();
				   Log.i("efun", "checkbox改变，今天内不再弹出广告！");
				}
			finish();
			EfunOpenWeb.getCloseCallBack().webViewClosed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Shared by both modes; a tap goes back one page in the WebView's history and never closes the
	 * activity.
	 */
	private void initBackButton() {
		ImageView backBtn=new ImageView(this);
		backBtn.setBackgroundDrawable(new SetImageView(this).setClickState("efun_kr_back_web_down", "efun_kr_back_web_up"));
		RelativeLayout.LayoutParams backParams = null;
		if(portrait){
			backParams=new RelativeLayout.LayoutParams(screenHeight/16,screenHeight/21);
		}else {
			backParams=new RelativeLayout.LayoutParams(screenHeight/10,screenHeight/13);
		}
  
		backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
		backParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		
		if (portrait) {
			backParams.leftMargin=screenHeight/13/5;
			backParams.topMargin=screenHeight/10/6;
		} else {
			backParams.leftMargin=screenHeight/12/6;
			backParams.topMargin=screenHeight/10/6;
		}
		
		backBtn.setLayoutParams(backParams);
		rl_mainBody.addView(backBtn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				wv.goBack();
			}
		});
	
	};
	
	@Override
	protected void onStop() {
		super.onStop();
		//判断当前页面是否正在读取数据
		if (loadToast != null) {
			// Dismisses any loading indicator still showing when the activity leaves the screen.
			loadToast.success();
		}
	}
}
