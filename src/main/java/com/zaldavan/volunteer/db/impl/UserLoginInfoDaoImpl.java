/*
 * User login DAO that relies wholly on BaseDao's generic operations for UserLoginInfo and only
 * forwards the Context.
 */
package com.zaldavan.volunteer.db.impl;

import android.content.Context;

import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.zaldavan.volunteer.db.base.BaseDao;

public class UserLoginInfoDaoImpl extends BaseDao<UserLoginInfo> {

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 */
	public UserLoginInfoDaoImpl(Context context) {
		super(context);
	}

}
