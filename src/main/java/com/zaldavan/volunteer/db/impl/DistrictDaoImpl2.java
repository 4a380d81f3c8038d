/*
 * Reads district rows directly from the SQLiteDatabase that DistrictDBManager supplies, without
 * going through BaseDao. queryDistrict filters ADDR_DISTRICT by AREACODE with a bound parameter
 * and copies each matching row, column by column, into a new District.
 */
package com.zaldavan.volunteer.db.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldavan.volunteer.db.DBHelper;
import com.zaldavan.volunteer.db.DistrictDBManager;
import com.zaldavan.volunteer.db.dao.DistrictDao;
import com.zaldavan.volunteer.db.domian.District;

import java.util.ArrayList;
import java.util.List;

public class DistrictDaoImpl2 implements DistrictDao {

    /**
     * Re-fetched from dbManager at the start of every query, so it always refers to the manager's
     * current database.
     */
    private SQLiteDatabase db;
    private DistrictDBManager dbManager;

    public DistrictDaoImpl2(Context context) {
        this.dbManager = new DistrictDBManager(context);
    }

    @Override
    public List<District> queryDistrict(String cityCode) {
        //builder where sql
        String where = "AREACODE=?";
        // cityCode is bound to the ? placeholder, so it is passed as data and never spliced into
        // the SQL text.
        String[] condition = new String[]{cityCode};
        db = dbManager.getDatabase();
        // A null column list selects every column in table order. The indexes read below assume
        // the order DBHelper.onCreate declares.
        Cursor cursor = db.query(DBHelper.TABLE_ADDR_DISTRICT, null, where, condition, null, null, null);
        // Null is returned only when no cursor is produced; a query with no matching rows yields
        // an empty list.
        if (cursor == null) {
            return null;
        }
        List<District> list = new ArrayList<District>();
        while (cursor.moveToNext()) {
            // getString converts the integer _id to text, so a row with _id 12 gives id "12".
            String id = cursor.getString(0);
            String areaCode = cursor.getString(1);
            String areaName = cursor.getString(2);
            String sortCode = cursor.getString(3);
            String fullName = cursor.getString(4);

            District district = new District();
            district.setAreacode(areaCode);
            district.setAreaname(areaName);
            district.setFullName(fullName);
            district.setSortcode(sortCode);
            district.setId(id);

            list.add(district);
        }
        // Closed only after every row has been copied into plain-string District objects, which
        // keep no reference to the cursor.
        cursor.close();
        return list;
    }

    @Override
    public void insertDistrict(District district) {

    }

}
