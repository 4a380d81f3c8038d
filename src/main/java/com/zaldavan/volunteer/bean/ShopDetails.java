/*
 * Holds one points-mall product as the server returns it: type, business, sale window, sold count
 * and stock, name, HTML description, market and member prices, and an image. All values are set by
 * the constructor and read through getters. serialVersionUID must stay fixed for serialized data
 * to read back.
 */
package com.zaldavan.volunteer.bean;

import java.io.Serializable;

/**
 * 服务器返回 - 积分商城商品
 */
public class ShopDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 商品类别 */
	private String goodsTypeName;
	/** 结束时间 */
	private String endTime;
	/** 开始时间 */
	private String startTime;
	/** 已售 */
	private int saleNum;
	/** 商家 */
	private String businessName;
	/** 列表不返回，传null */
	private String remark;
	private String goodsTitle;
	private String goodsUse;
	/** 商品描述html */
	private String goodsDesc;
	/** 商品名称 */
	private String goodsName;
	/** 市场价 */
	private double marketPrice;
	/** 会员价 */
	private double price;
	/** 图片 */
	private String infoImg;
	/** 商品id */
	private int id;
	/** 库存 */
	private int num;

	/**
	 * Fifteen positional parameters in this exact order; marketPrice comes before price, and both
	 * are doubles, so swapping them still compiles.
	 */
	public ShopDetails(String goodsTypeName, String endTime, String startTime, int saleNum,
			String businessName, String remark, String goodsTitle, String goodsUse,
			String goodsDesc, String goodsName, double marketPrice, double price, String infoImg,
			int id, int num) {
		this.goodsTypeName = goodsTypeName;
		this.endTime = endTime;
		this.startTime = startTime;
		this.saleNum = saleNum;
		this.businessName = businessName;
		this.remark = remark;
		this.goodsTitle = goodsTitle;
		this.goodsUse = goodsUse;
		this.goodsDesc = goodsDesc;
		this.goodsName = goodsName;
		this.marketPrice = marketPrice;
		this.price = price;
		this.infoImg = infoImg;
		this.id = id;
		this.num = num;
	}

	public String getGoodsTypeName() {
		return goodsTypeName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getBusinessName() {
		return businessName;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public double getMarketPrice() {
		return marketPrice;
	}

	/**
	 * Prices are doubles, so arithmetic on them rounds in binary; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	public double getPrice() {
		return price;
	}

	public String getInfoImg() {
		return infoImg;
	}

	public int getNum() {
		return num;
	}

}
