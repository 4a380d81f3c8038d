/*
 * Lets a host ask a fragment about back presses and hand it AuthInfo.
 */
package com.zaldavan.volunteer.fragment;

import com.zaldavan.volunteer.bean.AuthInfo;

/**
 * 后退键的活动处理
 */
public interface IOnBackPressListener {

     boolean onBackPress();

     void setAuthInfo(AuthInfo authInfo);
}
