package com.netease.ntunisdk.base;

import java.util.List;

/** Stand-in for NetEase UniSDK's friend-query listener (outside code). */
public interface QueryFriendListener {
	void onQueryMyAccountFinished(AccountInfo info);

	void onIsDarenUpdated(boolean isDaren);

	void onQueryAvailablesInviteesFinished(List<AccountInfo> list);

	void onQueryFriendListFinished(List<AccountInfo> list);

	void onQueryFriendListInGameFinished(List<AccountInfo> list);

	void onInviterListFinished(List<AccountInfo> list);

	void onInviteFriendListFinished(List<String> list);

	void onApplyFriendFinished(boolean success);
}
