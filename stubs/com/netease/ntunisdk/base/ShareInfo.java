package com.netease.ntunisdk.base;

import org.json.JSONObject;

import java.util.List;

/** Stand-in for NetEase UniSDK's ShareInfo (outside code): what the game asks to share. */
public class ShareInfo {
	private String title, text, desc, link, image, type, toUser;
	private int shareChannel;
	private List<String> toUserList;

	public static String obj2JsonStr(ShareInfo info) {
		JSONObject json = new JSONObject();
		try {
			json.put("title", info.title).put("text", info.text).put("desc", info.desc).put("link", info.link)
					.put("image", info.image).put("type", info.type).put("shareChannel", info.shareChannel);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public String getTitle() { return title; }

	public void setTitle(String title) { this.title = title; }

	public String getText() { return text; }

	public void setText(String text) { this.text = text; }

	public String getDesc() { return desc; }

	public void setDesc(String desc) { this.desc = desc; }

	public String getLink() { return link; }

	public void setLink(String link) { this.link = link; }

	public String getImage() { return image; }

	public void setImage(String image) { this.image = image; }

	public void setType(String type) { this.type = type; }

	public void setShareChannel(int shareChannel) { this.shareChannel = shareChannel; }

	public void setToUser(String toUser) { this.toUser = toUser; }

	public void setToUserList(List<String> toUserList) { this.toUserList = toUserList; }
}
