package com.zaldavan.volunteer.mvp.model;

import com.zaldavan.volunteer.bean.UserFullInfo2;

/**
 * UserFullInfo 业务数据的model层
 */
public interface IUserFullInfoModel {
	/**
	 * 缓存UserFullInfo实体数据
	 */
	void cacheUserInfo();
	/**
	 * 加载UserFullInfo实体数据
	 * @param listener 数据处理
	 */
	void getUserInfo(IOnDataListener<UserFullInfo2> listener);
}
