/*
 * Presenter contract for the MiniCsr screen; showInfo loads with the given request parameters.
 */
package com.zaldavan.volunteer.mvp.presenter;

import java.util.List;

import org.apache.http.NameValuePair;

public interface IMiniCsrPrt {
	void showInfo(List<NameValuePair> params);
}
