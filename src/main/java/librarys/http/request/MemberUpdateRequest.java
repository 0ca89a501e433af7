package librarys.http.request;

import android.content.Context;

public class MemberUpdateRequest extends BaseRequest {
	private String uid;
	private String platform;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String fromType;
	private String packageVersion;
	private String id;
	private String sex;
	private String birthday;
	private String birthTime;
	private String phone;
	private String email;
	private String address;
	private String area;
	private String line;
	private String wechat;
	private String profession;
	private String language;
	private String type;
	private String favoriteGames;

	public MemberUpdateRequest(Context context, String uid, String platform, String sign, String timestamp, String gameCode, String fromType, String packageVersion, String id, String sex, String birthday, String birthTime, String phone, String email, String address, String area, String line, String wechat, String profession, String language, String type, String favoriteGames) {
		this.uid = uid;
		this.platform = platform;
		this.sign = sign;
		this.timestamp = timestamp;
		this.gameCode = gameCode;
		this.fromType = fromType;
		this.packageVersion = packageVersion;
		this.id = id;
		this.sex = sex;
		this.birthday = birthday;
		this.birthTime = birthTime;
		this.phone = phone;
		this.email = email;
		this.address = address;
		this.area = area;
		this.line = line;
		this.wechat = wechat;
		this.profession = profession;
		this.language = language;
		this.type = type;
		this.favoriteGames = favoriteGames;
	}
}
