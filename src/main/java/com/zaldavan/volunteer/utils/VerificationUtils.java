/*
 * Checks identity card numbers, mainland mobile numbers and email addresses with regular
 * expressions. For identity numbers it also checks the birth date inside the number and the final
 * check character.
 */
package com.zaldavan.volunteer.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 身份证、手机号、邮箱格式校验
 */
public class VerificationUtils {

	/** GB 11643 前17位的加权因子 */
	private static final int[] WEIGHT = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	/** 校验码，下标为加权和模11 */
	private static final char[] CHECK_CODE = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	/**
	 * 校验18位身份证号码：格式、出生日期、校验码
	 */
	public static boolean verify(String idCard) {
		if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Non-lenient parsing rejects an impossible month or day instead of rolling it over into a
		// later date.
		format.setLenient(false);
		try {
			format.parse(idCard.substring(6, 14));
		} catch (ParseException e) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (idCard.charAt(i) - '0') * WEIGHT[i];
		}
		// Each of the first 17 digits is multiplied by its weight, and the sum modulo 11 indexes
		// CHECK_CODE. A remainder of 2 therefore requires 'X', and a lowercase x also passes.
		return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODE[sum % 11];
	}

	/** 大陆手机号码 */
	public static boolean isMobile(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/** 邮箱 */
	public static boolean isEmail(String email) {
		return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}
}
