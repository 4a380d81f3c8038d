package com.zaldavan.volunteer.mvp.view;

import com.zaldavan.volunteer.bean.MiniCsrItem;

import java.util.List;

public interface IMiniCsrListView {

    void showLoading();

    void hideLoading();

    void showListMiniCsr(List<MiniCsrItem> items);

    void showError();
}
