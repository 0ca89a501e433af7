package com.netease.com.vqw.asmxxc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.netease.ntunisdk.SdkEfun;
import com.netease.pushclient.PushClientReceiver;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OnLoginDoneListener;
import com.netease.ntunisdk.base.OnLogoutDoneListener;
import com.netease.ntunisdk.base.OnOrderCheckListener;
import com.netease.ntunisdk.base.OnProtocolFinishListener;
import com.netease.ntunisdk.base.OnShareListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.ShareInfo;
import com.netease.ntunisdk.base.protocol.ProtocolManager;
import com.netease.ntunisdk.base.update.apk.ApkLoader;

/**
 * Stand-in for the game (the NeoX engine's Activity, the UniSDK host; outside code): does the host's part and no
 * more. It creates SdkEfun, sets the host's listeners so that their results print, calls init, and offers each job
 * as one button.
 */
public class GameActivity extends Activity implements OnLoginDoneListener, OnLogoutDoneListener,
		OnOrderCheckListener, OnShareListener, OnProtocolFinishListener {
	public SdkEfun sdk;
	/** What the host was told, in order: for the start's output and the tests. */
	public final List<String> results = new ArrayList<String>();
	private TextView status;
	private ImagePicker picker;
	private SocialNtsdk social;
	private LinearLayout buttons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buttons = new LinearLayout(this);
		buttons.setOrientation(LinearLayout.VERTICAL);
		status = new TextView(this);
		buttons.addView(status);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(buttons);
		setContentView(scroll);

		// the engine's part: its root folder, where the image picker saves
		getSharedPreferences("neox_config", MODE_PRIVATE).edit().putString("NeoXRoot", getFilesDir().getPath()).commit();
		sdk = new SdkEfun(this);
		sdk.setLoginListener(this, 1);
		sdk.setLogoutListener(this, 1);
		sdk.setOrderListener(this, 1);
		sdk.setShareListener(this, 1);
		sdk.setOnProtocolFinishListener(this, 1);
		sdk.setPropStr("USERINFO_UID", "role1");
		sdk.setPropStr("USERINFO_NAME", "Hero");
		sdk.setPropStr("USERINFO_GRADE", "10");
		sdk.setPropStr("USERINFO_HOSTID", "s1");
		sdk.init(new OnFinishInitListener() {
			@Override
			public void finishInit(int code) {
				report("finishInit " + code);
			}
		});

		button("login", new Runnable() {
			public void run() { sdk.login(); }
		});
		button("logout", new Runnable() {
			public void run() { sdk.logout(); }
		});
		button("pay", new Runnable() {
			public void run() {
				OrderInfo order = new OrderInfo("gem_60");
				order.setOrderId("order" + System.currentTimeMillis());
				order.setProductCurrentPrice(30);
				sdk.checkOrder(order);
			}
		});
		button("manager", new Runnable() {
			public void run() { sdk.openManager(); }
		});
		button("notice", new Runnable() {
			public void run() { sdk.getAnnouncementInfo(); }
		});
		button("ads", new Runnable() {
			public void run() {
				sdk.setPropStr("USERINFO_STAGE", "USERINFO_STAGE_SHOW_ADS");
				sdk.upLoadUserInfo();
			}
		});
		button("notice demo", new Runnable() {
			public void run() { startActivity(new Intent(GameActivity.this, com.talnora.web.ads.MainActivity.class)); }
		});
		button("platform", new Runnable() {
			public void run() {
				sdk.setPropStr("USERINFO_STAGE", "USERINFO_STAGE_FINISH_GUIDE");
				sdk.upLoadUserInfo();
			}
		});
		button("share", new Runnable() {
			public void run() {
				ShareInfo info = new ShareInfo();
				info.setTitle("Sea World");
				info.setText("Come and play");
				info.setLink("http://127.0.0.1:18080/");
				sdk.share(info);
			}
		});
		button("track", new Runnable() {
			public void run() { sdk.ntTrackCustomEvent("EVENT_FINISH_GUIDE", "{}"); }
		});
		button("web", new Runnable() {
			public void run() { sdk.ntShowWeb("http://127.0.0.1:18080/"); }
		});
		button("language", new Runnable() {
			public void run() { sdk.extendFunc("{\"methodId\":\"setSDKLanguage\",\"index\":1}"); }
		});
		button("protocol", new Runnable() {
			public void run() {
				if (!ProtocolManager.showProtocol(GameActivity.this, sdk.getLoginUid(), false)) {
					report("protocol skipped");
				}
			}
		});
		button("update", new Runnable() {
			public void run() { ApkLoader.startCheck(GameActivity.this, "http://127.0.0.1:18080/", "http://127.0.0.1:18080/apk/"); }
		});
		// the engine's helpers
		button("picker", new Runnable() {
			public void run() {
				picker = new ImagePicker(GameActivity.this);
				picker.execute(64, 64, 256, 256);
			}
		});
		button("input", new Runnable() {
			public void run() { new InputView(GameActivity.this).show("Your name", 0, true, "OK", "Cancel"); }
		});
		button("social", new Runnable() {
			public void run() {
				social().shareToFriend(SocialNtsdk.SOCIAL_FACEBOOK, "Sea World_$$_Come and play", "http://127.0.0.1:18080/", null, false);
				social().shareToFriend(SocialNtsdk.SOCIAL_WEIXIN, "Sea World", "http://127.0.0.1:18080/", null, true);
			}
		});
		button("friends", new Runnable() {
			public void run() {
				social().FBQueryMyAccount();
				social().FBQueryAvailablesInvitees();
				social().FBQueryFriendListInGame();
			}
		});
		button("push", new Runnable() {
			public void run() { // the push service's part: a device id, then a message
				sendBroadcast(new Intent(PushClientReceiver.ACTION_NEW_DEVID).setPackage(getPackageName()).putExtra("devid", "dev-0001"));
				sendBroadcast(new Intent(PushClientReceiver.ACTION_MESSAGE).setPackage(getPackageName())
						.putExtra("title", "Sea World").putExtra("msg", "Your ship is back"));
			}
		});
	}

	private SocialNtsdk social() {
		if (social == null) {
			social = new SocialNtsdk(this);
			social.initialize();
		}
		return social;
	}

	/** One button a job; its text is the job's name. */
	public void button(String job, final Runnable action) {
		Button b = new Button(this);
		b.setText(job);
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				action.run();
			}
		});
		buttons.addView(b);
	}

	public void report(String line) {
		System.out.println("[game] " + line);
		results.add(line);
		status.setText(line);
	}

	@Override
	public void loginDone(int code) {
		report("loginDone " + code + " uid=" + sdk.getLoginUid() + " session=" + sdk.getLoginSession());
	}

	@Override
	public void logoutDone(int code) {
		report("logoutDone " + code);
	}

	@Override
	public void orderCheckDone(OrderInfo orderInfo) {
		report("orderCheckDone " + orderInfo.getOrderId() + " status=" + orderInfo.getOrderStatus());
	}

	@Override
	public void onShareFinished(boolean success) {
		report("shareFinished " + success);
	}

	@Override
	public void onProtocolFinish(int code) {
		report("protocolFinish " + code);
	}

	@Override
	protected void onStart() {
		super.onStart();
		sdk.sdkOnStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		sdk.sdkOnRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdk.sdkOnResume();
	}

	@Override
	protected void onPause() {
		sdk.sdkOnPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		sdk.sdkOnStop();
		super.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdk.sdkOnActivityResult(requestCode, resultCode, data);
		if (picker != null) {
			picker.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		sdk.exit();
		super.onDestroy();
	}
}
