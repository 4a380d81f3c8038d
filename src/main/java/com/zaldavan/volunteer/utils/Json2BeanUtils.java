/*
 * Maps an org.json JSONObject onto a class by turning it back into text and parsing that with a
 * shared Gson instance.
 */
package com.zaldavan.volunteer.utils;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * JSONObject 转成实体对象（Gson，字段名即 json 的 key）
 */
public class Json2BeanUtils {

	private static final Gson GSON = new Gson();

	public static <T> T jsonToBean(JSONObject json, Class<T> clazz) {
		return GSON.fromJson(json.toString(), clazz);
	}
}
