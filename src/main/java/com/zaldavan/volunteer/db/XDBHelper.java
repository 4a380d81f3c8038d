/*
 * Lazily builds one process-wide xUtils DbUtils for a separate database, "css_volunteer_data", and
 * creates the LavMsg and UserLoginInfo tables on first use. getInstance returns the same DbUtils
 * on every later call.
 */
package com.zaldavan.volunteer.db;

import android.content.Context;

import com.zaldavan.volunteer.bean.LavMsg;
import com.zaldavan.volunteer.bean.UserLoginInfo;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

public class XDBHelper {

    private static DbUtils db;

    /**
     * Private, and only reached through getInstance. The object it builds is discarded; its only
     * effect is assigning the static db.
     */
    private XDBHelper(Context context) {

        DbUtils.DaoConfig config = new DbUtils.DaoConfig(context);
        config.setDbName("css_volunteer_data");
        config.setDbVersion(1);
        db = DbUtils.create(config);

        // A table-creation failure is only printed. db stays assigned, so later getInstance calls
        // return it without retrying.
        try {
            db.createTableIfNotExist(LavMsg.class);
            db.createTableIfNotExist(UserLoginInfo.class);

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * Double-checked: the synchronized block ensures only one thread runs the constructor. The
     * Context is used only on that first call.
     */
    public static DbUtils getInstance(Context context) {
        if (db == null) {
            synchronized (XDBHelper.class) {
                if (db == null) {
                    new XDBHelper(context);
                }
            }
        }
        return db;
    }


}
