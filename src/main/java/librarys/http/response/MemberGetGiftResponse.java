package librarys.http.response;

/** 与领取礼包序列号同样的结果 {code, serial, message} */
public class MemberGetGiftResponse extends BaseResponse<GetGiftSerialResponse.Result> {
}
