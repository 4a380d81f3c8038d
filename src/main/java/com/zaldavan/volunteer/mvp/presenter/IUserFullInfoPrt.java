package com.zaldavan.volunteer.mvp.presenter;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 界面和视图之间的抽象接口
 */
public interface IUserFullInfoPrt {
	/**
	 * 加载数据并显示页面<br/>
	 * 
	 * @param params 请求参数
	 */
	void showInfo(List<NameValuePair> params );
}
