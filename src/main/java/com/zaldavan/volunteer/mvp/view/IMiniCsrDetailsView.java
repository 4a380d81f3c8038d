/*
 * Callbacks that the detail presenter drives: turning loading on and off with a hint text, item
 * details, the message list, success of a posted message, donation data, and error text.
 */
package com.zaldavan.volunteer.mvp.view;

import com.zaldavan.volunteer.bean.DonateNum;
import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.bean.MiniCsrDetails;

import java.util.List;

public interface IMiniCsrDetailsView {

    void showLoading(String hit);

    void hideLoading();

    void showIMiniCsrDetails(MiniCsrDetails details);

    void replyLavMsgSuc();

    void showError(String errorHint);

    void showLavMsg(List<LavMsg> lavMsg);

    void showDonateNum(DonateNum donateNum);
}
