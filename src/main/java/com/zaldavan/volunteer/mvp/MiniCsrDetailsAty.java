/*
 * Shows one mini project, whose id comes from the launching intent and must be non-zero. The
 * presenter fetches the details and hands them back through showIMiniCsrDetails. That callback
 * stores them in mMiniDetails, fills the list header, selects the introduction tab and starts
 * loading messages. Tabs build their content views lazily into a shared FrameLayout and hide the
 * other views there. Donating asks the presenter for an order number; showDonateNum then collects
 * an amount and opens a payment page. Tapping a message sends a broadcast that this activity's own
 * receiver turns into a reply prompt, and a successful post reloads the messages.
 */
package com.zaldavan.volunteer.mvp;

import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.adapter.LavMsgAdapter;
import com.zaldavan.volunteer.adapter.MiniImgAdapter;
import com.zaldavan.volunteer.bean.DonateNum;
import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.bean.MiniCoItems;
import com.zaldavan.volunteer.bean.MiniCsrDetails;
import com.zaldavan.volunteer.bean.MiniEvolve;
import com.zaldavan.volunteer.bean.MiniReportEnd;
import com.zaldavan.volunteer.bean.ReplyLavMsg;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.bitmap.BitmapHelper;
import com.zaldavan.volunteer.db.XDBHelper;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.mvp.presenter.BasePresenter;
import com.zaldavan.volunteer.mvp.presenterImpl.MiniCsrDetailsPrtImpl;
import com.zaldavan.volunteer.mvp.view.IMiniCsrDetailsView;
import com.zaldavan.volunteer.net.networkhelper.userhelper.SucFailNetHelper;
import com.zaldavan.volunteer.net.volley.UIDataListener;
import com.zaldavan.volunteer.uiutils.BaseHelper;
import com.zaldavan.volunteer.uiutils.DonateHelper;
import com.zaldavan.volunteer.uiutils.ImgScanHelper;
import com.zaldavan.volunteer.uiutils.ReplyHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DensityUtil;
import com.zaldavan.volunteer.utils.HtmlUtils;
import com.zaldavan.volunteer.utils.LoadingWindow;
import com.zaldavan.volunteer.utils.MToast;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * 迷你项目详情页
 */
public class MiniCsrDetailsAty extends MVPBaseActivity<IMiniCsrDetailsView, BasePresenter<IMiniCsrDetailsView>>
        implements IMiniCsrDetailsView,
        RadioGroup.OnCheckedChangeListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    //迷你项目id key
    public static final String INTENT_TAG_MINI_ID = "mini_id";
    /**
     * Sizes both the report content array and the loop in mProReport, so it must not exceed the
     * length of reportTitles, which the same loop indexes.
     */
    private static final int MINI_REPORT_NUM = 5;
    /**
     * Put in place of any null report section, so every report WebView always gets some text to
     * format.
     */
    private static final String CONTENT_NULL = "暂无信息";
    private Button mBtnDonate;
    private Button mBtnAddGood;
    //listview 列表
    private PullToRefreshListView mListView;
    /**
     * The adapter is built over the same list instance that showLavMsg later clears and refills,
     * so mLavMsgList must never be reassigned.
     */
    private LavMsgAdapter mLavMsgAdapter;
    private List<LavMsg> mLavMsgList;

    //头布局
    private RadioGroup mRgCatagroy;
    private RadioButton mRbIntroduce;
    private ImageView mIvIcon;
    private TextView mTvTitle;
    private ProgressBar mPbMoney;
    private TextView mTvInitator;
    private TextView mTvProgress;
    private TextView mTvAlreadyMoney;
    private TextView mTvCountMoney;
    private TextView mTvPeoNum;
    private TextView mTvEndDate;
    //随菜单变化而变化的布局
    private FrameLayout mFlContainer;
    /**
     * Created once on first use and shared by every tab that has no data; initContainerChildView
     * hides it along with the tab views.
     */
    private ImageView mIvNoDataHint;

    /**
     * This and the next three views stay null until their tab is first chosen while data exists;
     * once non-null they are already attached to mFlContainer and are only shown again.
     */
    private TextView mTvProInitiator; //发起人
    private LinearLayout mLLProjectProgress;  //进展
    private WebView mWvProIntirduce;
    private LinearLayout mLLProReport;
    /**
     * Kept so that onDestroy can unregister the receiver.
     */
    private ReplyMsgReciver mReplyMsgReciver;

    /**
     * Null until the presenter delivers the details; donating, liking, replying and every tab
     * check it before reading it.
     */
    private MiniCsrDetails mMiniDetails;
    /**
     * Holds 0 when the intent carries no id, and initData treats 0 as invalid.
     */
    private int mMiniId;
    /**
     * Index order must match the order in which reportContents is filled in mProReport.
     */
    private String[] reportTitles = {"项目基本情况", "项目实施情况", "项目反馈情况", "项目评价及展望", "其他补充数据"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_mini_csr_details);
        // Registered for the whole life of the activity, because list item clicks reach the reply
        // prompt only through this broadcast.
        registReplyLavMsgReciver();
    }

    /**
     * 注册回复信息广播接受器
     */
    private void registReplyLavMsgReciver() {
        mReplyMsgReciver = new ReplyMsgReciver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("css.volunteer.user.mini.reply_msg");
        AppContext.registerAppReceiver(this, mReplyMsgReciver, filter);
    }

    @Override
    protected void initData() {
        super.initData();
        // With no extra the default 0 is returned, which goes to the error branch below.
        mMiniId = getIntent().getIntExtra(INTENT_TAG_MINI_ID, 0);
        if (mMiniId == 0) {
            showHintMsg(R.string.mini_details_error);
            // Finishes at once without sending any request, so none of the later callbacks run.
            finish();
        } else {
            //加载详情
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("id", String.valueOf(mMiniId)));
            // The result comes back asynchronously through showIMiniCsrDetails.
            mPresenter.showInfo(params);
        }
    }

    @Override
    protected void initView() {
        //标题
        setTitleText(R.string.mini_details_title);
        mGetViewSetOnClick(R.id.iv_back);
        mBtnDonate = (Button) mGetViewSetOnClick(R.id.mini_details_btn_donate);
        mBtnAddGood = (Button) mGetViewSetOnClick(R.id.mini_details_btn_dz);
        //列表
        mListView = (PullToRefreshListView) mGetView(R.id.mini_details_lv);
        // Must run after mListView is found, because it attaches the header and the adapter to
        // that view.
        initListView();
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        // The header is inflated without a parent and added as a non-selectable list header, so
        // taps on it never reach the item click listener.
        View headView = getLayoutInflater().inflate(R.layout.aty_mini_csr_details_header, null);
        initHeaderView(headView);
        // Pull-to-refresh is turned off, so the empty refresh callbacks below never fire, and only
        // the first page of messages is ever shown.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setOnRefreshListener(this);
        mListView.getRefreshableView().addHeaderView(headView, null, false);
        mLavMsgList = new ArrayList<>();
        mLavMsgAdapter = new LavMsgAdapter(this, mLavMsgList, R.layout.lv_item_leave_msg);
        mListView.setAdapter(mLavMsgAdapter);
        //点击留言即回复该条
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Goes through a broadcast rather than a direct call; ReplyMsgReciver reads the
                // LavMsg back as a Serializable extra and opens the reply prompt for it.
                sendBroadcast(new Intent("css.volunteer.user.mini.reply_msg")
                        .putExtra("css.volunteer.user.mini.reply_msg", (LavMsg) parent.getItemAtPosition(position)));
            }
        });
    }

    /**
     * 初始化头布局.
     *
     * @param headView 头布局
     */
    private void initHeaderView(View headView) {
        mRgCatagroy = (RadioGroup) headView.findViewById(R.id.mini_details_rg_catagroy);
        mRbIntroduce = (RadioButton) headView.findViewById(R.id.mini_details_rb_introduce);
        mIvIcon = (ImageView) headView.findViewById(R.id.mini_details_iv_icon);
        mTvAlreadyMoney = (TextView) headView.findViewById(R.id.mini_details_tv_already_money);
        mTvCountMoney = (TextView) headView.findViewById(R.id.mini_details_tv_count_money);
        mTvEndDate = (TextView) headView.findViewById(R.id.mini_details_tv_end_date);
        mTvInitator = (TextView) headView.findViewById(R.id.mini_details_tv_initiator);
        mTvPeoNum = (TextView) headView.findViewById(R.id.mini_details_tv_peo_num);
        mTvProgress = (TextView) headView.findViewById(R.id.mini_details_tv_progress);
        mTvTitle = (TextView) headView.findViewById(R.id.mini_details_tv_title);
        mPbMoney = (ProgressBar) headView.findViewById(R.id.mini_details_pb_money);
        // The RadioGroup listener drives the tab switching in onCheckedChanged.
        mRgCatagroy.setOnCheckedChangeListener(this);
        // Every tab's content view is added to this one container, so at most one should be
        // visible at a time.
        mFlContainer = (FrameLayout) headView.findViewById(R.id.fl_container);
        // Tapping the reply row in the header leaves a top-level message rather than a reply to
        // someone.
        headView.findViewById(R.id.mini_details_ll_reply_msg).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int key = v.getId();
        switch (key) {
            case R.id.mini_details_btn_donate:  //捐款
                // Logged-in users get an order number from the presenter, which answers in
                // showDonateNum; everyone else sees the login dialog.
                if (AppContext.isLogin()) {
                    List<NameValuePair> params = new ArrayList<>();
                    params.add(new BasicNameValuePair("type", "WGY"));
                    params.add(new BasicNameValuePair("vid", AppContext.TID + ""));
                    ((MiniCsrDetailsPrtImpl) mPresenter).getDonateNum(params);
                } else {
                    DialogManager.showLoginDialog(this);
                }
                break;
            case R.id.mini_details_btn_dz: //点赞
                if (AppContext.isLogin()) {
                    // The like request needs the item id, so it is refused until the details with
                    // their items have loaded.
                    if (mMiniDetails != null && mMiniDetails.getMiniCoItems() != null) {
                        SucFailNetHelper helper = new SucFailNetHelper(this);
                        helper.setDataListener(new UIDataListener<String>() {
                            @Override
                            public void onDataChanged(String data) {
                                // On success the button text changes and the button is disabled,
                                // so the same user cannot like again on this screen.
                                mBtnAddGood.setText("已赞");
                                mBtnAddGood.setClickable(false);
                            }
                        });
                        List<NameValuePair> params = new ArrayList<>();
                        params.add(new BasicNameValuePair("vid", AppContext.TID + ""));
                        params.add(new BasicNameValuePair("iid", mMiniDetails.getMiniCoItems().getId() + ""));
                        // Sends a GET with the current user id as vid and the project item id as
                        // iid.
                        helper.doHttpGet("http://www.volunteer-portal.example/appInfoMg/addLaudApp", params);
                    } else {
                        showHintMsg("暂时无法点赞");
                    }
                } else {
                    DialogManager.showLoginDialog(this);
                }
                break;
            case R.id.mini_details_ll_reply_msg:
                // A null target means a new top-level message.
                mReplyGetUserInput(null);
                break;
        }
    }

    /**
     * 获取回复内容.
     *
     * @param lav 如果要回复某人，lav表示某人的消息实体否则传null.
     */
    private void mReplyGetUserInput(final LavMsg lav) {
        if (AppContext.isLogin()) {
            // Message posting needs the item id from the loaded details, so it is refused until
            // they exist.
            if (mMiniDetails == null || mMiniDetails.getMiniCoItems() == null) {
                showHintMsg("暂时无法留言");
            } else {
                ReplyHelper helper = new ReplyHelper(this);
                helper.setOnHelperDataListener(new BaseHelper.IOnHelperDataListener<String>() {
                    @Override
                    public void onDataChange(String data) {
                        ReplyLavMsg lavMsg = new ReplyLavMsg();
                        lavMsg.setMsg(data);
                        lavMsg.setUserId(AppContext.TID);
                        if (lav != null) {
                            // A target with perId 0 starts its own thread, so its id becomes the
                            // thread id; otherwise its thread id is reused. For example, a root
                            // message with id 12 and perId 0 gives perId 12, and a reply with id
                            // 30 and perId 12 also gives perId 12.
                            if (lav.getPerId() == 0) {
                                lavMsg.setPerId(lav.getId());
                            } else {
                                lavMsg.setPerId(lav.getPerId());
                            }
                            // The new message is addressed to the sender of the message being
                            // answered.
                            lavMsg.setToName(lav.getFromName());
                            lavMsg.setToId(lav.getFromId());
                        } else {
                            // For a top-level message the reply flag is set, which makes
                            // replyLavMsg leave out perId, toId and toName.
                            lavMsg.setReply(true);
                        }
                        lavMsg.setIid(mMiniDetails.getMiniCoItems().getId());
                        replyLavMsg(lavMsg);
                    }
                });
                helper.show();
            }
        } else {
            DialogManager.showLoginDialog(this);
        }
    }

    /**
     * 发表留言
     *
     * @param lavMsg 发表留言
     */
    private void replyLavMsg(ReplyLavMsg lavMsg) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("userid", String.valueOf(lavMsg.getUserId())));
        params.add(new BasicNameValuePair("iid", String.valueOf(lavMsg.getIid())));
        params.add(new BasicNameValuePair("msg", lavMsg.getMsg()));
        // Only messages aimed at another message carry the thread and addressee fields; a
        // top-level message sends just userid, iid and msg.
        if (!lavMsg.isReply()) {
            params.add(new BasicNameValuePair("perId", String.valueOf(lavMsg.getPerId())));
            params.add(new BasicNameValuePair("toId", String.valueOf(lavMsg.getToId())));
            params.add(new BasicNameValuePair("toName", lavMsg.getToName()));
        }
        //发表留言
        ((MiniCsrDetailsPrtImpl) mPresenter).upLoadLavMsg(params);
    }

    @Override
    public void showIMiniCsrDetails(MiniCsrDetails details) {
        // Stored before anything else, because the tab builders run through performClick below and
        // read mMiniDetails.
        mMiniDetails = details;
        MiniCoItems miniCoItems = details.getMiniCoItems();
        if (miniCoItems != null) {
            //状态为5或4时募款已结束
            if (miniCoItems.getStatus() == 5 ||
                    miniCoItems.getStatus() == 4) {
                // The donate button turns grey with a fixed label and stops taking clicks.
                mBtnDonate.setText("募款结束");
                mBtnDonate.setBackgroundResource(R.drawable.circular_gray_bg);
                mBtnDonate.setClickable(false);
            }
            //设置默认点击项目介绍
            mRbIntroduce.performClick();
            loadLavMsg(miniCoItems);

            // The icon path from the server is relative, so the site host is put in front of it.
            BitmapHelper.getInstance(this).display(mIvIcon, "http://www.volunteer-portal.example" + miniCoItems.getImglog());
            String money = miniCoItems.getMoney(); //已筹集资金

            // A null or non-numeric amount is caught and leaves 0, and negatives are clamped to 0.
            // For example, "abc" shows "0", while a valid "12.50" is shown as the raw string.
            double moneyValue = 0;
            try {
                moneyValue = Double.valueOf(money);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            moneyValue = Math.max(0, moneyValue);
            if (moneyValue == 0) {
                mTvAlreadyMoney.setText("0");
            } else {
                mTvAlreadyMoney.setText(miniCoItems.getMoney());
            }
            //目标金额
            mTvCountMoney.setText(String.valueOf(miniCoItems.getTarget()));
            mTvEndDate.setText(miniCoItems.geteTime());
            mTvInitator.setText(miniCoItems.getOrgName());
            mTvPeoNum.setText(miniCoItems.getDonateNum() + "");
            mTvTitle.setText(miniCoItems.getName());
            //设置捐款进度
            mPbMoney.setMax(miniCoItems.getTarget() * 10);
            mPbMoney.setProgress((int) (moneyValue * 10));
            //进度百分比
            DecimalFormat df = new DecimalFormat("######0.0");
            String format = df.format((moneyValue / Double.valueOf(miniCoItems.getTarget()) * 100));
            mTvProgress.setText(format + "%");
        }
    }

    /**
     * 加载留言
     *
     * @param miniCoItems miniCoItems
     */
    private void loadLavMsg(MiniCoItems miniCoItems) {
        // A non-positive id sends no request, so the list keeps whatever it already shows.
        if (miniCoItems.getId() > 0) {
            List<NameValuePair> params = new ArrayList<>();
            // Always asks for the first page of 15, both on first load and after posting a
            // message.
            params.add(new BasicNameValuePair("pageSize", "15"));
            params.add(new BasicNameValuePair("pageNum", "1"));
            params.add(new BasicNameValuePair("iid", miniCoItems.getId() + ""));
            ((MiniCsrDetailsPrtImpl) mPresenter).showLavMsg(params);
        }
    }

    @Override
    public void showLavMsg(List<LavMsg> lavMsgs) {
        // A null result is ignored and the old messages stay; otherwise the whole list is
        // replaced, not appended to.
        if (lavMsgs != null) {
            mLavMsgList.clear();
            mLavMsgList.addAll(lavMsgs);
            mLavMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化内容布局 默认隐藏 只设置visibility = gone
     */
    private void initContainerChildView() {
        // Hides every child, including the no-data hint, so each tab starts from an empty-looking
        // container and then shows only its own view.
        if (mFlContainer != null && mFlContainer.getChildCount() > 0) {
            int childCount = mFlContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                mFlContainer.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showError(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showDonateNum(final DonateNum donateNum) {
        // Needs a non-empty order id and loaded item details; otherwise the hint is shown and no
        // amount dialog opens.
        if (donateNum != null && !TextUtils.isEmpty(donateNum.getOrderId())
                && mMiniDetails != null && mMiniDetails.getMiniCoItems() != null) {
            DonateHelper helper = new DonateHelper(MiniCsrDetailsAty.this);
            helper.setOnHelperDataListenerWithB(new BaseHelper.IOnHelperDataListenerWithB<String>() {
                @Override
                public void onDataChange(String data, boolean tag) {
                    List<NameValuePair> params = new ArrayList<>();
                    // The order id serves as both the trade number and the subject of the payment.
                    params.add(new BasicNameValuePair("out_trade_no", donateNum.getOrderId()));
                    params.add(new BasicNameValuePair("subject", donateNum.getOrderId()));
                    params.add(new BasicNameValuePair("total_fee", data));
                    params.add(new BasicNameValuePair("type", "2"));
                    params.add(new BasicNameValuePair("vid", AppContext.TID + ""));
                    params.add(new BasicNameValuePair("show_url", ""));
                    params.add(new BasicNameValuePair("notify_url", "http://www.volunteer-portal.example/alipay/notityHandler"));
                    params.add(new BasicNameValuePair("iid", mMiniDetails.getMiniCoItems().getId() + ""));
                    if (tag) {
                        params.add(new BasicNameValuePair("donateName", "匿名"));
                    } else {
                        // For a named donation the nickname comes from the first stored
                        // UserLoginInfo row; if there is no row or the read fails, the donation is
                        // named anonymous.
                        DbUtils dbUtils = XDBHelper.getInstance(AppContext.getInstance());
                        try {
                            UserLoginInfo info = dbUtils.findFirst(UserLoginInfo.class);
                            if (info == null) {
                                params.add(new BasicNameValuePair("donateName", "匿名"));
                            } else {
                                params.add(new BasicNameValuePair("donateName", info.getNickname()));
                            }
                        } catch (DbException e) {
                            params.add(new BasicNameValuePair("donateName", "匿名"));
                            e.printStackTrace();
                        }
                    }
                    // The full payment URL with its encoded query is passed to DonateAty under the
                    // "donate_url" extra.
                    String url = urlBuilder("http://www.volunteer-portal.example/alipay/alipayFormApp", params);
                    Intent intent = new Intent(MiniCsrDetailsAty.this, DonateAty.class);
                    intent.putExtra("donate_url", url);
                    startActivity(intent);
                }
            });
            helper.show();
        } else {
            showHintMsg("暂时无法捐赠");
        }
    }

    /**
     * 构建请求url
     *
     * @param url    url
     * @param params 参数
     * @return 构建请求后的url
     */
    private String urlBuilder(String url, List<NameValuePair> params) {
        // Joins the pairs as name=value with '&' and form-encodes them in UTF-8, so pairs
        // ("a","1") and ("b","x y") give url + "?a=1&b=x+y". The base url is assumed to have no
        // query yet.
        return url + "?" + URLEncodedUtils.format(params, "UTF-8");
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case first hides all container children and then shows or builds only the chosen
        // tab's view.
        switch (checkedId) {
            case R.id.mini_details_rb_introduce: //项目介绍
                initContainerChildView();
                mProIntirduce();
                break;
            case R.id.mini_details_rb_progress: //项目进展
                initContainerChildView();
                mProProgress();
                break;
            case R.id.mini_details_rb_report:   //项目报告书
                initContainerChildView();
                mProReport();
                break;
            case R.id.mini_details_rb_initiator: //发起人
                initContainerChildView();
                mProInitiator();
                break;
        }
    }

    /**
     * 项目介绍.
     */
    private void mProIntirduce() {
        // The WebView is built once, and only when the items have non-empty HTML info. Until then
        // each selection of this tab shows the no-data hint again and retries on the next
        // selection.
        if (mWvProIntirduce == null) {
            if ((mMiniDetails != null && mMiniDetails.getMiniCoItems() != null &&
                    !TextUtils.isEmpty(mMiniDetails.getMiniCoItems().getItemsInfo()))) {
                mWvProIntirduce = new WebView(this);
                ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                mWvProIntirduce.setLayoutParams(lp);
                HtmlUtils.setWebView(mWvProIntirduce);
                // The stored HTML is formatted by HtmlUtils and loaded with no base URL, so
                // relative links in it have nothing to resolve against.
                mWvProIntirduce.loadDataWithBaseURL(null,
                        HtmlUtils.htmlForMat(mMiniDetails.getMiniCoItems().getItemsInfo()),
                        "text/html",
                        "UTF-8", null);
                mFlContainer.addView(mWvProIntirduce);
            } else {
                mShowDataNull();
            }
        } else {
            mWvProIntirduce.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发起人
     */
    private void mProInitiator() {
        // Same lazy pattern as the introduction tab, but it shows the organisation info as plain
        // gray 14sp text with 5dp padding on each side.
        if (mTvProInitiator == null) {
            if (mMiniDetails != null && mMiniDetails.getMiniCoItems() != null &&
                    !TextUtils.isEmpty(mMiniDetails.getMiniCoItems().getOrgInfo())) {
                mTvProInitiator = new TextView(this);
                ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                mTvProInitiator.setLayoutParams(lp);
                mTvProInitiator.setTextColor(getResources().getColor(R.color.gray_text));
                mTvProInitiator.setTextSize(14);
                int dp5 = DensityUtil.dpToPx(getResources(), 5);
                mTvProInitiator.setPadding(dp5, dp5, dp5, dp5);
                mTvProInitiator.setText(mMiniDetails.getMiniCoItems().getOrgInfo());
                mFlContainer.addView(mTvProInitiator);
            } else {
                mShowDataNull();
            }
        } else {
            mTvProInitiator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 项目报告书
     */
    private void mProReport() {
        // Built only when a report entity exists. Its five sections each get an inflated row with
        // a title and a WebView, and a null section shows CONTENT_NULL.
        if (mLLProReport == null) {
            if (mMiniDetails != null && mMiniDetails.getMiniReportEnd() != null) {
                mLLProReport = new LinearLayout(this);
                mLLProReport.setOrientation(LinearLayout.VERTICAL);
                ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                mLLProReport.setLayoutParams(params);
                String[] reportContents = new String[MINI_REPORT_NUM];
                MiniReportEnd report = mMiniDetails.getMiniReportEnd();
                reportContents[0] = report.getBasicInfo() != null ? report.getBasicInfo() : CONTENT_NULL;
                reportContents[1] = report.getImplementation() != null ? report.getImplementation() : CONTENT_NULL;
                reportContents[2] = report.getFeedback() != null ? report.getFeedback() : CONTENT_NULL;
                reportContents[3] = report.getEvaluation() != null ? report.getEvaluation() : CONTENT_NULL;
                reportContents[4] = report.getOther() != null ? report.getOther() : CONTENT_NULL;
                //5个项目结束报告
                for (int i = 0; i < MINI_REPORT_NUM; i++) {
                    View view = getLayoutInflater().inflate(R.layout.lv_item_mini_report, null);
                    TextView title = (TextView) view.findViewById(R.id.lv_item_mini_report_tv_title);
                    WebView content = (WebView) view.findViewById(R.id.lv_item_mini_report_webview);
                    title.setText(reportTitles[i]);
                    HtmlUtils.setWebView(content);
                    content.loadDataWithBaseURL(null, HtmlUtils.htmlForMat(reportContents[i]), "text/html", "UTF-8", null);
                    mLLProReport.addView(view);
                }
                mFlContainer.addView(mLLProReport);
            } else {
                mShowDataNull();
            }
        } else {
            mLLProReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 项目进展
     */
    private void mProProgress() {
        if (mLLProjectProgress == null) {
            // Needs at least one progress entry; an empty or null list falls through to the
            // no-data hint.
            if (mMiniDetails != null && mMiniDetails.getListEvolve() != null && mMiniDetails.getListEvolve().size() > 0) {
                mLLProjectProgress = new LinearLayout(this);
                mLLProjectProgress.setOrientation(LinearLayout.VERTICAL);
                ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                mLLProjectProgress.setLayoutParams(params);
                List<MiniEvolve> listEvolve = mMiniDetails.getListEvolve();
                for (int i = 0; i < listEvolve.size(); i++) {
                    final MiniEvolve evolve = listEvolve.get(i);
                    final View progress = getLayoutInflater().inflate(R.layout.lv_item_mini_p_progress, null);
                    // Only the first entry gets the red tag.
                    if (i == 0) {    //第一条为最新进展
                        ImageView ivTag = (ImageView) progress.findViewById(R.id.lv_item_mini_progress_iv_tag);
                        ivTag.setImageResource(R.drawable.mini_progress_red);
                    }
                    GridView gvImgs = (GridView) progress.findViewById(R.id.lv_item_mini_progress_fl_imgs);
                    TextView tvDate = (TextView) progress.findViewById(R.id.lv_item_mini_progress_tv_date);
                    TextView tvDesc = (TextView) progress.findViewById(R.id.lv_item_mini_progress_tv_desc);
                    TextView tvTitle = (TextView) progress.findViewById(R.id.lv_item_mini_progress_tv_title);
                    tvDate.setText(evolve.getAddtime());
                    tvDesc.setText(evolve.getInfo());
                    tvTitle.setText(evolve.getTitle());
                    // Images are a comma-separated list of relative paths, each prefixed with the
                    // site host. A value made only of commas splits into an empty array, which is
                    // why the size check below can still fail.
                    if (!TextUtils.isEmpty(evolve.getImg())) {
                        //图片显示
                        int width = DensityUtil.mGetScreenWidth(this);
                        //margin + padding 全是left
                        width -= DensityUtil.dpToPx(getResources(), 40);
                        String imgs = evolve.getImg();
                        String[] split = imgs.split(",");
                        final List<String> imgList = new ArrayList<>();
                        for (int j = 0; j < split.length; j++) {
                            imgList.add("http://www.volunteer-portal.example" + split[j]);
                        }
                        if (imgList.size() > 0) {
                            // The grid shows three images per row, so this rounds the row count
                            // up, and each row is one 4.5th of the usable width high. For example,
                            // 4 images give (4+2)/3 = 2 rows; a usable width of 960px gives
                            // (int)213.3 = 213 per row, so the grid is 426px high.
                            int rowCount = (imgList.size() + 2) / 3;
                            ViewGroup.LayoutParams imgParams = gvImgs.getLayoutParams();
                            imgParams.height = (int) (width / 4.5) * rowCount;
                            gvImgs.setLayoutParams(imgParams);
                            MiniImgAdapter adapter = new MiniImgAdapter(this, imgList, R.layout.lv_item_mini_imgview);
                            gvImgs.setAdapter(adapter);
                            gvImgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Opens the image viewer on the full image list of this entry,
                                    // starting at the image that was tapped.
                                    ImgScanHelper helper = new ImgScanHelper(MiniCsrDetailsAty.this, imgList, position);
                                    helper.show();
                                }
                            });
                        }
                    } else {
                        gvImgs.setVisibility(View.GONE);  //隐藏gridview
                    }
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                    lp.gravity = Gravity.CENTER_HORIZONTAL;
                    mLLProjectProgress.addView(progress);
                    //延迟后按布局高度设置中间线高度
                    progress.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RelativeLayout mRlProgress = (RelativeLayout) progress.findViewById(R.id.rl_progress);
                            View line = progress.findViewById(R.id.lv_item_mini_progress_line);
                            ViewGroup.LayoutParams lineParasm = line.getLayoutParams();
                            lineParasm.height = mRlProgress.getHeight();
                            line.setLayoutParams(lineParasm);
                        }
                    }, 350);
                }
                // The container is added after all entries, so each entry's delayed line update
                // runs on a view that is already in the hierarchy.
                mFlContainer.addView(mLLProjectProgress);
            } else {
                mShowDataNull();
            }
        } else {
            mLLProjectProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取数据为空暂时调用
     */
    private void mShowDataNull() {
        // Made once and reused, so repeated empty tabs do not stack hint images in the container.
        if (mIvNoDataHint == null) {
            mIvNoDataHint = new ImageView(this);
            mIvNoDataHint.setScaleType(ImageView.ScaleType.CENTER);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            mIvNoDataHint.setLayoutParams(lp);
            mIvNoDataHint.setImageResource(R.drawable.data_null);
            mFlContainer.addView(mIvNoDataHint);
        } else {
            mIvNoDataHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BasePresenter<IMiniCsrDetailsView> createPresenter() {
        // The casts to MiniCsrDetailsPrtImpl elsewhere in this class depend on this being the
        // presenter type returned.
        return new MiniCsrDetailsPrtImpl();
    }

    /**
     * Left empty; with refresh mode DISABLED this is never called.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared after unregistering so the receiver is unregistered only once.
        if (mReplyMsgReciver != null) {
            unregisterReceiver(mReplyMsgReciver);
            mReplyMsgReciver = null;
        }
    }

    @Override
    public void replyLavMsgSuc() {
        // Reloads the first page so the newly posted message appears; if the details never loaded,
        // nothing happens.
        if (mMiniDetails != null) {
            MiniCoItems miniCoItems = mMiniDetails.getMiniCoItems();
            if (miniCoItems != null) {
                loadLavMsg(miniCoItems);
            } else {
                showHintMsg("暂无留言");
            }
        }
    }

    /**
     * 开始加载
     *
     * @param msg 加载提示
     */
    @Override
    public void showLoading(String msg) {
        // With no message text, the loading window shows its own default text.
        if (TextUtils.isEmpty(msg)) {
            LoadingWindow.loadingWindow(this);
        } else {
            LoadingWindow.loadingWindow(this, msg);
        }
    }

    /**
     * 加载结束
     */
    @Override
    public void hideLoading() {
        LoadingWindow.closeWindow();
    }

    /**
     * Handles only the reply action and passes the tapped message as the reply target, so replies
     * to a message follow the same path as the header reply row.
     */
    private class ReplyMsgReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("css.volunteer.user.mini.reply_msg")) {
                LavMsg lavMsg = (LavMsg) intent.getSerializableExtra("css.volunteer.user.mini.reply_msg");
                mReplyGetUserInput(lavMsg);
            }
        }
    }
}
