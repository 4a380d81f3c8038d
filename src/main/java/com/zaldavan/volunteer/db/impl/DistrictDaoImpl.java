/*
 * Binds the DistrictDao contract to BaseDao's generic data access for District, passing the
 * Context straight to BaseDao.
 */
package com.zaldavan.volunteer.db.impl;

import android.content.Context;

import com.zaldavan.volunteer.db.base.BaseDao;
import com.zaldavan.volunteer.db.dao.DistrictDao;
import com.zaldavan.volunteer.db.domian.District;

import java.util.List;

public class DistrictDaoImpl extends BaseDao<District> implements DistrictDao {

	public DistrictDaoImpl(Context context) {
		super(context);
	}

	@Override
	public List<District> queryDistrict(String cityCode) {
		return null;
	}

	@Override
	public void insertDistrict(District district) {

	}

}
