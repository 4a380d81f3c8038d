/*
 * Team login DAO that inherits generic persistence from BaseDao and adds updateID, which rewrites
 * the stored team row matching an object's tid.
 */
package com.zaldavan.volunteer.db.impl;

import android.content.ContentValues;
import android.content.Context;

import com.zaldavan.volunteer.bean.TeamLoginInfo;
import com.zaldavan.volunteer.db.DBHelper;
import com.zaldavan.volunteer.db.base.BaseDao;
import com.zaldavan.volunteer.db.dao.LoginInfoDao;

public class TeamLoginInfoDaoImpl extends BaseDao<TeamLoginInfo> implements LoginInfoDao<TeamLoginInfo> {

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 */
	public TeamLoginInfoDaoImpl(Context context) {
		super(context);
	}

	@Override
	public int updateID(TeamLoginInfo m) {
		ContentValues values = new ContentValues();
		// fillContentValues, inherited from BaseDao, copies the object's fields into values.
		// update then writes them to every row whose TEAM_TID equals String.valueOf(tid). It
		// returns the number of rows changed, 0 if none match.
		fillContentValues(m, values);
		return database.update(DBHelper.TABLE_NAME_TEAM, values, "TEAM_TID=?",
				new String[] { String.valueOf(m.getTid()) });
	}

}
