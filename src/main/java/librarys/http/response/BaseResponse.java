package librarys.http.response;

import android.content.Context;

import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.core.tools.EfunLogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import librarys.http.request.BaseRequest;

/**
 * 响应：T 由 JSON 按字段名填充（列表类型取 "data" 数组）。
 * efunCode 1 成功，-1 内容错误，0 超时（有网络但没有内容），2 没有网络。
 */
public class BaseResponse<T> implements Serializable {
	private transient Context context;
	private BaseRequest requestBean;
	private int efunCode;
	private T data;
	private PageInfo pageInfo;

	public void setContext(Context context) {
		this.context = context;
	}

	@SuppressWarnings("unchecked")
	public void pares(BaseRequest request, String json, boolean isArray) {
		requestBean = request;
		if (json == null || json.trim().length() == 0) {
			efunCode = context != null && !EfunLocalUtil.isNetworkAvaiable(context) ? 2 : 0;
			return;
		}
		try {
			Type type = dataType();
			if (isArray) {
				data = (T) bind(new JSONArray(json), type);
			} else {
				JSONObject object = new JSONObject(json);
				pageInfo = (PageInfo) bind(object, PageInfo.class);
				data = (T) bind(type instanceof ParameterizedType ? object.opt("data") : object, type);
			}
			efunCode = 1;
		} catch (Exception e) {
			EfunLogUtil.logE("platform response: " + e);
			efunCode = -1;
		}
	}

	private Type dataType() {
		Class<?> c = getClass();
		while (c.getSuperclass() != BaseResponse.class) {
			c = c.getSuperclass();
		}
		return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
	}

	/** JSON 值按 type 转成 Java 值；对象按字段名（含父类字段）填充 */
	public static Object bind(Object json, Type type) throws Exception {
		if (json == null || json == JSONObject.NULL) {
			return type == int.class || type == long.class ? (Object) 0 : type == boolean.class ? false : null;
		}
		if (type == String.class) {
			return String.valueOf(json);
		}
		if (type == int.class || type == Integer.class) {
			return json instanceof Number ? ((Number) json).intValue() : Integer.parseInt(String.valueOf(json));
		}
		if (type == long.class || type == Long.class) {
			return json instanceof Number ? ((Number) json).longValue() : Long.parseLong(String.valueOf(json));
		}
		if (type == boolean.class || type == Boolean.class) {
			return json instanceof Boolean ? json : "1".equals(String.valueOf(json)) || "true".equals(String.valueOf(json));
		}
		if (type == String[].class) {
			JSONArray array = (JSONArray) json;
			String[] values = new String[array.length()];
			for (int i = 0; i < values.length; i++) {
				values[i] = array.optString(i);
			}
			return values;
		}
		if (type instanceof ParameterizedType && List.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
			Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
			JSONArray array = (JSONArray) json;
			ArrayList<Object> list = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) {
				list.add(bind(array.get(i), item));
			}
			return list;
		}
		Class<?> clazz = (Class<?>) type;
		Constructor<?> constructor = clazz.getDeclaredConstructor();
		constructor.setAccessible(true);
		Object bean = constructor.newInstance();
		JSONObject object = (JSONObject) json;
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || !object.has(field.getName())) {
					continue;
				}
				field.setAccessible(true);
				field.set(bean, bind(object.get(field.getName()), field.getGenericType()));
			}
		}
		return bean;
	}

	public BaseRequest getRequestBean() {
		return requestBean;
	}

	public int getEfunCode() {
		return efunCode;
	}

	public boolean isHasNoData() {
		return data == null || data instanceof Collection && ((Collection<?>) data).isEmpty();
	}

	public T getData() {
		return data;
	}

	public PageInfo getPageInfo() {
		return pageInfo;
	}

	public static class PageInfo implements Serializable {
		private int pageIndex;
		private int totalPage;

		public int getPageIndex() {
			return pageIndex;
		}

		public int getTotalPage() {
			return totalPage;
		}
	}
}
