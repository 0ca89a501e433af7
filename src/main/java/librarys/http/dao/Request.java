package librarys.http.dao;

import librarys.http.request.BaseRequest;
import librarys.http.response.BaseResponse;

public interface Request {
	BaseResponse<?> summary(BaseRequest request);
	BaseResponse<?> gameList(BaseRequest request);
	BaseResponse<?> gameDetail(BaseRequest request);
	BaseResponse<?> problemList(BaseRequest request);
	BaseResponse<?> giftList(BaseRequest request);
	BaseResponse<?> giftOwnedList(BaseRequest request);
	BaseResponse<?> csReplyList(BaseRequest request);
	BaseResponse<?> member(BaseRequest request);
	BaseResponse<?> submitPic(BaseRequest request);
	BaseResponse<?> gameInfos(BaseRequest request);
	BaseResponse<?> CsAsk(BaseRequest request);
	BaseResponse<?> CsReplyDetail(BaseRequest request);
	BaseResponse<?> CsReplyQuestion(BaseRequest request);
	BaseResponse<?> giftGetGift(BaseRequest request);
	BaseResponse<?> memberDetail(BaseRequest request);
	BaseResponse<?> memberUpdate(BaseRequest request);
	BaseResponse<?> memberGetGift(BaseRequest request);
	BaseResponse<?> CsReplyDeleteQs(BaseRequest request);
	BaseResponse<?> utilsList(BaseRequest request);
	BaseResponse<?> floatControl(BaseRequest request);
	BaseResponse<?> CsReplyCheckCounts(BaseRequest request);
	BaseResponse<?> platformNotice(BaseRequest request);
	BaseResponse<?> memberGetReward(BaseRequest request);
	BaseResponse<?> actExtensionDownload(BaseRequest request);
	BaseResponse<?> actNoticesGetGift(BaseRequest request);
	BaseResponse<?> getPlatformConfigInfosOfText(BaseRequest request);
}
