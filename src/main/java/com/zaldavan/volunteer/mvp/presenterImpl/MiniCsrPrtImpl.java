/*
 * Presenter for the item list screen. It takes the attached view, shows loading, asks the list
 * model for MiniCsrDetails entries with the caller's parameters, and on either outcome hides
 * loading before showing the list or an error.
 */
package com.zaldavan.volunteer.mvp.presenterImpl;

import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.mvp.model.IListModel;
import com.zaldavan.volunteer.mvp.model.IOnDataListener;
import com.zaldavan.volunteer.mvp.modelimpl.ListModelImpl;
import com.zaldavan.volunteer.mvp.presenter.BasePresenter;
import com.zaldavan.volunteer.mvp.view.IMiniCsrListView;

import java.util.List;

import org.apache.http.NameValuePair;

public class MiniCsrPrtImpl extends BasePresenter<IMiniCsrListView> {

    private IMiniCsrListView mMiniCsrListView;
    private IListModel<List<MiniCsrDetails>> mListModel = new ListModelImpl<>();

    @Override
    public void showInfo(List<NameValuePair> params) {
        // The view is read again on every call while one is attached, unlike the one-time cache in
        // the detail presenter. When none is attached, the field keeps its earlier value.
        if (isViewAttached()){
            mMiniCsrListView = getView();
        }

        mMiniCsrListView.showLoading();

        mListModel.urlGet(MiniCsrDetails.class, "http://www.portal.example/appInfoMg/getCoItemsList", params, new IOnDataListener<List<MiniCsrDetails>>() {
            @Override
            public void loadDataSuc(List<MiniCsrDetails> data) {
                mMiniCsrListView.hideLoading();
                mMiniCsrListView.showListMiniCsr(data);
            }

            @Override
            public void loadDataError() {
                mMiniCsrListView.hideLoading();
                mMiniCsrListView.showError();
            }
        });
    }

}
