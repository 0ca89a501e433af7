package com.talnora.pay.molseaplus.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class EfunParamsBuilder {

	/** bean 的非空 String 字段 -> 请求参数（参数名 = 字段名） */
	public static Map<String, String> getObjParams(Object bean) throws IllegalAccessException {
		Map<String, String> params = new HashMap<String, String>();
		for (Field field : bean.getClass().getDeclaredFields()) {
			if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			field.setAccessible(true);
			String value = (String) field.get(bean);
			if (value != null) {
				params.put(field.getName(), value);
			}
		}
		return params;
	}
}
