/*
 * Shows a popup list of strings and reports which row the user taps. The constructor stores the
 * strings, then fillData wraps each one in a StatusType row and gives them to an adapter on the
 * ListView that initView inflates. A tap dismisses the popup, calls the registered listener with
 * the row text and position, then moves the selected flag to that row.
 */
package com.zaldavan.volunteer.uiutils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zaldavan.volunteer.adapter.StatusTypeAdapter;
import com.zaldavan.volunteer.bean.StatusType;
import com.zaldavan.volunteer.user.R;
import com.zaldavan.volunteer.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PopListHelper extends PopCommon {

	private String[] listDatas;
	private IOnPopWindowItemClickListener mItemClickListener;
	private ListView mListView;

	public PopListHelper(Activity activity, String[] listDatas) {
		super(activity);
		this.listDatas = listDatas;
		fillData();
	}

	/**
	 * Reads mListView, which only initView assigns, so initView must have run before this is
	 * called.
	 */
	private void fillData() {
		// With a 1920-pixel screen and six entries, the height becomes 640; five or fewer entries
		// leave the height as it is.
		if (listDatas.length > 5) {
			// 如果数据超出5个, 则设置控件高度
			setHeight(DensityUtil.mGetScreenHeight(mActivity) / 3);
		}
		List<StatusType> typeListDatas = new ArrayList<StatusType>();
		for (int i = 0; i < listDatas.length; i++) {
			StatusType statusType = new StatusType();
			statusType.setStstpe(listDatas[i]);
			typeListDatas.add(statusType);
		}
		StatusTypeAdapter typeAdapter = new StatusTypeAdapter(mActivity,typeListDatas, R.layout.pop_map_more_item);
		mListView.setAdapter(typeAdapter);
	}

	public void setOnItemClickListener(
			IOnPopWindowItemClickListener itemClickListener) {
		mItemClickListener = itemClickListener;
	}

	public interface IOnPopWindowItemClickListener {
		void onItemClickListener(String name, int position);
	}

	@Override
	protected void initView() {
		View view = View.inflate(mActivity, R.layout.pop_listview, null);
		mListView = (ListView) view.findViewById(R.id.pop_listview);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				dismiss();
				StatusType item = (StatusType) parent.getAdapter()
						.getItem(position);
				// The listener must be set before any tap, and it is called before the selection
				// flags below are updated.
				mItemClickListener.onItemClickListener(item.getStstpe(),
						position);
				int count = parent.getAdapter().getCount();
				for (int i = 0; i < count; i++) {
					StatusType type = (StatusType) parent.getAdapter().getItem(
							i);
					type.setSelect(false);
				}
				item.setSelect(true);
			}
		});
		setContentView(view);
	}
}
