/*
 * Model for message (LavMsg) data. Loading fetches the raw reply as a string with LavMsgNetHelper
 * and parses it here into a ListLavMsg, while uploading goes through SucFailNetHelper and reports
 * the server's success string. Each method reports its outcome through a single IOnDataListener
 * call, either loadDataSuc or loadDataError.
 */
package com.zaldavan.volunteer.mvp.modelimpl;

import android.text.TextUtils;

import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.bean.ListLavMsg;
import com.zaldavan.volunteer.bean.SucFail;
import com.zaldavan.volunteer.mvp.model.ILavMsgModel;
import com.zaldavan.volunteer.mvp.model.IOnDataListener;
import com.zaldavan.volunteer.net.mvphelper.user.LavMsgNetHelper;
import com.zaldavan.volunteer.net.mvphelper.user.SucFailNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.utils.GsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class LavMsgModelImpl implements ILavMsgModel {

	@Override
	public void loadLavMsg(String url, List<NameValuePair> params,
			final IOnDataListener<List<LavMsg>> listener) {

		LavMsgNetHelper netHelper = new LavMsgNetHelper();

		netHelper.setDataListener(new UIDataListener<String>() {
			@Override
			public void onDataChanged(String str) {
				// An empty or null reply ends in loadDataError.
				if (!TextUtils.isEmpty(str)) {
					// Any exception from GsonUtil during parsing is caught and turned into
					// loadDataError, so it never escapes the callback.
					try {
						ListLavMsg lavMsg = GsonUtil.jsonToBean(str, ListLavMsg.class);
						// A parsed wrapper without a list counts as failure, so loadDataSuc always
						// receives a non-null list, which may still be empty.
						if (lavMsg != null && lavMsg.getList() != null) {
							listener.loadDataSuc(lavMsg.getList());
						} else {
							listener.loadDataError();
						}
					} catch (Exception e) {
						listener.loadDataError();
					}

				} else {
					listener.loadDataError();
				}
			}
		});
		netHelper.doHttpGet(url, params);

	}

	@Override
	public void upLoadLavmsg(String url, List<NameValuePair> params,
			final IOnDataListener<String> listener) {

		SucFailNetHelper sucFailNetHelper = new SucFailNetHelper();
		sucFailNetHelper.setDataListener(new UIDataListener<SucFail>() {
			@Override
			public void onDataChanged(SucFail msg) {
				// Success needs a SucFail whose success field is non-empty. The listener receives
				// that string, not the SucFail object.
				if (msg != null && !TextUtils.isEmpty(msg.getSuccess())) {
					listener.loadDataSuc(msg.getSuccess());
				} else {
					listener.loadDataError();
				}
			}
		});

		sucFailNetHelper.doHttpGet(url, params);

	}

}
