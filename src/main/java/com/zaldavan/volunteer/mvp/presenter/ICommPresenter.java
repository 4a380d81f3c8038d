/*
 * Generic presenter contract: the view starts loading and display by passing request parameters.
 */
package com.zaldavan.volunteer.mvp.presenter;

import java.util.List;

import org.apache.http.NameValuePair;

public interface ICommPresenter {
	/**
	 * 加载数据并显示页面<br/>
	 * 
	 * @param params 请求参数
	 */
	void showInfo(List<NameValuePair> params);
}
