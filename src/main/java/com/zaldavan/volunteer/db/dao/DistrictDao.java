package com.zaldavan.volunteer.db.dao;

import com.zaldavan.volunteer.db.domian.District;

import java.util.List;

public interface DistrictDao {

    /**
     * DistrictDaoImpl2 binds cityCode as an AREACODE value.
     */
    public List<District> queryDistrict(String cityCode);

    public void insertDistrict(District district);
}
