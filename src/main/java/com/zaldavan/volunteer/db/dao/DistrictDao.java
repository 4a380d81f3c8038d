package com.zaldavan.volunteer.db.dao;

import com.zaldavan.volunteer.db.domian.District;

import java.util.List;

public interface DistrictDao {

    /**
     * DistrictDaoImpl2 binds sql as an AREACODE value, not as SQL text.
     */
    public List<District> queryDistrict(String sql);

    public void insertDistrict(District district);
}
