package com.zaldavan.volunteer.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldavan.volunteer.user.R;

public class LoadingWindow {
	/**
	 * One popup shared by both overloads, so at most one loading window exists at a time.
	 */
	private static PopupWindow window;
	
	public static void loadingWindow(Context activity,String msg) {
		View view = View.inflate(activity, R.layout.loading, null);
		TextView desc = (TextView) view.findViewById(R.id.tv_desc);
		desc.setText(msg);
		// A window still showing keeps the view it was built with; one closed otherwise (the back
		// key) is built again with this view. The newly inflated view anchors showAtLocation.
		if(window==null||!window.isShowing()){
			window = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,true);
		}
		window.setOutsideTouchable(false);
		try{
			window.showAtLocation(view,Gravity.CENTER,0,0);
		}catch(Exception e){
			// Dropping the reference on failure makes the next call build a fresh window.
			window=null;
		}

	}
	public static void loadingWindow(Activity activity,String msg) {
		System.out.println("actity");
		View view = View.inflate(activity, R.layout.loading, null);
		TextView desc = (TextView) view.findViewById(R.id.tv_desc);
		desc.setText(msg);
		if(window==null||!window.isShowing()){
			window = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,true);
		}
		window.setOutsideTouchable(false);
		try{
			window.showAtLocation(view,Gravity.CENTER,0,0);
		}catch(Exception e){
			window=null;
		}
		
	}
	public static void loadingWindow(Activity activity) {
		loadingWindow(activity, activity.getString(R.string.is_loading));
	}
	public static void closeWindow() {
		if(window!=null&&window.isShowing()){
			window.dismiss();
			// The reference is cleared only when the window was showing; a hidden one is built
			// again by the next loadingWindow.
			window=null;
		}
	}

}
