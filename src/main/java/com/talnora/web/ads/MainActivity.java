/*
 * Test activity for the web wall. The first button passes a language map and opens the wall in
 * wall mode. The second opens it in system-notice mode. Both read the user id, timestamp and sign
 * from the current user, and a lookup that throws leaves the remaining values as empty strings. A
 * spinner saves the chosen language to the database and shows it in a toast.
 */
package com.talnora.web.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.krui.callback.EfunRestarGameCallback;
import com.talnora.platform.login.comm.utils.EfunSwitchHelper;
import com.talnora.web.ads.inter.EfunAdsWeb;
import com.zentenor.sea.world.R;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_bank);
		EfunLogUtil.enableDebug(true);
		EfunLogUtil.enableInfo(true);
		EfunSwitchHelper.cleanUnifySwitch(this);
		
		findViewById(R.id.text_1)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 非系统公告：传一个语种集合进去，SDK会按当前语言选出复选框文字
						Map<String, String> map = new HashMap<String, String>();
						// Used only if "aa" equals what EfunResConfiguration.getSDKLanguage
						// returns; then the checkbox text becomes this value.
						map.put("aa", "AAAAAAAAAAAAA");

						// Must come before efunOpenAdsWall, because the singleton hands over its
						// stored checkbox text when the wall opens.
						EfunSystemAcitivtyEntrance.getInstance()
								.setLanguageChoice(MainActivity.this, map);

						String userid = "";
						String timestamp = "";
						String sign = "";
						
						// Each getter fetches the user again. If one throws, an Error included,
						// values already assigned are kept and the rest stay "". The wall is
						// opened either way.
						try {
							userid = EfunRestarGameCallback.getUser(MainActivity.this)
									.getUserId().toString();
							// Concatenating with "" turns whatever getTimestamp returns into text.
							timestamp = EfunRestarGameCallback.getUser(MainActivity.this).getTimestamp()+"";
							sign = EfunRestarGameCallback.getUser(MainActivity.this).getSign();

						} catch (Exception e) {

							e.printStackTrace();
						} catch (Error e) {
							e.printStackTrace();
						}

						// false selects wall mode, where EfunOpenWeb opens the view only if
						// KRADSWebView.jurdgeShow() returns true and at least one link was built.
						EfunSystemAcitivtyEntrance.getInstance().efunOpenAdsWall(
								MainActivity.this, false,
								new EfunAdsWeb.CloseCallBack() {

									@Override
									public void webViewClosed() {
										Log.i("efun", "广告墙的页面关闭！");
									}
								}, userid, timestamp, sign);

					}
				});
		findViewById(R.id.text_2).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 系统公告：isSystemNotice 传 true
						String userid = "";
						String timestamp = "";
						String sign = "";

						try {
							userid = EfunRestarGameCallback
									.getUser(MainActivity.this).getUserId()
									.toString();
							timestamp = EfunRestarGameCallback.getUser(MainActivity.this).getTimestamp()+"";
							sign = EfunRestarGameCallback.getUser(MainActivity.this)
									.getSign();

						} catch (Exception e) {
							e.printStackTrace();

						} catch (Error e) {
							e.printStackTrace();
						}

						// true selects notice mode, which opens the view only when the switch
						// response has a non-empty game URL.
						EfunSystemAcitivtyEntrance.getInstance().efunOpenAdsWall(
								MainActivity.this, true,
								new EfunAdsWeb.CloseCallBack() {

									@Override
									public void webViewClosed() {
										Log.i("efun", "广告墙的页面关闭！");
									}
								}, userid, timestamp, sign);
					}
				});

		Spinner spinner = (Spinner) findViewById(R.id.chose);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// position indexes the "languages" array directly, so the spinner entries must be
				// in the same order as that array.
				String[] languages = getResources().getStringArray(EfunResourceUtil.findArrayIdByName(MainActivity.this, "languages"));
				// Stores the chosen language under "EFUN_SDK_LANGUAGE" in the "Efun.db" store.
				EfunDatabase.saveSimpleInfo(MainActivity.this,"Efun.db", "EFUN_SDK_LANGUAGE",
						languages[position]);
				Toast.makeText(
						MainActivity.this,
						"你选择的语种是:" + languages[position], 2000)
						.show();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

}
