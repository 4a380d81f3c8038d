/*
 * Presenter for the full user-info screen. It uses the view passed to its constructor rather than
 * one taken from the base presenter. It shows loading, requests a UserFullInfo2 through one reused
 * item model, then closes loading and shows either the data or a load error.
 */
package com.zaldavan.volunteer.mvp.presenterImpl;

import com.zaldavan.volunteer.bean.UserFullInfo2;
import com.zaldavan.volunteer.mvp.model.IItemModel;
import com.zaldavan.volunteer.mvp.model.IOnDataListener;
import com.zaldavan.volunteer.mvp.modelimpl.ItemModelImpl;
import com.zaldavan.volunteer.mvp.presenter.BasePresenter;
import com.zaldavan.volunteer.mvp.presenter.IUserFullInfoPrt;
import com.zaldavan.volunteer.mvp.view.IUserFullView;

import java.util.List;

import org.apache.http.NameValuePair;

public class UserFullInfoPrtImpl extends BasePresenter<IUserFullView> implements IUserFullInfoPrt {

    private IItemModel<UserFullInfo2> mItemModel = new ItemModelImpl<>();
    private IUserFullView mUserFullView;

    public UserFullInfoPrtImpl(IUserFullView userFullView) {
        this.mUserFullView = userFullView;
    }

    @Override
    public void showInfo(List<NameValuePair> params) {
        mUserFullView.showLoading();
        // The bean class, the URL and the key "info" all go to the item model, which decides how
        // the key is used. Both callbacks close loading first, so the indicator is removed on
        // either outcome.
        mItemModel.urlGet(UserFullInfo2.class, "http://www.portal.example/appInfoMg/getvolinfo",
                "info", params, new IOnDataListener<UserFullInfo2>() {
                    @Override
                    public void loadDataSuc(UserFullInfo2 data) {
                        mUserFullView.closeLoading();
                        mUserFullView.showUserInfo(data);
                    }

                    @Override
                    public void loadDataError() {
                        mUserFullView.closeLoading();
                        mUserFullView.showLoadError();
                    }
                });
    }
}
