/*
 * Wraps the server's list of messages, exposed through getList.
 */
package com.zaldavan.volunteer.bean;

import java.util.List;

/**
 * 服务器返回 - 留言列表
 */
public class ListLavMsg {

	/** 留言 */
	private List<LavMsg> list;

	public List<LavMsg> getList() {
		return list;
	}

}
