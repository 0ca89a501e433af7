/*
 * Shows and edits a member's profile (sex, area, occupation, birthday, up to three favourite games
 * and email) and lets the member claim a gift code and reward points. On create the fragment sends
 * a type 7 request for option lists. That reply stores the area, occupation and game lists and
 * then sends a type 61 detail request. The detail reply fills the form and records an MD5 of the
 * loaded values. The save button validates the form and sends a type 62 update only when a fresh
 * MD5 differs from the stored one, and a successful update may send a one-off type 64 reward
 * request. Every reply arrives in onSuccess, which branches on the request type that each create
 * method sets.
 */
package com.tortetec.app.support.module.person.info;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.priraren.plat.PlatformManager;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.OptionalDoorFragment;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.utils.DialogUtil;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.app.support.widget.gadget.button.ArrowButton;
import com.tortetec.app.support.widget.material.MaterialEditText;
import com.tortetec.app.support.widget.material.MaterialRadioButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import librarys.entity.member.Member;
import librarys.entity.person.GetRewardResult;
import librarys.entity.person.ItemInfo;
import librarys.entity.person.MemberInfo;
import librarys.entity.person.UtilsResult;
import librarys.http.request.MemberDetailRequest;
import librarys.http.request.MemberGetGiftRequest;
import librarys.http.request.MemberGetRewardRequest;
import librarys.http.request.MemberUpdateRequest;
import librarys.http.request.UtilsRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.MemberDetailResponse;
import librarys.http.response.MemberGetGiftResponse;
import librarys.http.response.MemberGetRewardResponse;
import librarys.http.response.MemberUpdateResponse;
import librarys.http.response.UtilsResponse;
import librarys.utils.Screen;
import librarys.utils.TimeFormat;
import librarys.utils.ToastUtils;
import librarys.utils.TrackingUtils;

/**
 *
 * 类描述：收集信息
 */
public class CollectionFragment extends OptionalDoorFragment{

	/**
	 * Sex codes sent to and read from the server. sexStr starts as SEX_BOY, and the radio listener
	 * switches it between these two values.
	 */
	private static final String SEX_BOY="1";
	private static final String SEX_GIRL="0";
	private RadioGroup sexRadio;
	private MaterialRadioButton boyRadio,girlRadio;
	private LinearLayout areaLayout,occupationLayout,birthdayLayout,favouriteGameLayout;
	private TextView areaText,occupationText,birthTV,favouriteGameText;
	private TextView receive,modifyCollection;
	private MaterialEditText emailEdit;
	private ArrowButton areaArrow,occupationArrow,birthArrow,favouriteGameArrow;
	/**选择地区的数组*/
	private ArrayList<ItemInfo> areaArray;
	/**选择用户最爱游戏的数组*/
	private ArrayList<ItemInfo> favouriteGameArray;
	/**选择用户职业的数组*/
	private ArrayList<ItemInfo> occupationArray;
	/**
	 * Profile from the latest detail or update reply. It is null until the detail reply arrives,
	 * yet the birthday click, the save check and createUpdateRequest all read it.
	 */
	private MemberInfo memberInfo;
	/**
	 * Current form values held as server keys rather than display text. They all start empty, so
	 * the MD5 concatenation and the required-field checks never see null.
	 */
	private String weChatStr="",lineStr="",phoneStr="",sexStr="",areaStr="",addressStr="",occupationStr="",emailStr="",birthStr="",favouriteGameStr="";
	/**标记邮箱的文本框编辑状态是否切换*/
	private boolean emailETChangeStatus=false;
	/**地区的文字数组*/
	private String[] areaParams;
	/**职业的文字数组*/
	private String[] occupationParams;
	
	/**
	 * Display values of the favourite game list, rebuilt each time the favourite game row is
	 * clicked.
	 */
	private String[] favouriteGameParams;
	/**选择多个最爱游戏对话框*/
	private Dialog favouriteGameDialog;
	/**选择地区对话框*/
	private Dialog areaDialog;
	/**选择职业对话框*/
	private Dialog occupationDialog;
	/**已保存资料的MD5，用于判断资料是否修改*/
	private String collectionMD5;
	/**canGetReward：提交资料后是否请求获取奖励*/
	private boolean collectionStatus,verifyStatus,canGetReward=false;
	/**
	 * Start date for the date picker. Each click of the birthday row replaces it from the birthday
	 * string or resets it to 1 January 1970.
	 */
	private Calendar calendar=Calendar.getInstance();
	private FrameLayout container;
	
	/**
	 * Hands the container to the base class. The array holds null until create has assigned the
	 * field.
	 */
	@Override
	public ViewGroup[] needDoorViews() {
		return new ViewGroup[]{
				container
		};
	}
	
	/**
	 * Task id 61 is the same number that createDetailRequest sets as its request type.
	 */
	@Override
	public int[] needDoorTaskId() {
		return new int[]{
				61,
		};
	}
	
	@Override
	protected int LayoutId() {
		// The layout, like every view, colour and string here, is looked up by resource name at
		// runtime.
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_person_info");
	}
	
	@Override
	protected void create(View v, Bundle savedInstanceState) {
		// Assigned before super.create, so needDoorViews already returns a real view if the base
		// class calls it during create.
		container = (FrameLayout)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "container"));
		super.create(v, savedInstanceState);
		v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "back")).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Transfer.finishFragment(getActivity());
			}
		});
		receive=(TextView)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "receive"));
		sexRadio=(RadioGroup)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "redio_sex"));
		boyRadio=(MaterialRadioButton)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "radio_button_1"));
		girlRadio=(MaterialRadioButton)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "radio_button_2"));
		areaLayout=(LinearLayout)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "area_layout"));
		occupationLayout=(LinearLayout)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "occupation_layout"));
		areaText=(TextView)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "area"));
		occupationText=(TextView)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "occupation"));
		birthdayLayout=(LinearLayout)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "birthday_layout"));
		favouriteGameLayout=(LinearLayout)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "like_game_layout"));
		birthTV=(TextView)birthdayLayout.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "birthday"));
		favouriteGameText=(TextView)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "like_game"));
		areaArrow=(ArrowButton)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "arrow_area"));
		occupationArrow=(ArrowButton)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "arrow_occupation"));
		birthArrow=(ArrowButton)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "arrow_birthday"));
		favouriteGameArrow=(ArrowButton)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "arrow_like_game"));
		// The four arrows get the same text size and colour. The 180 is passed to ArrowButton
		// along with the colour.
		areaArrow.setTextSize(Screen.countTextSize(getActivity(), 3.0F));
		areaArrow.setArrowStyle(getResources().getColor(EfunResourceUtil.findColorIdByName(getActivity(), "epd_blue_darker_light")),180);
		occupationArrow.setTextSize(Screen.countTextSize(getActivity(), 3.0F));
		occupationArrow.setArrowStyle(getResources().getColor(EfunResourceUtil.findColorIdByName(getActivity(), "epd_blue_darker_light")),180);
		birthArrow.setTextSize(Screen.countTextSize(getActivity(), 3.0F));
		birthArrow.setArrowStyle(getResources().getColor(EfunResourceUtil.findColorIdByName(getActivity(), "epd_blue_darker_light")),180);
		favouriteGameArrow.setTextSize(Screen.countTextSize(getActivity(), 3.0F));
		favouriteGameArrow.setArrowStyle(getResources().getColor(EfunResourceUtil.findColorIdByName(getActivity(), "epd_blue_darker_light")),180);
		modifyCollection=(TextView)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "save"));
		emailEdit=(MaterialEditText)v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "email"));
		// The button works as a toggle. While collectionStatus is true it acts as Modify and
		// unlocks the form; otherwise it acts as Save.
		modifyCollection.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(collectionStatus){
					TrackingUtils.track("个人中心", "编辑",getMember().getGameCode());
					collectionStatus=false;
					modifyCollection.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_save"));
					setCollectionButtonEnable(true);
				}else{
					// Required fields are checked in a fixed order, and only the first missing one
					// is reported. Email is not required.
					if(TextUtils.isEmpty(areaStr)){
						ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_collect_empty_area"));
					}else if(TextUtils.isEmpty(occupationStr)){
						ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_collect_empty_occupation"));
					}else if(TextUtils.isEmpty(birthStr)){
						ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_collect_toast_empty_birth"));
					}else if(TextUtils.isEmpty(favouriteGameStr)){
						ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_collect_error_like_game"));
					}else{
						emailStr = emailEdit.getText().toString().trim();
						// An email is format-checked only when it is non-empty and differs from
						// the stored one, so a blank or unchanged email passes.
						if(!EfunStringUtil.isEmpty(emailStr)&&!emailStr.equals((memberInfo.getEmail()))){
							if(!EfunStringUtil.email(emailStr)){
								ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_cs_error_email"));
								return ;
							}
						}
						// Hashes the same ten fields in the same order as after loading and
						// saving. Any change to the order or to the set of fields must be made in
						// all three places, or an unchanged form would look modified.
						String md5=EfunStringUtil.toMd5(weChatStr+lineStr+phoneStr+sexStr+areaStr+addressStr+occupationStr+birthStr+favouriteGameStr+emailStr,false);
						// Equal hashes mean nothing changed, so the form goes back to read-only
						// Modify mode without a network call.
						if(md5.equals(collectionMD5)){
							modifyCollection.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_modify"));
							collectionStatus=true;
							setCollectionButtonEnable(false);
							ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_notification_modify_nothing"));
						}else{
							TrackingUtils.track("个人中心", "保存",getMember().getGameCode());
							requestDataWithDoor(createUpdateRequest());
						}
					}
				}
			}
		});
		// Default used until the detail reply sets the sex.
		sexStr=SEX_BOY;
		sexRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any checked id other than radio_button_2 counts as boy.
				if(checkedId==EfunResourceUtil.findViewIdByName(getActivity(), "radio_button_2")){
					sexStr=SEX_GIRL;
				}else{
					sexStr=SEX_BOY;
				}
			}
		});
		areaLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The row does nothing until the type 7 reply has supplied the area list.
				if(areaArray!=null){
					areaParams=new String[areaArray.size()];
					for(int i=0;i<areaArray.size();i++){
						areaParams[i]=areaArray.get(i).getValue();
					}
					areaDialog=DialogUtil.paramListDialog(areaParams, getActivity(), EfunResourceUtil.findColorIdByName(getActivity(), "epd_blue_darker_1"), EfunResourceUtil.findColorIdByName(getActivity(), "epd_blue_darker_low"), -1, new DialogUtil.OnDialogSelect() {
						
						@Override
						public void onSelect(int position) {
							areaDialog.dismiss();
							// Stores the item's key but shows its display value. position indexes
							// both, because areaParams is built from areaArray in the same order.
							areaStr=areaArray.get(position).getKey();
							areaText.setText(areaParams[position]);
						}
					});
				}
			}
		});
		occupationLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same pattern as the area row: the key goes into occupationStr and the display
				// value goes into the row.
				if(occupationArray!=null){
					occupationParams=new String[occupationArray.size()];
					for(int i=0;i<occupationArray.size();i++){
						occupationParams[i]=occupationArray.get(i).getValue();
					}
					occupationDialog=DialogUtil.paramListDialog(occupationParams, getActivity(), EfunResourceUtil.findColorIdByName(getActivity(), "epd_blue_darker_1"), EfunResourceUtil.findColorIdByName(getActivity(), "epd_blue_darker_low"), -1, new DialogUtil.OnDialogSelect() {
						
						@Override
						public void onSelect(int position) {
							occupationDialog.dismiss();
							occupationStr=occupationArray.get(position).getKey();
							occupationText.setText(occupationParams[position]);
						}
					});
				}
			}
		});
		favouriteGameLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The row does nothing until the type 7 reply has supplied the game list.
				if(favouriteGameArray!=null){
					favouriteGameParams=new String[favouriteGameArray.size()];
					for(int i=0;i<favouriteGameArray.size();i++){
						favouriteGameParams[i]=favouriteGameArray.get(i).getValue();
					}
					favouriteGameDialog=DialogUtil.paramListMultiCheckDialog(
							getActivity(), favouriteGameArray,transString(favouriteGameStr),new DialogUtil.OnMultiDialogSelect() {
								
								@Override
								public void onSelect(ArrayList<String> keysList) {
									// No selection and more than three selections show the same
									// message, and both keep the dialog open.
									if(keysList.size()==0){
										//至少选择一个游戏
										ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_collect_error_like_game"));
									}else if(keysList.size()>3){
										//最多选择三个游戏
										ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_collect_error_like_game"));
									}else{
										favouriteGameDialog.dismiss();
										String keys="";
										String gameTypes="";
										// Builds the key string and the display string together.
										// For example, keys ["2","5"] give "2,5" for the server
										// and the two matching values joined by a comma for the
										// row. A key with no matching item is added to the keys
										// but not to the display.
										for(int i=0;i<keysList.size();i++){
												if(keys.equals("")){
													keys=keysList.get(i);
												}else{
													keys+=","+keysList.get(i);
												}
												for(int j=0;j<favouriteGameArray.size();j++){
													if(keysList.get(i).equals(favouriteGameArray.get(j).getKey())){
														if(gameTypes.equals("")){
															gameTypes=favouriteGameArray.get(j).getValue();
														}else{
															gameTypes+=","+favouriteGameArray.get(j).getValue();
														}
													}
												}
										}
										favouriteGameStr=keys;
										favouriteGameText.setText(gameTypes);
									}
								}
							});

				}
			}
		});
		birthdayLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				// The server birthday, held as epoch milliseconds in text, is used only while
				// birthStr is still empty. After that, the locally chosen date is used.
				String birthStrs=memberInfo.getBirthday();
				if(birthStrs!=null&&!"".equals(birthStrs)&&!"null".equals(birthStrs)&&birthStr.equals("")){
					birthStr=TimeFormat.long2Date(Long.parseLong(birthStrs),"yyyy-MM-dd");
					calendar=TimeFormat.getCalendarByInintData(birthStr);
				}else if(!birthStr.equals("")){
					calendar=TimeFormat.getCalendarByInintData(birthStr);
				}else{
					// With no date from either source, the picker opens at 1 January 1970;
					// Calendar months start at 0.
					calendar.set(1970, 0, 1);
				}
				DatePickerDialog datePicker=new DatePickerDialog(getActivity(), EfunResourceUtil.findStyleIdByName(getActivity(), "dateDialog"), new DatePickerDialog.OnDateSetListener() {
					
					@Override
					public void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
						// DatePicker months start at 0, hence the +1. Parts are not zero-padded,
						// so 1990, 0, 5 gives "1990-1-5", unlike the "yyyy-MM-dd" form of a loaded
						// birthday.
						birthStr=year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
						birthTV.setText(birthStr);
						Log.i("efun", "birthday:"+birthStr);
					}
				},calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				
				datePicker.show();
			}
		});
		receive.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				TrackingUtils.track("个人中心", "领取",getMember().getGameCode());
				// Sends the gift request, tagged 63; onSuccess handles its reply.
				requestDataWithDoor(createGetGiftRequest());
				
			}
		});
		//创建请求工具请求
		requestData(createUtils());
		
		
	}
	
	
	/**
	 * Splits a comma-separated key string with a regex on ",". For example, "3,7" gives ["3","7"].
	 * An empty string gives null, so callers must check for null. The argument itself must not be
	 * null.
	 */
	private String[] transString(String s){
		String[] firstGames=null;
		if(!s.equals("")){
			String regEx = ",";  //正则表达式
			Pattern pat = Pattern.compile(regEx);  
			firstGames = pat.split(s);
			
		}
		return firstGames;       
	}
	/**
	 * Returns 62, the type of the update request. What that means is decided by the base class.
	 */
	@Override
	public int[] controllRequest() {
		return new int[] { 62 };
	}
	
	@Override
	public void onSuccess(int requestType, BaseResponse<?> data) {
		super.onSuccess(requestType, data);
		if(requestType==61){
			//获取用户资料
			MemberDetailResponse detailResponse=(MemberDetailResponse)data;
			if(detailResponse.getData().getCode().equals("1000")){
				memberInfo=detailResponse.getData().getMemberInfo();
				if(memberInfo!=null){
					// Runs before the fields are filled, so the button mode depends only on the
					// award and finished flags.
					changeButtonStatus(false);
					// For every field, the literal text "null" is treated like an empty value.
					if(!TextUtils.isEmpty(memberInfo.getWechat())&&!memberInfo.getWechat().equals("null")){
						weChatStr=memberInfo.getWechat();
					}
					if(!TextUtils.isEmpty(memberInfo.getLine())&&!memberInfo.getLine().equals("null")){
						lineStr=memberInfo.getLine();
					}
					if(!TextUtils.isEmpty(memberInfo.getPhone())&&!memberInfo.getPhone().equals("null")){
						phoneStr=memberInfo.getPhone();
					}
					if(!TextUtils.isEmpty(memberInfo.getSex())&&!memberInfo.getSex().equals("null")){
						sexStr=memberInfo.getSex();
						if(sexStr.equals(SEX_BOY)){
							sexRadio.check(EfunResourceUtil.findViewIdByName(getActivity(), "radio_button_1"));
						}else if(sexStr.equals(SEX_GIRL)){
							sexRadio.check(EfunResourceUtil.findViewIdByName(getActivity(), "radio_button_2"));
						}
					}else{
						// With no sex from the server, the form resets to boy and checks the first
						// radio button.
						sexStr=SEX_BOY;
						sexRadio.check(EfunResourceUtil.findViewIdByName(getActivity(), "radio_button_1"));
					}
					// A missing birthday marks the profile as eligible for a reward after the next
					// successful save.
					if(!TextUtils.isEmpty(memberInfo.getBirthday())&&!memberInfo.getBirthday().equals("null")){
						String birthStrs=memberInfo.getBirthday();
						birthStr=TimeFormat.long2Date(Long.parseLong(birthStrs),"yyyy-MM-dd");
						birthTV.setText(birthStr);
						canGetReward=false;
					}else{
						canGetReward=true;
					}
					if(!TextUtils.isEmpty(memberInfo.getFavoriteGames())&&!memberInfo.getFavoriteGames().equals("null")){
						favouriteGameStr=memberInfo.getFavoriteGames();
						// A saved list with zero or more than three keys also marks the profile as
						// eligible. One to three keys are mapped to display values the same way
						// the dialog does.
						String key[]=transString(favouriteGameStr);
						if(key!=null){
							if(key.length==0){
								//至少选择一个游戏
								EfunLogUtil.logI("favouriteGame number is zero!");
								canGetReward=true;
							}else if(key.length>3){
								//最多选择三个游戏
								EfunLogUtil.logI("favouriteGame number is over three!");
								canGetReward=true;
							}else{

								String gameTypes="";
								for(int i=0;i<key.length;i++){
									// Depends on favouriteGameArray from the type 7 reply, which
									// always arrives before this detail reply.
									for(int j=0;j<favouriteGameArray.size();j++){
										if(key[i].equals(favouriteGameArray.get(j).getKey())){
											if(gameTypes.equals("")){
												gameTypes=favouriteGameArray.get(j).getValue();
											}else{
												gameTypes+=","+favouriteGameArray.get(j).getValue();
											}
										}
									}
								}
								favouriteGameText.setText(gameTypes);
								canGetReward=false;
							}
						}
					}
					if(!TextUtils.isEmpty(memberInfo.getAddress())&&!memberInfo.getAddress().equals("null")){
						addressStr=memberInfo.getAddress();
					}
					// The area and occupation rows show the value of the first item whose key
					// matches. An unmatched key leaves the row text as it was, but the key is
					// still kept.
					if(!TextUtils.isEmpty(memberInfo.getArea())&&!memberInfo.getArea().equals("null")){
						areaStr=memberInfo.getArea();
						for(int i=0;i<areaArray.size();i++){
							if(areaArray.get(i).getKey().equals(areaStr)){
								areaText.setText(areaArray.get(i).getValue());
								break;
							}
						}
					}
					if(!TextUtils.isEmpty(memberInfo.getProfession())&&!memberInfo.getProfession().equals("null")){
						occupationStr=memberInfo.getProfession();
						for(int i=0;i<occupationArray.size();i++){
							if(occupationArray.get(i).getKey().equals(occupationStr)){
								occupationText.setText(occupationArray.get(i).getValue());
								break;
							}
						}
					}

					if(!TextUtils.isEmpty(memberInfo.getEmail())&&!memberInfo.getEmail().equals("null")){
						emailStr=memberInfo.getEmail();
						/** 已有邮箱，不允许再修改*/
						emailEdit.setText(emailStr);
						// Once an email is saved, the field stays locked. emailETChangeStatus
						// stops setCollectionButtonEnable from unlocking it again.
						emailEdit.setEnabled(false);
						emailETChangeStatus=true;
					}
					// Baseline hash of the loaded values. The save button compares its fresh hash
					// against this one.
					collectionMD5=EfunStringUtil.toMd5(weChatStr+lineStr+phoneStr+sexStr+areaStr+addressStr+occupationStr+birthStr+favouriteGameStr+emailStr,false);

				}
				
			}
			
		}else if(requestType==62){
			//提交用户资料
			MemberUpdateResponse updateResponse=(MemberUpdateResponse)data;
			if(updateResponse.getData().getCode().equals("1000")){
				// The profile from the update reply replaces the old one, and the email lock check
				// below reads it.
				memberInfo=updateResponse.getData().getMemberInfo();
				changeButtonStatus(false);
				// Rehashes the values just sent, so pressing Save again without edits is detected
				// as unchanged.
				collectionMD5=EfunStringUtil.toMd5(weChatStr+lineStr+phoneStr+sexStr+areaStr+addressStr+occupationStr+birthStr+favouriteGameStr+emailStr,false);
				// The reward request goes out at most once per load, because the flag is cleared
				// right after it is sent.
				if(canGetReward){
					requestData(createGetRewardRequest());
					canGetReward=false;
				}
				if(!TextUtils.isEmpty(memberInfo.getEmail())&&!memberInfo.getEmail().equals("null")){
					emailEdit.setEnabled(false);
					emailETChangeStatus=true;
				}
			}
			ToastUtils.toast(getActivity(), updateResponse.getData().getMessage());
		}else if(requestType==63){
			//领取激活码
			MemberGetGiftResponse getGiftResponse=(MemberGetGiftResponse)data;
			if(getGiftResponse.getData().getCode().equals("1000")){
				// A received gift marks the profile as both awarded and finished. Passing true to
				// changeButtonStatus skips the gift-status check.
				memberInfo.setGetAward(true);
				memberInfo.setFinished(true);
				changeButtonStatus(true);
				// Two toasts in a row: the returned serial, then a follow-up notice.
				ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_serial")+":"+getGiftResponse.getData().getSerial());
				ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_notification_scan_gifts"));
			}else{
				ToastUtils.toast(getActivity(), getGiftResponse.getData().getMessage());
			}
		}else if(requestType==7){
			//获取地区、职业、游戏类型utils
			UtilsResponse response=(UtilsResponse)data;
			UtilsResult result=response.getData();
			if(result.getCode().equals("1000")){
				// Only lists present in the reply replace the stored ones. The detail request is
				// sent only on a "1000" code, so member fields are never loaded without this
				// reply.
				if(result.getAreaArray()!=null ){
					areaArray=result.getAreaArray();
				}
				if(result.getOccupationArray()!=null){
					occupationArray=result.getOccupationArray();
				}
				if(result.getFavouriteGameArray()!=null){
					favouriteGameArray=result.getFavouriteGameArray();
				}
				requestData(createDetailRequest());
			}else{
				ToastUtils.toast(getActivity(), result.getMessage());
			}

		}else if(requestType==64){
			//领取奖励点数
			MemberGetRewardResponse response=(MemberGetRewardResponse)data;
			GetRewardResult result=response.getData();
			if(result.getCode().equals("1000")){
				// The points are added to the cached member's gold value; for example, 120 plus 30
				// gives 150. The updated member is then pushed to PlatformManager and to the
				// hosting activity, which must be a FragmentContainerManager.
				ToastUtils.toast(getActivity(), " + "+result.getResult().getPoints()+" "+ EfunResourceUtil.findStringByName(getActivity(), "epd_toast_medal"));
				Member mMember=getMember();
				mMember.setGoldValue(mMember.getGoldValue()+result.getResult().getPoints());
				PlatformManager.getInstance().setMember(mMember);
				((FragmentContainerManager)getActivity()).setMember(mMember);
			}else{
				// A failed reward is only logged; the member sees no message.
				Log.e("efun","GET_REWARD:"+result.getMessage());
			}
		}
	}
	
	/**
	 * 根据是否已领取激活码和用户是否填写过资料，
	 * 设置领取、保存、修改按钮的显示及资料是否可编辑
	 */
	private void changeButtonStatus(boolean giftReceived) {
		// On load or update, a false result from CommonUtil.checkMemberGiftStatue marks the gift
		// as already taken, so the receive button stays hidden.
		if(!giftReceived){
			if(!CommonUtil.checkMemberGiftStatue(getActivity())){
				memberInfo.setGetAward(true);
			}
		}
		// There are four states. Awarded and finished shows Modify, read-only. Awarded but not
		// finished shows Save with editing. Finished but not awarded shows only Receive. Neither
		// flag set shows Save with editing.
		if(memberInfo.isGetAward()){
			//领取完激活码
			if(memberInfo.isFinished()){
				//资料填写完成，只能修改
				collectionStatus=true;
				modifyCollection.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_modify"));
			}else{
				//资料未填写完成，显示保存, status显示可填写资料
				modifyCollection.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_save"));
				collectionStatus=false;
			}
			receive.setVisibility(View.GONE);
			modifyCollection.setVisibility(View.VISIBLE);
		}else{
			//没领取激活码
			if(memberInfo.isFinished()){
				//资料填写完成，但是没有领取激活码，只能领取
				collectionStatus=true;
				modifyCollection.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_receive"));
				receive.setVisibility(View.VISIBLE);
				modifyCollection.setVisibility(View.GONE);
			}else{
				//资料未填写完成，显示保存, status显示可填写资料
				modifyCollection.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_save"));
				collectionStatus=false;
				receive.setVisibility(View.GONE);
				modifyCollection.setVisibility(View.VISIBLE);
			}
		}
		// The inputs are editable exactly when collectionStatus is false.
		setCollectionButtonEnable(collectionStatus?false:true);
	}
	
	private void setCollectionButtonEnable(boolean enabled){
		// Skips the email field once it is locked, whatever value enabled has.
		if(!emailETChangeStatus){
			emailEdit.setEnabled(enabled);
		}
		boyRadio.setEnabled(enabled);
		girlRadio.setEnabled(enabled);
		areaLayout.setEnabled(enabled);
		occupationLayout.setEnabled(enabled);
		birthdayLayout.setEnabled(enabled);
		favouriteGameLayout.setEnabled(enabled);
		
	}
	
	/**创建请求资料的request*/
	private MemberDetailRequest createDetailRequest(){
		// The platform argument is the area parameter with the "epd_platform" string added as a
		// prefix. The member's uid, sign and timestamp come from getMember, as in every member
		// request here.
		MemberDetailRequest request=new MemberDetailRequest(getActivity(), getMember().getUid(),CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")), getMember().getSign(), getMember().getTimestamp(), getMember().getGameCode(), "app", PlatformConfig.Version.PACKAGE_VERSION,getParam("KEY_STRING_LANGUAGE"),"android");
		request.setReqType(61);
		return request;
	}
	/**创建提交资料的request*/
	private MemberUpdateRequest createUpdateRequest(){
		// The separate birth argument is always passed as an empty string, while birthStr carries
		// the date.
		String birth="";
		String id=memberInfo.getId();
		// An empty id or the literal text "null" is sent as an empty string.
		if(EfunStringUtil.isEmpty(memberInfo.getId())||memberInfo.getId().equals("null")){
			id = "";
		}
		MemberUpdateRequest request=new MemberUpdateRequest(getActivity(), getMember().getUid(),CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")), getMember().getSign(), getMember().getTimestamp(), getMember().getGameCode(), "app", PlatformConfig.Version.PACKAGE_VERSION, id,sexStr,birthStr,birth,phoneStr,emailStr,addressStr,areaStr,lineStr,weChatStr,occupationStr,getParam("KEY_STRING_LANGUAGE"), "android",favouriteGameStr);
		request.setReqType(62);
		return request;
	}
	private UtilsRequest createUtils(){
		// Asks for the area, profession and gameType lists in a single request, tagged 7.
		UtilsRequest request=new UtilsRequest(getActivity(), "app", CommonUtil.addPrefixStringByName(getActivity(),"epd_platform",getParam("area")), getParam("KEY_STRING_LANGUAGE"), "area,profession,gameType","android",PlatformConfig.Version.PACKAGE_VERSION,getMember().getGameCode());
		request.setReqType(7);
		return request;
	}
	/**创建领取激活码的request*/
	private MemberGetGiftRequest createGetGiftRequest(){
		// Passes the strings "reward_gift" and "compInfo". The type 63 reply marks the profile
		// awarded.
		MemberGetGiftRequest request=new MemberGetGiftRequest(getActivity(), getMember().getUid(), CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")), getMember().getSign(), getMember().getTimestamp(), getMember().getGameCode(), "app", PlatformConfig.Version.PACKAGE_VERSION, "reward_gift","compInfo",getParam("KEY_STRING_LANGUAGE"),"android");
		request.setReqType(63);
		return request;
	}
	private MemberGetRewardRequest createGetRewardRequest(){
		// Unlike the other member requests, this one passes no "app" argument. It is tagged 64,
		// and its reply adds points to the member.
		MemberGetRewardRequest request=new MemberGetRewardRequest(getActivity(), getMember().getUid(), CommonUtil.addPrefixStringByName(getActivity(),"epd_platform",getParam("area")), 
				getMember().getSign(),
				getMember().getTimestamp(),
				getMember().getGameCode(),
				PlatformConfig.Version.PACKAGE_VERSION,
				"compInfo",
				getParam("KEY_STRING_LANGUAGE"),"android");
		request.setReqType(64);
		return request;
	}

	
}
