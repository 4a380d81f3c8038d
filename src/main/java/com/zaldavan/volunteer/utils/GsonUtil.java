/*
 * Parses a JSON string into the given class through one shared Gson instance.
 */
package com.zaldavan.volunteer.utils;

import com.google.gson.Gson;

/**
 * Gson 解析工具
 */
public class GsonUtil {

	private static final Gson GSON = new Gson();

	/**
	 * json 字符串转成对象，字段名即 json 的 key
	 */
	public static <T> T jsonToBean(String json, Class<T> clazz) {
		return GSON.fromJson(json, clazz);
	}
}
