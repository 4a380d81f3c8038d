/*
 * Holds a single order id string, read and written through its getter and setter.
 */
package com.zaldavan.volunteer.bean;

public class DonateNum {
	private String OrderId;

	public String getOrderId() {
		return OrderId;
	}

	public void setOrderId(String orderId) {
		OrderId = orderId;
	}
	
}
