/*
 * Query contract returning district names for a level and cities for a numeric code.
 */
package com.zaldavan.volunteer.db.dao;

import com.zaldavan.volunteer.bean.City;

import java.util.List;

public interface CityDao {

	public List<String> queryDistrict(int lev);

	public List<City> queryCity(int cityCode);
}
