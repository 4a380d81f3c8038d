package com.zaldavan.volunteer.mvp.model;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * 数据层的接口，主要集中有关数据的存取，包括从内存读取<br/>
 * 更新数据以及从网络端获取等，表现层不要处理数据的逻辑，仅仅做界面处理
 */
public interface IListModel<T> {
	/**
	 * 将数据缓存到内存<br/>
	 * 
	 * @param listNews 需要被缓存的数据
	 */
	void saveData(T listNews);

	/**
	 * post请求数据<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param params 参数封装
	 * @param listener 数据处理
	 */
	void urlPost(Class clazz, String url, Map<String, String> params, IOnDataListener<T> listener);

	/**
	 * post请求数据<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param listener 数据处理
	 */
	void urlPost(Class clazz, String url, IOnDataListener<T> listener);

	/**
	 * get请求数据<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param params 参数封装
	 * @param listener 数据处理
	 */
	void urlGet(Class clazz, String url, List<NameValuePair> params, IOnDataListener<T> listener);

	/**
	 * get请求数据<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param listener 数据处理
	 */
	void urlGet(Class clazz, String url, IOnDataListener<T> listener);
}
