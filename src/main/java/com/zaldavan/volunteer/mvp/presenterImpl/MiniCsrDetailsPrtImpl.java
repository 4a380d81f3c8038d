/*
 * Presenter for the detail screen of a single item. It loads the item's details, loads and posts
 * its messages, and requests donation data, passing the caller's name-value parameters straight to
 * a model. Every public method first calls initView to cache the attached view, then starts an
 * asynchronous request whose listener updates that cached view. The details and message models are
 * created once per presenter and reused, while each donation call builds a new item model.
 * Requests that show a loading indicator hide it on both success and error before showing the
 * result or the message.
 */
package com.zaldavan.volunteer.mvp.presenterImpl;

import com.zaldavan.volunteer.bean.DonateNum;
import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.mvp.model.IItemModel;
import com.zaldavan.volunteer.mvp.model.ILavMsgModel;
import com.zaldavan.volunteer.mvp.model.IMiniDetailsModel;
import com.zaldavan.volunteer.mvp.model.IOnDataListener;
import com.zaldavan.volunteer.mvp.modelimpl.ItemModelImpl;
import com.zaldavan.volunteer.mvp.modelimpl.LavMsgModelImpl;
import com.zaldavan.volunteer.mvp.modelimpl.MiniDetailsModelImpl;
import com.zaldavan.volunteer.mvp.presenter.BasePresenter;
import com.zaldavan.volunteer.mvp.presenter.IMiniCsrDetailsPrt;
import com.zaldavan.volunteer.mvp.view.IMiniCsrDetailsView;

import java.util.List;

import org.apache.http.NameValuePair;

public class MiniCsrDetailsPrtImpl extends BasePresenter<IMiniCsrDetailsView> implements IMiniCsrDetailsPrt {

    private static final String MINI_DETAILS_ERROR = "获取公益详情失败";

    /**
     * Filled by initView from the base presenter's attached view and kept once set, so a view
     * attached later does not replace it.
     */
    IMiniCsrDetailsView mCsrDetailsView;
    IMiniDetailsModel mDetailsModel = new MiniDetailsModelImpl();
    ILavMsgModel mLavMsgModel = new LavMsgModelImpl();


    @Override
    public void showInfo(List<NameValuePair> params) {
        initView();
        mCsrDetailsView.showLoading(null);
        mDetailsModel.loadMiniDetails("http://www.portal.example/appInfoMg/getCoItemsInfo", params, new IOnDataListener<MiniCsrDetails>() {
            @Override
            public void loadDataSuc(MiniCsrDetails data) {
                mCsrDetailsView.hideLoading();
                mCsrDetailsView.showIMiniCsrDetails(data);
            }

            @Override
            public void loadDataError() {
                mCsrDetailsView.hideLoading();
                mCsrDetailsView.showError(MINI_DETAILS_ERROR);
            }
        });
    }

    @Override
    public void showLavMsg(List<NameValuePair> params) {
        initView();
        // Message loading shows no loading indicator, and its error callback sends nothing to the
        // view.
        mLavMsgModel.loadLavMsg("http://www.portal.example/appInfoMg/getCoMessageList", params, new IOnDataListener<List<LavMsg>>() {
            @Override
            public void loadDataSuc(List<LavMsg> data) {
                mCsrDetailsView.showLavMsg(data);
            }

            @Override
            public void loadDataError() {

            }
        });
    }

    @Override
    public void upLoadLavMsg(List<NameValuePair> lavMsgs) {
        initView();
        mLavMsgModel.upLoadLavmsg("http://www.portal.example/appInfoMg/addCoMessageApp", lavMsgs, new IOnDataListener<String>() {
            @Override
            public void loadDataSuc(String data) {
                // The response text handed to this listener is not used; the view only learns that
                // posting succeeded.
                mCsrDetailsView.replyLavMsgSuc();
            }

            @Override
            public void loadDataError() {
                mCsrDetailsView.showError("留言失败");
            }
        });
    }

    /**
     * Caches the view only while the field is still null and a view is attached. Callers use the
     * field right after this call, so a view must be attached before the first request.
     */
    private void initView() {
        if (mCsrDetailsView == null) {
            if (isViewAttached()) {
                mCsrDetailsView = getView();
            }
        }
        if (mCsrDetailsView == null) {

        }
    }


    private static final String MINI_HINT_DONATE="获取订单中";

    @Override
    public void getDonateNum(List<NameValuePair> params) {
        initView();
        mCsrDetailsView.showLoading(MINI_HINT_DONATE);
        // A new model is built on each call, so two donation requests in flight never share one
        // model instance.
        IItemModel<DonateNum> model=new ItemModelImpl<>();
        // The third argument is empty here, unlike the user-info presenter's "info". Success goes
        // to showDonateNum, the same view method that getDonatePage uses.
        model.urlGet(DonateNum.class, "http://www.portal.example/alipay/createOrderIdAPP", "", params, new IOnDataListener<DonateNum>() {
            @Override
            public void loadDataSuc(DonateNum data) {
                mCsrDetailsView.hideLoading();
                mCsrDetailsView.showDonateNum(data);
            }

            @Override
            public void loadDataError() {
                mCsrDetailsView.hideLoading();
                mCsrDetailsView.showError(MINI_DONATE_ERROR);
            }
        });

    }

    /**
     * Declared after getDonateNum, but as a static constant it is set when the class loads, so
     * both donation methods can use it.
     */
    private static final String MINI_DONATE_ERROR="暂时无法捐赠";


    @Override
    public void getDonatePage(List<NameValuePair> params) {
        initView();
        mCsrDetailsView.showLoading("");
        IItemModel<DonateNum> model=new ItemModelImpl<>();
        // Same flow as getDonateNum but against a different URL and with an empty loading hint.
        // Both requests report to the same view methods, so the view cannot tell from the callback
        // which one finished.
        model.urlGet(DonateNum.class, "http://www.portal.example/alipay/alipayFormApp", "", params, new IOnDataListener<DonateNum>() {
            @Override
            public void loadDataSuc(DonateNum data) {
                mCsrDetailsView.hideLoading();
                mCsrDetailsView.showDonateNum(data);
            }

            @Override
            public void loadDataError() {
                mCsrDetailsView.hideLoading();
                mCsrDetailsView.showError(MINI_DONATE_ERROR);
            }
        });
    }
}
