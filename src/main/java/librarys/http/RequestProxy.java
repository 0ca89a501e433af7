package librarys.http;

import android.content.Context;

import com.talnora.core.task.EfunCommandAsyncTask;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;

import librarys.http.dao.Request;
import librarys.http.dao.RequestImpl;
import librarys.http.request.BaseRequest;
import librarys.http.response.BaseResponse;
import librarys.http.task.Commend;
import librarys.http.task.CommendCallBack;

/** 按 reqType 把请求交给 RequestImpl 对应的接口 */
public class RequestProxy {
	/** 平台配置（CDN 文本）的请求类型 */
	public static final int TYPE_CONFIG_INFOS = 10;
	public static final int TYPE_CS_ASK = 52;
	public static final int TYPE_SUBMIT_PIC = 57;
	public static final int TYPE_GAME_INFOS = 59;

	private final Context context;
	private BaseRequest requestBean;

	public RequestProxy(Context context) {
		this.context = context;
	}

	public RequestProxy setRequestBean(BaseRequest requestBean) {
		this.requestBean = requestBean;
		return this;
	}

	public BaseRequest getRequestBean() {
		return requestBean;
	}

	/** 后台请求，完成后在主线程回调 */
	public void execute(final CommendCallBack callBack) {
		final Commend commend = new Commend(this);
		EfunCommand cmd = new EfunCommand() {
			@Override
			public void execute() throws Exception {
				commend.execute();
			}

			@Override
			public String getResponse() {
				return null;
			}
		};
		cmd.setShowProgress(false);
		cmd.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				if (callBack != null) {
					callBack.cmdCallBack(commend);
				}
			}
		});
		new EfunCommandAsyncTask(context, cmd).asyncExcute();
	}

	/** 同步执行（在后台线程调用） */
	public ResponseProxy request() {
		BaseResponse<?> bean;
		try {
			bean = dispatch(new RequestImpl(context), requestBean);
		} catch (Exception e) {
			EfunLogUtil.logE("platform request " + requestBean.getReqType() + " failed: " + e);
			bean = null;
		}
		if (bean == null) {
			return null;
		}
		ResponseProxy response = new ResponseProxy();
		response.setBaseResponseBean(bean);
		return response;
	}

	private static BaseResponse<?> dispatch(Request dao, BaseRequest r) {
		switch (r.getReqType()) {
		case 1: return dao.summary(r);
		case 2: return dao.gameList(r);
		case 21: return dao.gameDetail(r);
		case 3: return dao.problemList(r);
		case 4: return dao.giftList(r);
		case 41: return dao.giftOwnedList(r);
		case 42: return dao.giftGetGift(r);
		case 51: return dao.csReplyList(r);
		case TYPE_CS_ASK: return dao.CsAsk(r);
		case 53: return dao.CsReplyDetail(r);
		case 54: return dao.CsReplyQuestion(r);
		case 55:
		case 58: return dao.CsReplyDeleteQs(r);
		case 56: return dao.CsReplyCheckCounts(r);
		case TYPE_SUBMIT_PIC: return dao.submitPic(r);
		case TYPE_GAME_INFOS: return dao.gameInfos(r);
		case 6: return dao.member(r);
		case 61: return dao.memberDetail(r);
		case 62: return dao.memberUpdate(r);
		case 63: return dao.memberGetGift(r);
		case 64: return dao.memberGetReward(r);
		case 7: return dao.utilsList(r);
		case 9: return dao.floatControl(r);
		case 91: return dao.platformNotice(r);
		case 92: return dao.actExtensionDownload(r);
		case 93: return dao.actNoticesGetGift(r);
		case TYPE_CONFIG_INFOS: return dao.getPlatformConfigInfosOfText(r);
		default: throw new IllegalArgumentException("reqType " + r.getReqType());
		}
	}
}
