/*
 * Drives a paged pull-to-refresh list. It builds page-numbered GET URLs, parses each response into
 * listDatas through the subclass's analysisDate and refreshes the adapter. The constructor
 * registers this helper as the list view's refresh listener and creates the adapter through
 * initAdapter. Pulling down resets to page one and pulling up asks for the next page. pageNum,
 * isHasNewData and isFilter are shared by the refresh callbacks and disposeResponse, and url must
 * be given through setURL before a pull can load anything.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.zaldavan.volunteer.AppContext;
import com.zaldavan.volunteer.adapter.CommonAdapter;
import com.zaldavan.volunteer.manager.DialogManager;
import com.zaldavan.volunteer.net.volley.NetWorkHelper;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.LogUtil;
import com.zaldavan.volunteer.utils.MToast;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CommListNetHelper<T> extends NetWorkHelper<List<T>>
        implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public static final String PAGESIZE = "pageSize";//服务器端返回字段，每页显示条目数
    public static final String PAGENUMBER = "pageNumber";//服务器端返回字段，第几页
    public static final String LIST = "list";//服务器端返回字段,列表信息

    /**
     * 列表适配器
     */
    protected CommonAdapter<T> pull_lv_adapter;

    /**
     * Serves both as the requested page size and as the threshold for deciding whether another
     * page exists, so it must equal the number of rows the server returns on a full page.
     */
    private int mDefaultPageSize = AppContext.PAGE_SIZE;

    /**
     * 页数
     */
    protected int pageNum = 1;

    /**
     * 数据list
     */
    protected List<T> listDatas;

    protected String url;

    /**
     * 是否有新的数据
     */
    private boolean isHasNewData = true;

    private static final String URL_PARAM_SIGN = "?";

    private static final String URL_PARAM_SIGNS = "&";

    /**
     * When true, url carries no query yet, so the paging parameters start with ? instead of &.
     */
    private boolean isHasNoParams;

    /**
     * Order matters here: listDatas must exist before initAdapter so subclass adapters can wrap
     * it, and the adapter must exist before setAdapter.
     */
    public CommListNetHelper(Activity activity, PullToRefreshListView pull_lv) {
        super(activity, pull_lv);
        pull_lv.setMode(PullToRefreshBase.Mode.BOTH);
        pull_lv.setOnRefreshListener(this);
        listDatas = new ArrayList<T>();
        initAdapter();
        pull_lv.setAdapter(pull_lv_adapter);
        closeShowHint();
    }


    protected abstract void initAdapter();

    public void setPageSize(int i) {
        this.mDefaultPageSize = i;
    }

    protected static final String TOTALPAGE = "totalPage";//服务器端返回字段，总页数

    protected static final String TOTALROW = "totalRow";//服务器端返回字段，总行数
    private int totalRow;
    private ICountInfoCallBack countInfoCallBack;


    /**
     * Receives totalRow on each response whose total is nonzero or missing, before the list is
     * parsed; it is not called when the total is 0.
     */
    public interface ICountInfoCallBack {
        void countCallBack(int totalRow);
    }

    public void setCountCallBack(ICountInfoCallBack callBack) {
        this.countInfoCallBack = callBack;
    }

    @Override
    protected void disposeVolleyError(VolleyError volleyError) {
        notifyErrorHappened();
    }

    private void mCloseRefresh() {
        if (pull_lv != null && pull_lv.isRefreshing())
            pull_lv.onRefreshComplete();
    }

    protected abstract void analysisDate(JSONArray jsonArray) throws JSONException;

    @Override
    protected void disposeResponse(JSONObject jsonObject) {
        mCloseRefresh();//关闭刷新动画
        // After isFilter is set, the old rows are dropped before this response is used, even if
        // the response then turns out empty.
        if (isFilter) {
            listDatas.removeAll(listDatas);
            isFilter = false;
            pull_lv_adapter.notifyDataSetChanged();
        }
        try {
            totalRow = jsonObject.getInt(TOTALROW);// 返回结果总条数
            // A total of zero stops here with an empty-result toast and leaves listDatas as it
            // was. A missing totalRow is read as 0 but does not stop parsing.
            if (totalRow == 0) {
                MToast.showConnAllNullError(mGetContext());
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            totalRow = 0;
        }

        if (countInfoCallBack != null) {
            // 判断回调是否为空
            countInfoCallBack.countCallBack(totalRow);
        }

        try {
            JSONArray jsonArray = jsonObject.getJSONArray(LIST);
//            3.1在有数据返回的情况下
            if (jsonArray != null && jsonArray.length() > 0) {
                // 重新刷新或者第一次刷新都需要清空数据
                if (pageNum == 1 && listDatas.size() > 0) {
                    listDatas.removeAll(listDatas);
                }
                // 返回满页时认为还有下一页数据
                if (jsonArray.length() == mDefaultPageSize) {
                    // This runs after the first-page clear, so the clear still sees page 1. For
                    // example, with page size 10, a first page of 10 rows clears the old rows,
                    // moves pageNum to 2 and keeps isHasNewData true. With 7 rows the list is
                    // cleared, pageNum stays 1 and paging ends.
                    pageNum++;
                    isHasNewData = true;
                } else {
                    isHasNewData = false;
                }

                // 解析JSONArray
                analysisDate(jsonArray);

                // 通知更新数据
                pull_lv_adapter.notifyDataSetChanged();

            } else if (jsonArray.length() == 0) {
//			3.2返回空数据的时候
                MToast.showConnNewDateNull(mGetContext());
            } else {
//			3.3数据返回错误、没有联网的情况下等
                showErrorMsg();
            }
        } catch (JSONException e) {
            // 没有返回list集合，通知adapter刷新
            pull_lv_adapter.notifyDataSetChanged();
//			3.3数据返回错误、没有联网的情况下等
            try {
                // Reached when list is absent. nologin opens the login dialog, other fail text is
                // shown as a toast, and no fail key shows the generic error.
                String fail = jsonObject.getString("fail");
                if (fail.equals("nologin")) {
                    DialogManager.showLoginDialog(mGetContext());
                } else {
                    MToast.showToast(mGetContext(), fail);
                }
            } catch (JSONException e1) {
                showErrorMsg();
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Only rewinds to page one; the existing rows are replaced when the response's list
        // arrives.
        pageNum = 1;
        this.mLoadData(url);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The last full page already advanced pageNum, so this requests the following page.
        if (isHasNewData) {
            this.mLoadData(url);
        } else {
            MToast.showToast(mGetContext(), mGetContext().getResources().getString(R.string.has_no_new_data));
            // Posted, so the refresh indicator is completed after this callback returns and not
            // during it.
            pull_lv.post(new Runnable() {

                @Override
                public void run() {
                    // Call onRefreshComplete when the list has been refreshed.
                    pull_lv.onRefreshComplete();
                }
            });
        }
    }

    /**
     * @param isHasNoParams url 是否不带参数
     */
    public void mIsHasNoParams(boolean isHasNoParams) {
        this.isHasNoParams = isHasNoParams;
    }

    /**
     * 加载数据
     */
    public void mLoadData(String url) {
        String reallyUrl;
        if (isHasNoParams) {
            // For example, url ".../list" with size 10 and page 2 gives
            // ".../list?pageSize=10&pageNum=2". Without the flag, url must already carry a query
            // so that & joins correctly. The page number key is the literal pageNum, not
            // PAGENUMBER.
            reallyUrl = url + URL_PARAM_SIGN;
        } else {
            reallyUrl = url + URL_PARAM_SIGNS;
        }

        reallyUrl += PAGESIZE + "=" + mDefaultPageSize + "&pageNum=" + pageNum;
        this.doHttpGet(reallyUrl);
        LogUtil.info("url", reallyUrl);

    }

    /**
     * 设置请求的url并重新加载第一页数据
     *
     * @param url 请求地址
     */
    public void setURL(String url) {
        this.url = url;
        pageNum = 1;
        if (listDatas != null) {
            listDatas.clear();
            mNotifyDataChanged();
        }
        if (pull_lv != null) {
            // The indicator is also closed after 5000 ms in case no response arrives to close it.
            pull_lv.setRefreshing(true);
            pull_lv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCloseRefresh();
                }
            }, 5000L);
        }
        this.mLoadData(url);
    }

    /**
     * 通知list有数据更新
     */
    public void mNotifyDataChanged() {
        if (pull_lv_adapter != null)
            pull_lv_adapter.notifyDataSetChanged();
    }

    private boolean isFilter;

    public void isFilter(boolean f) {
        // Makes the next response replace the list instead of appending to it, starting again from
        // page one.
        isFilter = f;
        pageNum = 1;
    }

    public List<T> getListDatas() {
        return listDatas;
    }
}
