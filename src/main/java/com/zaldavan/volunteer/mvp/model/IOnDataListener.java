package com.zaldavan.volunteer.mvp.model;

/**
 * Model获取到数据后数据返回的接口<br/>
 * 
 * @param <T> 数据的实体类型
 */
public interface IOnDataListener<T> {
	/**
	 * 数据处理成功回调
	 */
	void loadDataSuc(T t);

	/**
	 * 数据处理失败回调
	 */
	void loadDataError();
}
