/*
 * Loads a MiniCsrDetails entity over GET with MiniCsrDetailsNetHelper and reports it to an
 * IOnDataListener, mapping a null result to loadDataError and anything else to loadDataSuc.
 */
package com.zaldavan.volunteer.mvp.modelimpl;

import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.mvp.model.IMiniDetailsModel;
import com.zaldavan.volunteer.mvp.model.IOnDataListener;
import com.zaldavan.volunteer.net.mvphelper.user.MiniCsrDetailsNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;

import java.util.List;

import org.apache.http.NameValuePair;

public class MiniDetailsModelImpl implements IMiniDetailsModel{

	@Override
	public void loadMiniDetails(String url, List<NameValuePair> params,
			final IOnDataListener<MiniCsrDetails> listener) {
		
		MiniCsrDetailsNetHelper netHelper=new MiniCsrDetailsNetHelper();
		
		netHelper.setDataListener(new	UIDataListener<MiniCsrDetails>() {
			@Override
			public void onDataChanged(MiniCsrDetails t) {
				// A null entity from the helper is the only failure seen here; a non-null one is
				// passed on unchanged.
				if(t==null){
					listener.loadDataError();
				}else{
					listener.loadDataSuc(t);
				}
			}
		});
		
		netHelper.doHttpGet(url, params);
	}

	@Override
	public void upLoadLavMsg(String url, List<NameValuePair> params,
			IOnDataListener<MiniCsrDetails> listener) {
		
	}

}
