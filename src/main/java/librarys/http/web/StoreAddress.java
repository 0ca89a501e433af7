package librarys.http.web;

/** 储值网页的参数 */
public class StoreAddress extends WebAddress {
	private String gameCode;
	private String serverCode;
	private String roleLevel;
	private String roleId;
	private String creditId;
	private String userId;
	private String userName;
	private String fromType;
	private String payFrom;
	private String payType;
	private String time;
	private String sign;
	private String remark;
	private String language;
	private String simOperator;
	private String phoneNumber;
	private String phoneModel;
	private String packageVersion;

	public StoreAddress(String gameCode, String serverCode, String roleLevel, String roleId, String creditId,
			String userId, String userName, String fromType, String payFrom, String payType, String time, String sign,
			String remark, String language, String simOperator, String phoneNumber, String phoneModel,
			String packageVersion) {
		this.gameCode = gameCode;
		this.serverCode = serverCode;
		this.roleLevel = roleLevel;
		this.roleId = roleId;
		this.creditId = creditId;
		this.userId = userId;
		this.userName = userName;
		this.fromType = fromType;
		this.payFrom = payFrom;
		this.payType = payType;
		this.time = time;
		this.sign = sign;
		this.remark = remark;
		this.language = language;
		this.simOperator = simOperator;
		this.phoneNumber = phoneNumber;
		this.phoneModel = phoneModel;
		this.packageVersion = packageVersion;
	}

	public String getGameCode() {
		return gameCode;
	}
}
