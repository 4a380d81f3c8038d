/*
 * Callbacks for the user-info presenter: loading on and off, the user data, and a load error.
 */
package com.zaldavan.volunteer.mvp.view;

import com.zaldavan.volunteer.bean.UserFullInfo2;

public interface IUserFullView {


    void showLoading();

    void closeLoading();

    void showUserInfo(UserFullInfo2 userFullInfo2);

    void showLoadError();
}
