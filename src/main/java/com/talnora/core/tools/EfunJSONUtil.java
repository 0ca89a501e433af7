package com.talnora.core.tools;

public class EfunJSONUtil {

	/** 取出服务器回复里的 JSON 部分（去掉前后多余的字符）；没有 JSON 时原样返回 */
	public static String efunTransformToJSONStr(String data) {
		if (data == null) {
			return null;
		}
		int start = data.indexOf('{');
		int end = data.lastIndexOf('}');
		if (start < 0 || end < start) {
			return data.trim();
		}
		return data.substring(start, end + 1);
	}
}
