package librarys.http.request;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/** 请求参数：子类（及其父类，到 BaseRequest 为止）声明的字段名即 POST 参数名 */
public class BaseRequest implements Serializable {
	private int reqType;

	public int getReqType() {
		return reqType;
	}

	public void setReqType(int reqType) {
		this.reqType = reqType;
	}

	public Map<String, String> buildPostParamsAfter6(Class<?> clazz) {
		Map<String, String> params = new HashMap<String, String>();
		for (Class<?> c = clazz; c != BaseRequest.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
					continue;
				}
				try {
					field.setAccessible(true);
					Object value = field.get(this);
					params.put(field.getName(), value == null ? "" : String.valueOf(value));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return params;
	}
}
