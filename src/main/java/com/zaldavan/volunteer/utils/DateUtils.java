/*
 * Formats the current time as date strings and compares or converts parsed date strings, all in
 * the device's default time zone. Each parse failure is printed and mapped to a fixed fallback
 * value instead of being thrown.
 */
package com.zaldavan.volunteer.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	/**
	 * 获取系统当前日期
	 * @return
	 */
	public static String getNowDate() {		
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd", Locale.CHINESE);
		Date curDate  =  new Date(System.currentTimeMillis());
		return formatter.format(curDate);
	}
	/**
	 * 获取系统当前完整日期
	 * @return
	 */
	public static String getNowFullDate() {		
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		Date curDate  =  new Date();
		return formatter.format(curDate);
	}
	/**
	 * 获取前一个时间
	 * @return
	 */
	public static String getNowFullDate(int beforeTimeMillis) {		
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		// The offset is an int of milliseconds, so it can reach back at most about 24.8 days.
		Date curDate  =  new Date(System.currentTimeMillis() - beforeTimeMillis);
		return formatter.format(curDate);
	}

	/**
	 * 判断给定的日期在当前日期的一周之内
	 * @return
	 */
	public static boolean isHotDate(String date) {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd", Locale.CHINESE);
		// The week-ago instant is formatted and parsed again so it drops to midnight; since after
		// is strict, a date six days back gives true, seven days back gives false, and future
		// dates give true as well.
		Date weekAgoDate  =  new Date(System.currentTimeMillis()-7*24*60*60*1000);
		String s_weekAgoDate = formatter.format(weekAgoDate);
		try {
			return formatter.parse(date).after(formatter.parse(s_weekAgoDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
		
	}
	
	/**
	 * 判断给定的日期是否在当前日期之后
	 * @return
	 */
	public static boolean isValidDate(String date) {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd", Locale.CHINESE);
		try {
			// The comparison is strictly after today's date, so today itself returns false.
			return formatter.parse(date).after(formatter.parse(getNowDate()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
		
	}
	
	/**
	 * 系统当前日期减去字符串表示的日期
	 * @return
	 */
	public static long getTimeMillis(String date) {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		try {
			Date date2 = formatter.parse(date);
		    return System.currentTimeMillis()-date2.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// An unparseable string yields Integer.MAX_VALUE, about 24.8 days in milliseconds.
		return Integer.MAX_VALUE;
		
	}
	/**
	 * 字符串表示的日期距离1970年的毫秒数
	 * @return
	 */
	public static long sDateToMillis(String date) {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		try {
			Date date2 = formatter.parse(date);
			return date2.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A parse failure returns 0, the epoch itself.
		return 0;
		
	}
}
