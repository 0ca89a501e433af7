package librarys.http.web;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;

/** 网页地址：host 加上给定类所声明字段的 name=value&... */
public class WebAddress implements Serializable {
	private String host = "";

	public void setHost(String host) {
		this.host = host;
	}

	public String buildAddress(Class<?> clazz) {
		StringBuilder sb = new StringBuilder(host);
		for (Field field : clazz.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
				continue;
			}
			try {
				field.setAccessible(true);
				Object value = field.get(this);
				if (sb.length() > host.length()) {
					sb.append('&');
				}
				sb.append(field.getName()).append('=').append(URLEncoder.encode(value == null ? "" : value.toString(), "UTF-8"));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return sb.toString();
	}
}
