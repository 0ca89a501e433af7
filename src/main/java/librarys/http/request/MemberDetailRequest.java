package librarys.http.request;

import android.content.Context;

/** 与会员信息同样的参数 */
public class MemberDetailRequest extends MemberRequest {

	public MemberDetailRequest(Context context, String uid, String platform, String sign, String timestamp, String gameCode, String fromType, String packageVersion, String language, String type) {
		super(context, uid, platform, sign, timestamp, gameCode, fromType, packageVersion, language, type);
	}
}
