/*
 * Sends user-interface events to an Analytics session and throttles repeat events using timestamps
 * kept in an EfunDatabase file. init stores the Context and opens the session, track builds the
 * event category from a fixed prefix plus a game code, and the trackSingle overloads call track
 * only when nothing is stored yet or enough time has passed. destory ends the session. The
 * constants are the action and name strings that callers pass to track.
 */
package librarys.utils;

import android.content.Context;

import com.talnora.core.db.EfunDatabase;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;

public class TrackingUtils {
	private static final String EVENT = "内嵌APP"; // 事件值-name

	/**
	 * Set by init and read by track only when gameCode is empty, so init must run before any track
	 * call that has no game code.
	 */
	private static Context mContext;

	public static void init(Context context) {
		mContext = context;
		// The session id is read from the string resource named epd_google_analytics_id, looked up
		// by name at run time.
		Analytics.startNewSession(context,
							context.getString(EfunResourceUtil.findStringIdByName(context, "epd_google_analytics_id")));//Google分析后台ID
	};

	/**
	 * action 自定义action[事件值(Action)] name 按钮ID[事件名称(Name)]
	 * gameCode 为空时使用当前配置的游戏code
	 */
	public static void track(String action, String name, String gameCode) {

		String event = null;
		// Example: gameCode "abc" gives the category EVENT + "-(abc)"; an empty gameCode falls
		// back to the code configured for mContext, and action and name are passed through
		// unchanged in both cases.
		if (!EfunStringUtil.isEmpty(gameCode)) {
			event = EVENT + "-(" + gameCode + ")";
			Analytics.trackEvent(event, action, name);
		} else {
			event = EVENT + "-(" + EfunResConfiguration.getGameCode(mContext) + ")";
			Analytics.trackEvent(event, action, name);
		}

	}

	/**
	 * @param context
	 * @param actions
	 *            EtagKeys值[事件名称(Name)]
	 * @param values
	 *            EtagValues值[标签(Label)]
	 * @param action
	 *            自定义action[事件值(Action)]
	 * @param name
	 *            按钮ID[事件名称(Name)]
	 * @param betweenTime
	 *            间隔时间
	 * @param fileName
	 *            使用的数据库文件夹
	 */
	public static void trackSingle(Context context, String[] actions,
								   String[] values, String action, String name, long betweenTime,
								   String fileName, String gameCode) {
		// Only index 0 of actions and values is used: actions[0] is the storage key and values[0]
		// the value saved under it. A stored string is parsed with Long.parseLong and subtracted
		// from the current time in milliseconds.
		String oldTime = EfunDatabase.getSimpleString(context, fileName,
										actions[0]);
		if (!EfunStringUtil.isEmpty(oldTime)) {
			long between = System.currentTimeMillis()
								- Long.parseLong(oldTime);
			// The test is strict. Example: stored 1000, now 61000, betweenTime 60000 gives a
			// between of 60000, which is not greater, so nothing is saved or tracked.
			if (between > betweenTime) {
				EfunDatabase.saveSimpleInfo(context, fileName, actions[0],
									values[0]);
				track(action, name, gameCode);
			}
		} else {
			// No value is stored for this key yet, so the value is recorded and the event is
			// tracked unconditionally.
			EfunDatabase.saveSimpleInfo(context, fileName, actions[0], values[0]);
			track(action, name, gameCode);
		}
	}

	public static void trackSingle(Context context, String action, String name,
								   long betweenTime, String fileName, String gameCode) {
		// Uses the fixed key USER_START_APP with the current time as its value, so every caller
		// that passes the same fileName shares one throttle window.
		String[] actions = new String[] { "USER_START_APP" };
		String[] values = new String[] { System.currentTimeMillis() + "" };
		String oldTime = EfunDatabase.getSimpleString(context, fileName,
										actions[0]);
		if (!EfunStringUtil.isEmpty(oldTime)) {
			long between = System.currentTimeMillis()
								- Long.parseLong(oldTime);
			// The saved time is refreshed only when an event is tracked, so the window counts from
			// the last tracked event, not from the last attempt.
			if (between > betweenTime) {
				EfunDatabase.saveSimpleInfo(context, fileName, actions[0],
									values[0]);
				track(action, name, gameCode);
			}
		} else {
			EfunDatabase.saveSimpleInfo(context, fileName, actions[0], values[0]);
			track(action, name, gameCode);

		}
	}

	/**
	 * Closes the session that init opened.
	 */
	public static void destory() {
		Analytics.stopSession();
	}

	/**
	 * The one-level actions group the two-level actions and the button names declared after them;
	 * the action and name pair sent to track identifies an event.
	 */
	public static final String ACTION_CS = "客服"; // 自定义Action(1级)

	public static final String NAME_CS_ASK = "我要提问";// 按钮ID(CS点击事件)
	public static final String ACTION_ASK = "我要提问(页面有再细分的)"; // 自定义Action(2级)

	public static final String NAME_ASK_SUBMIT = "提交问题"; // 事件Name名称
	public static final String NAME_ASK_QUESTION_TYPE = "问题类型-"; // 事件Name名称
	public static final String NAME_ASK_THUMN = "相册"; // 事件Name名称
	public static final String NAME_ASK_ADD_PIC = "添加图片"; // 事件Name名称

	public static final String NAME_CS_FAQ = "常见问题";// 按钮ID(CS点击事件)
	public static final String ACTION_FAQ = "常见问题(页面有再细分的)"; // 自定义Action(2级)
	public static final String NAME_FAQ_ACCOUNTANDLOGIN = "账号及登录问题";// 按钮ID(CS
																		// 常见问题-页面展示事件)
	public static final String NAME_FAQ_RECHARGE = "储值问题";// 按钮ID(CS
																// 常见问题-页面展示事件)
	public static final String NAME_FAQ_FAQ = "常见问题";// 按钮ID(CS
															// 常见问题-页面展示事件)

	public static final String NAME_CS_REPLY = "我的问题";// 按钮ID(CS点击事件)
	public static final String ACTION_REPLY = "我的问题(页面有再细分的)"; // 自定义Action(2级)
	public static final String NAME_REPLY_EDIT = "编辑";// 我的问题(页面有再细分的)按钮ID
	public static final String NAME_REPLY_ALL_CHOICES = "全选";// 我的问题(页面有再细分的)按钮ID
	public static final String NAME_REPLY_CANCEL = "取消";// 我的问题(页面有再细分的)按钮ID
	public static final String NAME_REPLY_SINGLE_DELETE = "滑动删除键";// 我的问题(页面有再细分的)按钮ID
	public static final String NAME_REPLY_ALL_DELETE = "删除(全删)";// 我的问题(页面有再细分的)按钮ID

	public static final String ACTION_SUMMARY = "资讯"; // 自定义Action(1级)
	public static final String NAME_SUMMARY_BANNER = "banner-"; // 资讯Banner点击
	public static final String NAME_SUMMARY_PICBANNER = "PIC-banner-"; // 游戏海报banner

	public static final String ACTION_GAME = "游戏"; // 自定义Action(1级)
	public static final String NAME_GAME_DOWNLOAD = "-下载"; // 游戏海报点击下载
	public static final String NAME_GAME_DETAIL = "-游戏详情"; // 游戏海报点击详情
	public static final String NAME_GAME_DETAIL_WEBSITE = "-游戏详情页-website"; // 游戏详情页点击website
	public static final String NAME_GAME_DETAIL_FB = "-游戏详情页-Facebook"; // 游戏详情页点击Facebook
	public static final String NAME_GAME_DETAIL_DOWNLOAD = "-游戏详情页-下载"; // 游戏详情页点击下载

	public static final String ACTION_FLOATBUTTON = "悬浮按钮"; // 自定义Action(1级)
	public static final String NAME_FLOATBUTTON_ICON = "悬浮按钮icon";
	public static final String NAME_FLOATBUTTON_PERSON = "我icon";
	public static final String NAME_FLOATBUTTON_STORE = "储值icon";
	public static final String NAME_FLOATBUTTON_GOODIES = "资讯icon";
	public static final String NAME_FLOATBUTTON_CS = "客服icon";
	public static final String NAME_FLOATBUTTON_GAME = "游戏icon";
	public static final String NAME_FLOATBUTTON_HIDE = "隐藏icon";

	public static final String ACTION_GIFT = "礼包中心"; // 自定义Action(1级)
	public static final String NAME_GIFT_FREE_GIFT = "免费礼包"; // 免费礼包Tab,

	public static final String NAME_GIFT_REWARD = "礼包领取"; // 领取到礼包事件
	public static final String NAME_GIFT_SERIAL_COPY = "序列号复制"; // 复制

	public static final String NAME_GIFT_MYSELF_GIFT = "我的礼包"; // 在已领取的礼包事件中，

	public static final String ACTION_PERSON = "个人中心"; // 自定义Action(1级)
	public static final String NAME_PERSON_OWN = "个人信息"; // 个人信息
	public static final String NAME_PERSON_SAVE = "保存"; // 保存
	/**
	 * Same text as NAME_REPLY_EDIT, so the two edit buttons can be told apart only by the action
	 * sent with them.
	 */
	public static final String NAME_PERSON_EDIT = "编辑"; // 编辑

	public static final String NAME_PERSON_REWARD = "领取"; // 领取

	public static final String NAME_PERSON_SIGN = "签到"; // 签到

	public static final String NAME_PERSON_MEMBER_DESC = "会员说明"; // 会员说明

	public static final String NAME_PERSON_LEVEL_DESC = "等级说明"; // 等级说明

	public static final String NAME_PERSON_GASHAPON = "扭蛋"; // 扭蛋

	/**
	 * Same text as ACTION_GIFT, but used here as a name under ACTION_PERSON rather than as an
	 * action.
	 */
	public static final String NAME_PERSON_GIFT_CENTER = "礼包中心"; // 个人中心—礼包中心使用次数

	public static final String ACTION_PERSON_VF_MAIL = "邮箱验证"; // 邮箱验证
	public static final String ACTION_PERSON_VF_MAIL_CHANGE = "更换邮箱"; // 更换邮箱
	public static final String ACTION_PERSON_VF_PHONE = "手机验证"; // 手机验证
	public static final String ACTION_PERSON_VF_PHONE_CHANGE = "更换手机"; // 更换手机
	public static final String ACTION_PERSON_VF_PHONE_GET_ADWARD = "手机验证领奖"; // 手机号领取

	public static final String ACTION_CROSS_PROMOTION = "交叉推广"; // 自定义Action(1级)
	public static final String ACTION_CROSS_PROMOTION_GO_LOOK = "去看看"; // 去看看
	public static final String ACTION_CROSS_PROMOTION_CHANGE_NEXT = "换一个"; // 换一个
	public static final String ACTION_CROSS_PROMOTION_TODAY_NOT_SHOW = "今天不再显示"; // 今天不再显示
	public static final String ACTION_CROSS_PROMOTION_GAME_ICON = "游戏iocn"; // 游戏iocn
	public static final String ACTION_CROSS_PROMOTION_GAME_TITLE = "游戏标题"; // 游戏标题
	public static final String ACTION_CROSS_PROMOTION_GAME_DES = "游戏描述"; // 游戏描述
	public static final String ACTION_CROSS_PROMOTION_GAME_GIFT = "游戏礼包"; // 游戏礼包

}
