/*
 * List counterpart of ItemModelImpl. Each GET or POST creates a CommListNetHelperMvp, gives it the
 * entity class to parse into and forwards the result to an IOnDataListener. There is no JSON
 * object name here, and T is usually a list. A null result maps to loadDataError; any non-null
 * value, including an empty list, goes to loadDataSuc.
 */
package com.zaldavan.volunteer.mvp.modelimpl;

import com.zaldavan.volunteer.mvp.model.IListModel;
import com.zaldavan.volunteer.mvp.model.IOnDataListener;
import com.zaldavan.volunteer.net.mvphelper.user.CommListNetHelperMvp;
import com.zaldavan.volunteer.net.volley.UIDataListener;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * 抽象ListPresenter所需要的model,和presenter一一对应
 * 
 * @param <T>一般为一个list
 */
public class ListModelImpl<T> implements IListModel<T> {

	public ListModelImpl() {
	}

	@Override
	public void saveData(T listNews) {
	}

	@Override
	public void urlPost(Class clazz, String url, Map<String, String> params,
			final IOnDataListener<T> dataListener) {
		// Created per request, so the class and listener set on it are not shared with other
		// calls.
		CommListNetHelperMvp<T> netHelper = new CommListNetHelperMvp<T>();
		netHelper.setClass(clazz);
		netHelper.setDataListener(new UIDataListener<T>() {
			@Override
			public void onDataChanged(T t) {
				// Null is the only failure signal checked; contents of a non-null result are not
				// inspected.
				if (null == t) {
					dataListener.loadDataError();
				} else {
					dataListener.loadDataSuc(t);
				}
			}
		});
		netHelper.doHttpPost(url, params);
	}

	@Override
	public void urlPost(Class clazz, String url, final IOnDataListener<T> dataListener) {
		// Delegates to the four-argument overload with params as null.
		urlPost(clazz, url, null, dataListener);
	}

	@Override
	public void urlGet(Class clazz, String url, List<NameValuePair> params,
			final IOnDataListener<T> dataListener) {
		CommListNetHelperMvp<T> netHelper = new CommListNetHelperMvp<T>();
		netHelper.setClass(clazz);
		netHelper.setDataListener(new UIDataListener<T>() {
			@Override
			public void onDataChanged(T t) {
				if (null == t) {
					dataListener.loadDataError();
				} else {
					dataListener.loadDataSuc(t);
				}

			}
		});
		netHelper.doHttpGet(url, params);
	}

	@Override
	public void urlGet(Class clazz, String url, final IOnDataListener<T> dataListener) {
		// Delegates to the four-argument GET overload with params as null.
		urlGet(clazz, url, null, dataListener);
	}
}
