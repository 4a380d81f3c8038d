/*
 * Callbacks that the list presenter drives: loading on and off, the loaded item list, and an
 * error.
 */
package com.zaldavan.volunteer.mvp.view;

import com.zaldavan.volunteer.bean.MiniCsrDetails;

import java.util.List;

public interface IMiniCsrListView {

    void showLoading();

    void hideLoading();

    void showListMiniCsr(List<MiniCsrDetails> items);

    void showError();
}
