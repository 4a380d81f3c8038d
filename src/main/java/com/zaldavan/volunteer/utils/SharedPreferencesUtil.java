/*
 * Forwards each call unchanged to SPUtils.put or SPUtils.get with the same context, key and value,
 * and adds no logic of its own.
 */
package com.zaldavan.volunteer.utils;

import android.content.Context;

import wu.han.wheel.utils.SPUtils;

/**
 * 按值的类型读写 SP_Key.USER_SP_NAME 文件（与 SPUtils 同一文件）
 */
public class SharedPreferencesUtil {

	public static void setParam(Context context, String key, Object object) {
		SPUtils.put(context, key, object);
	}

	/** 默认值为 null 时按 String 读取 */
	public static Object getParam(Context context, String key, Object defaultObject) {
		return SPUtils.get(context, key, defaultObject);
	}
}
