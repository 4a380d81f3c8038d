/*
 * Base for ListView adapters that bind one list element per row. getView gets a recycled or newly
 * inflated row from ViewHolder and passes it to the subclass's fillData, which must set every view
 * in the row for that position. Item ids are simply the positions.
 */
package com.zaldavan.volunteer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用列表适配器: 子类只需在 fillData 中填充一行
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> listDatas;
	protected int layoutId;

	public CommonAdapter(Context context, List<T> listDatas, int layoutId) {
		this.context = context;
		this.listDatas = listDatas;
		this.layoutId = layoutId;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows and never calls getItem or
		// getView.
		return listDatas == null ? 0 : listDatas.size();
	}

	@Override
	public T getItem(int position) {
		return listDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the holder stored on a recycled convertView; otherwise it inflates layoutId
		// without attaching the row to parent.
		ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
		fillData(holder, position);
		return holder.getConvertView();
	}

	/** 填充一行数据 */
	protected abstract void fillData(ViewHolder holder, int position);
}
