/*
 * Base for full-screen input dialogs: it opens a Dialog with the CustomDialog_fill style and sizes
 * its window in the constructor. It runs the subclass's initView right after each
 * setContentView(int) call. Results leave through one of two listener interfaces, one passing only
 * the data and one adding a boolean.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import com.zaldavan.volunteer.user.R;

/**
 * 动态显示UI的基类Dialog
 */
public abstract class BaseHelper<T> extends Dialog {

    protected IOnHelperDataListener<T> mOnHelperDataListener;
    protected IOnHelperDataListenerWithB<T> mOnHelperDataListenerWithB;
    protected Context mContext;

    public BaseHelper(Context context) {
        super(context, R.style.CustomDialog_fill);
        mContext = context;
        setParams();
    }

    /**
     * 设置布局后初始化控件
     * 
     * @see android.app.Dialog#setContentView(int)
     */
    @Override
    public void setContentView(int layoutResID) {
        // initView looks up views, so it must run after the layout is inflated; the subclasses
        // here therefore call setContentView(int) in their constructors instead of calling
        // initView directly.
        super.setContentView(layoutResID);
        initView();
    }

    /**
     * 将对话框宽高设为屏幕可显示区域的大小
     */
    private void setParams() {
        android.view.WindowManager.LayoutParams lay = getWindow()
                .getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        // 获取程序显示的区域
        view.getWindowVisibleDisplayFrame(rect);
        // The height is the screen height minus the top of the visible frame; for example, a 1920
        // px screen with the frame starting at 72 px gives 1848 px. The width is the full screen
        // width.
        lay.height = dm.heightPixels - rect.top;
        lay.width = dm.widthPixels;
    }

    protected abstract void initView();

    public void setOnHelperDataListener(
            IOnHelperDataListener<T> onHelperDataListener) {
        this.mOnHelperDataListener = onHelperDataListener;
    }

    /** 带一个boolean的回调 */
    public void setOnHelperDataListenerWithB(
            IOnHelperDataListenerWithB<T> onHelperDataListener) {
        this.mOnHelperDataListenerWithB = onHelperDataListener;
    }

    /**
     * 数据更新传给外部的回调接口
     * 
     */
    public interface IOnHelperDataListener<T> {
        void onDataChange(T data);
    }

    /** 带一个boolean的回调 */
    public interface IOnHelperDataListenerWithB<T> {
        void onDataChange(T data, boolean b);
    }
}
