/*
 * Holds one shared array of ethnic group names. Callers index it directly, so reordering entries
 * changes which name an index selects.
 */
package com.zaldavan.volunteer.db.domian;

/**
 * @Description : 民族列表
 */
public class ChinaNation {

	/**
	 * Entries are not in sorted order; position is the only key.
	 */
	public static final String[] NATION_ARRAY = { "柯尔克孜族", "彝族", "土家族", "藏族", "阿昌族", "白　族", "保安族", "布朗族", "布依族", "朝鲜族",
			"达斡尔族", "傣族", "德昂族", "侗族", "东乡族", "独龙族", "鄂伦春族", "俄罗斯族", "鄂温克族", "高山族", "仡佬族", "哈尼族", "哈萨克族", "赫哲族", "回族", "基诺族", "京族",
			"景颇族", "汉族", "拉祜族", "黎族", "傈僳族", "珞巴族", "满族", "毛南族", "门巴族", "蒙古族", "苗族", "仫佬族", "纳西族", "怒族", "普米族", "羌族",
			"撒拉族", "畲族", "水族", "塔吉克族", "塔塔尔族", "土族", "佤族", "维吾尔族", "乌孜别克族", "锡伯族", "瑶族", "裕固族", "壮族" };

}
