package com.talnora.krui.callback;

import android.content.Context;

import com.talnora.core.db.EfunDatabase;

/** 上次登录的会话（userid、timestamp、sign），没有登录过时各项为 "" */
public class EfunRestarGameCallback {

	public static User getUser(Context context) {
		return new User(EfunDatabase.getSimpleString(context, "Efun.db", "EFUN_LOGIN_UID"),
				EfunDatabase.getSimpleString(context, "Efun.db", "EFUN_LOGIN_TIMESTAMP"),
				EfunDatabase.getSimpleString(context, "Efun.db", "EFUN_LOGIN_SIGN"));
	}

	public static class User {
		private final String userId;
		private final String timestamp;
		private final String sign;

		User(String userId, String timestamp, String sign) {
			this.userId = userId;
			this.timestamp = timestamp;
			this.sign = sign;
		}

		public String getUserId() {
			return userId;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public String getSign() {
			return sign;
		}
	}
}
