/*
 * Model contract for MiniCsrDetails data: both operations take a URL and name-value parameters and
 * answer through an IOnDataListener<MiniCsrDetails>.
 */
package com.zaldavan.volunteer.mvp.model;

import com.zaldavan.volunteer.bean.MiniCsrDetails;

import java.util.List;

import org.apache.http.NameValuePair;

public interface IMiniDetailsModel {
	void loadMiniDetails(String url,List<NameValuePair> params,IOnDataListener<MiniCsrDetails> listener );
	
	void upLoadLavMsg(String url,List<NameValuePair> params,IOnDataListener<MiniCsrDetails> listener );
}
