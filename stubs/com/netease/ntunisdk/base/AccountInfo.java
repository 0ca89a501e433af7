package com.netease.ntunisdk.base;

/** Stand-in for NetEase UniSDK's AccountInfo (outside code): one friend or the player's own account. */
public class AccountInfo {
	private String accountId, nickname, icon, statusMessage;

	public AccountInfo(String accountId, String nickname, String icon, String statusMessage) {
		this.accountId = accountId;
		this.nickname = nickname;
		this.icon = icon;
		this.statusMessage = statusMessage;
	}

	public String getAccountId() { return accountId; }

	public String getNickname() { return nickname; }

	public String getIcon() { return icon; }

	public String getStatusMessage() { return statusMessage; }
}
