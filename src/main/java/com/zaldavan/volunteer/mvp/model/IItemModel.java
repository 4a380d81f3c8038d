package com.zaldavan.volunteer.mvp.model;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * Model for one entity loaded over HTTP. Results arrive only through the IOnDataListener passed to
 * each call, never as return values. jsonObjName names the object to pick out of the server's JSON
 * reply. The overloads without params stand for a request with no parameters.
 */
public interface IItemModel<T> {

	/**
	 * 缓存实体数据
	 */
	void cacheItemInfo();

	/**
	 * post请求<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param jsonObjName 在服务器设计json返回串中，对象的名字
	 * @param params 参数封装
	 * @param listener 数据处理
	 */
	void urlPost(Class clazz, String url, String jsonObjName, Map<String, String> params,
			IOnDataListener<T> listener);

	/**
	 * post请求<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param jsonObjName 在服务器设计json返回串中，对象的名字
	 * @param listener 数据处理
	 */
	void urlPost(Class clazz, String url, String jsonObjName, IOnDataListener<T> listener);

	/**
	 * get请求<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param jsonObjName 在服务器设计json返回串中，对象的名字
	 * @param params 参数封装
	 * @param listener 数据处理
	 */
	void urlGet(Class clazz, String url, String jsonObjName, List<NameValuePair> params,
			IOnDataListener<T> listener);

	/**
	 * get请求<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param jsonObjName 在服务器设计json返回串中，对象的名字
	 * @param listener 数据处理
	 */
	void urlGet(Class clazz, String url, String jsonObjName, IOnDataListener<T> listener);

	/**
	 * get请求<br/>
	 * 
	 * @param clazz 实体类
	 * @param url 请求数据的url
	 * @param jsonObjNames 在服务器设计json返回串中，对象的父亲和对象的名字
	 * @param params 参数封装
	 * @param listener 数据处理
	 */
	void urlGet(Class clazz, String url, String[] jsonObjNames, List<NameValuePair> params,
			IOnDataListener<T> listener);
}
