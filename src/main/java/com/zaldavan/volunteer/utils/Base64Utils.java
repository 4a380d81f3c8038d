package com.zaldavan.volunteer.utils;

import java.util.Base64;

public class Base64Utils {

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String str) {
		return Base64.getDecoder().decode(str);
	}
}
