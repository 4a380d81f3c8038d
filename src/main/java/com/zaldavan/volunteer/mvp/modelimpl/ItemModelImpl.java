/*
 * Connects presenters to the network layer for requests that yield one entity of type T. Each GET
 * or POST call builds its own CommItemNetHelperMvp, gives it the target class and the JSON object
 * name to read, and adapts the helper's UIDataListener reply onto the caller's IOnDataListener. No
 * helper or other state is kept between calls.
 */
package com.zaldavan.volunteer.mvp.modelimpl;

import com.zaldavan.volunteer.mvp.model.IItemModel;
import com.zaldavan.volunteer.mvp.model.IOnDataListener;
import com.zaldavan.volunteer.net.mvphelper.user.CommItemNetHelperMvp;
import com.zaldavan.volunteer.net.volley.UIDataListener;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * 通用的单个实体数据model
 */
public class ItemModelImpl<T> implements IItemModel<T> {

	public ItemModelImpl() {
	}

	@Override
	public void cacheItemInfo() {
	}

	@Override
	public void urlPost(Class clazz, String url, String jsonObjName, Map<String, String> params,
			final IOnDataListener<T> dataListener) {
		// A fresh helper per call, so the class, JSON name and listener set below belong to this
		// request alone.
		CommItemNetHelperMvp<T> netHelper = new CommItemNetHelperMvp<>();
		netHelper.setClass(clazz);
		netHelper.setJsonObjName(jsonObjName);
		// Splits the helper's single callback into two outcomes: a null entity becomes
		// loadDataError, any other value goes to loadDataSuc. It is attached before the request is
		// sent.
		netHelper.setDataListener(new UIDataListener<T>() {
			@Override
			public void onDataChanged(T t) {
				if (null != t) {
					dataListener.loadDataSuc(t);
				} else {
					dataListener.loadDataError();
				}
			}
		});
		netHelper.doHttpPost(url, params);
	}

	@Override
	public void urlPost(Class clazz, String url, String jsonObjName,
			final IOnDataListener<T> dataListener) {
		// Delegates to the five-argument overload with params set to null; every other argument is
		// passed through unchanged.
		urlPost(clazz, url, jsonObjName, null, dataListener);
	}

	@Override
	public void urlGet(Class clazz, String url, String jsonObjName, List<NameValuePair> params,
			final IOnDataListener<T> dataListener) {
		CommItemNetHelperMvp<T> netHelper = new CommItemNetHelperMvp<>();
		netHelper.setClass(clazz);
		netHelper.setJsonObjName(jsonObjName);
		// Same null-to-error mapping as the POST path.
		netHelper.setDataListener(new UIDataListener<T>() {
			@Override
			public void onDataChanged(T t) {
				if (null != t) {
					dataListener.loadDataSuc(t);
				} else {
					dataListener.loadDataError();
				}
			}
		});
		netHelper.doHttpGet(url, params);

	}

	@Override
	public void urlGet(Class clazz, String url, String[] jsonObjNames,
			List<NameValuePair> params, IOnDataListener<T> dataListener) {

	}

	@Override
	public void urlGet(Class clazz, String url, String jsonObjName, final IOnDataListener<T> dataListener) {
		// With a String jsonObjName and null params, this call resolves to the List<NameValuePair>
		// overload, not the String[] one.
		urlGet(clazz, url, jsonObjName, null, dataListener);
	}
}
