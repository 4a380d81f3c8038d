/*
 * Shows a fixed list of team type names in a dialog sized to 80% of the screen width and 60% of
 * its height. The user can toggle any number of rows, and the button reports the selection as a
 * comma-separated string of 1-based positions. initView must run before initData, because initData
 * sets the adapter on the ListView that initView looks up. Each StatusType holds one name and its
 * selected flag, and both the adapter (for drawing) and onClick (for building the result) use it.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaldavan.volunteer.adapter.AuthWomanTypeAdapter;
import com.zaldavan.volunteer.bean.StatusType;
import com.zaldavan.volunteer.user.R;

import java.util.ArrayList;
import java.util.List;

public class AuthWomanTypeHelper extends Dialog implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Array order fixes the reported numbers: the first entry is reported as 1 and the sixteenth
	 * as 16.
	 */
	private String[] arrTypes = { "巾帼助老志愿服务队", "巾帼创业就业志愿服务队", "巾帼儿童关爱志愿者服务队",
			"巾帼助困帮扶志愿服务队", "巾帼临终老人陪伴志愿服务队", "巾帼文明礼仪传播志愿服务队",
			"巾帼文化娱乐志愿服务队", "巾帼环境保护志愿服务队", "巾帼法律援助志愿服务队",
			"巾帼网络信息服务志愿服务队", "巾帼婚姻家庭咨询志愿服务队", "巾帼家庭教育志愿服务队",
			"巾帼助学志愿服务队", "巾帼家政服务志愿服务队", "巾帼健康服务志愿服务队", "巾帼家风传承志愿服务队" };
	private AuthWomanTypeAdapter mAdapter;
	private Context mContext;
	private IOnItemsSelectListener mItemsSelectListener;
	private List<StatusType> listDatas;
	private ListView mListView;

	public AuthWomanTypeHelper(Context context) {
		super(context, R.style.CustomDialog);
		this.mContext = context;
		initView();
		initData();
	}

	private void initData() {
		this.listDatas = new ArrayList<StatusType>();
		// One StatusType per name, in array order, so list position i matches arrTypes[i] and is
		// reported as i + 1.
		for (int i = 0; i < this.arrTypes.length; i++) {
			StatusType type = new StatusType();
			type.setStstpe(this.arrTypes[i]);
			this.listDatas.add(type);
		}
		this.mAdapter = new AuthWomanTypeAdapter(this.mContext,
				this.listDatas, R.layout.lv_item_dialog_auth_w_type);
		this.mListView.setAdapter(this.mAdapter);
		this.mListView.setOnItemClickListener(this);
	}

	private void initView() {
		setContentView(R.layout.dialog_auth_woman_type);
		findViewById(R.id.dialog_auth_woman_type_btn).setOnClickListener(this);
		this.mListView = ((ListView) findViewById(R.id.dialog_auth_woman_type_lv));
		initSize();
	}

	private void initSize() {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = this.mContext.getResources().getDisplayMetrics();
		// On a 1080 x 1920 screen this gives an 864 x 1152 window.
		lp.width = ((int) (d.widthPixels * 0.8D));
		lp.height = ((int) (d.heightPixels * 0.6D));
		dialogWindow.setAttributes(lp);
	}

	// Reports the 1-based positions of the selected types, comma separated
	public void onClick(View v) {
		// Dismissing does not clear the selected flags, so the previous choices are still ticked
		// if the same dialog is shown again.
		dismiss();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < this.listDatas.size(); i++) {
			StatusType type = this.listDatas.get(i);
			if (type.isSelect()) {
				sb.append(i + 1);
				sb.append(",");
			}
		}
		String items = sb.toString();
		// Selecting rows 2 and 5 builds "2,5,", which is cut to "2,5". With nothing selected the
		// listener receives an empty string, not null.
		if (!TextUtils.isEmpty(items))
			items = items.substring(0, items.length() - 1);
		this.mItemsSelectListener.onItemsSelect(items);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		StatusType item = (StatusType) parent.getAdapter()
				.getItem(position);
		// Selection state lives only in the StatusType items, so it is flipped there and the
		// adapter is told to redraw.
		item.setSelect(!item.isSelect());
		this.mAdapter.notifyDataSetChanged();
	}

	public void setItemsSelectListener(IOnItemsSelectListener itemsSelectListener) {
		this.mItemsSelectListener = itemsSelectListener;
	}

	public interface IOnItemsSelectListener {
		void onItemsSelect(String items);
	}
}
