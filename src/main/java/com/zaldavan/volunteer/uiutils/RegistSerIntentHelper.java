/*
 * Full-screen dialog that lets the user tick service categories in a grid and returns the chosen
 * category codes as one comma-separated string. initView inflates the layout, sizes the window and
 * fills the grid. The adapter reports each tick or untick to onItemChecked, which keeps
 * mListIntSerIntent in step and makes the register button clickable only while something is
 * selected. Pressing register joins the codes and passes them to the listener, which must be set
 * before then.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.zaldavan.volunteer.adapter.PopSerIntentAdapter;
import com.zaldavan.volunteer.user.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RegistSerIntentHelper extends Dialog implements View.OnClickListener,
		PopSerIntentAdapter.IOnItemCheckListener {

	private static final String TITLT_TEXT = "服务意向";
	private Context mContext;
	private GridView mGvSerIntent;
	/**
	 * Codes of the ticked categories in tick order; a code is added on check and removed on
	 * uncheck.
	 */
	private LinkedList<Integer> mListIntSerIntent;
	private Button mBtnRegist;
	private IOnSerIntentSelectListener mIntentSelectListener;

	public RegistSerIntentHelper(Context context) {
		super(context, R.style.CustomDialog_fill);
		mContext = context;
		initView();
	}

	public void setOnSerIntentSelectListener(
			IOnSerIntentSelectListener intentSelectListener) {
		mIntentSelectListener = intentSelectListener;
	}

	private void initView() {
		View view = View.inflate(mContext, R.layout.pop_service_intent, null);
		TextView title = ((TextView) view.findViewById(R.id.title_text));
		title.setText(TITLT_TEXT);
		mGvSerIntent = (GridView) view.findViewById(R.id.pop_gv_service_intent);
		mBtnRegist = (Button) view.findViewById(R.id.pop_btn_regist);
		view.findViewById(R.id.iv_back).setOnClickListener(this);
		mBtnRegist.setOnClickListener(this);
		// 点击注册按钮使不可用
		mBtnRegist.setClickable(false);
		setContentView(view);
		setParams();
		fillData();
	}

	/**
	 * 设置窗口充满全屏
	 */
	private void setParams() {
		ViewGroup.LayoutParams lay = getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		Rect rect = new Rect();
		View view = getWindow().getDecorView();
		view.getWindowVisibleDisplayFrame(rect);
		// Height is the screen height minus the top of the visible frame, e.g. 1920 - 72 = 1848
		// pixels, so the dialog covers the area below that offset.
		lay.height = dm.heightPixels - rect.top;
		lay.width = dm.widthPixels;
	}

	private void fillData() {
		mListIntSerIntent = new LinkedList<Integer>();
		// The order of these labels fixes the grid positions that onItemChecked turns into codes.
		List<String> listDatas = new ArrayList<String>();
		listDatas.add("阳光助残");
		listDatas.add("邻里守望");
		listDatas.add("关爱留守儿童");
		listDatas.add("环境保护");
		listDatas.add("应急救援");
		listDatas.add("扶贫开发");
		listDatas.add("文化宣传");
		listDatas.add("网络文明");
		listDatas.add("普法宣传");
		listDatas.add("大型赛会");
		listDatas.add("其他");
		PopSerIntentAdapter adapter = new PopSerIntentAdapter(mContext,
				listDatas, R.layout.pop_service_intent_item);
		adapter.setOnItemCheckListener(this);
		mGvSerIntent.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		int key = v.getId();
		switch (key) {
		case R.id.iv_back:
			dismiss();
			break;
		case R.id.pop_btn_regist:
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < mListIntSerIntent.size(); i++) {
				Integer integer = mListIntSerIntent.get(i);
				buffer.append(integer + ",");
			}
			String sSerIntent = buffer.toString();
			// Drops the trailing comma: codes 3 and 9 build "3,9," and become "3,9".
			sSerIntent = sSerIntent.substring(0, sSerIntent.length() - 1);
			mIntentSelectListener.OnserIntentSelect(sSerIntent);
			break;
		}
	}

	public interface IOnSerIntentSelectListener {
		void OnserIntentSelect(String serIntent);
	}

	@Override
	public void onItemChecked(boolean isCheck, int position) {
		// Positions 0 to 6 map straight to codes 1 to 7, and the last four positions are rotated,
		// so position 10 gives i = 11, which becomes 8.
		int i = position + 1;
		// i值分别对应:阳光助残(1),邻里守望(2),关爱留守儿童(3),环境保护(4),应急救援(5),扶贫开发(6),
		// 文化宣传(7),网络文明(9),普法宣传(10),大型赛会(11),其他(8)
		if (i == 8) {
			i = 9;
		} else if (i == 9) {
			i = 10;
		} else if (i == 10) {
			i = 11;
		} else if (i == 11) {
			i = 8;
		}
		// 如果是选中状态, 添加到集合, 否则移除集合中的元素
		if (isCheck) {
			mListIntSerIntent.add(i);
		} else {
			// Integer.valueOf selects remove(Object), which deletes the code itself; a plain int
			// would call remove(int) and delete by index instead.
			mListIntSerIntent.remove(Integer.valueOf(i));
		}
		// 判断注册按钮的状态
		if (mListIntSerIntent.size() > 0) {
			// The clickable check means the background is swapped only when the state actually
			// flips.
			if (!mBtnRegist.isClickable()) {
				mBtnRegist.setClickable(true);
				mBtnRegist
						.setBackgroundResource(R.drawable.circular_green_bg);
			}
		} else {
			if (mBtnRegist.isClickable()) {
				mBtnRegist.setClickable(false);
				mBtnRegist
						.setBackgroundResource(R.drawable.wait_btn_bg);
			}
		}
	}
}
