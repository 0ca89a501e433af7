package com.netease.ntunisdk.base;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for NetEase UniSDK's OrderInfo (outside code): the order the game hands to checkOrder. */
public class OrderInfo {
	private String productId, orderId, orderEtc;
	private int count = 1, orderStatus;
	private float productCurrentPrice;
	private Map<String, String> sdkPids = new HashMap<String, String>();

	public OrderInfo(String productId) {
		this.productId = productId;
	}

	public static JSONObject obj2Json(OrderInfo info) {
		JSONObject json = new JSONObject();
		try {
			json.put("productId", info.productId).put("orderId", info.orderId).put("orderEtc", info.orderEtc)
					.put("count", info.count).put("price", info.productCurrentPrice).put("status", info.orderStatus);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	public Map<String, String> getSdkPids() { return sdkPids; }

	public String getProductId() { return productId; }

	public String getOrderId() { return orderId; }

	public void setOrderId(String orderId) { this.orderId = orderId; }

	public String getOrderEtc() { return orderEtc; }

	public void setOrderEtc(String orderEtc) { this.orderEtc = orderEtc; }

	public int getCount() { return count; }

	public void setCount(int count) { this.count = count; }

	public float getProductCurrentPrice() { return productCurrentPrice; }

	public void setProductCurrentPrice(float price) { this.productCurrentPrice = price; }

	public int getOrderStatus() { return orderStatus; }

	public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
}
