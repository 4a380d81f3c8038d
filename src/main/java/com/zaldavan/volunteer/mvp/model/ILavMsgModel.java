package com.zaldavan.volunteer.mvp.model;

import com.zaldavan.volunteer.bean.LavMsg;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Model for LavMsg data: loading a list and uploading one, both reported through IOnDataListener.
 */
public interface ILavMsgModel {
	/**
	 * 加载留言数据
	 * @param url
	 * @param params
	 * @param listener
	 */
	void loadLavMsg(String url, List<NameValuePair> params,IOnDataListener<List<LavMsg>> listener);
	/**
	 * 上传留言
	 * @param url
	 * @param params
	 * @param listener
	 */
	void upLoadLavmsg(String url, List<NameValuePair> params,IOnDataListener<String> listener);
}
