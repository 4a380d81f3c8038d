/*
 * Presenter contract for the MiniCsr details screen: message loading and upload plus donation
 * count and page, each driven by request parameters.
 */
package com.zaldavan.volunteer.mvp.presenter;

import java.util.List;

import org.apache.http.NameValuePair;

public interface IMiniCsrDetailsPrt {
	void showLavMsg(List<NameValuePair> params);
	void upLoadLavMsg(List<NameValuePair> params);
	void getDonateNum(List<NameValuePair> params);
	void getDonatePage(List<NameValuePair> params);
}
