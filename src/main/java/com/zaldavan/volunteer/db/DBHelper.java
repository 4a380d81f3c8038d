/*
 * Defines the local SQLite database "volunteer" at schema version 1, with three tables: districts,
 * saved team login info and saved user login info. The table and column names are public
 * constants, so DAO classes such as DistrictDaoImpl2 and TeamLoginInfoDaoImpl build their queries
 * from the same strings the schema uses. SQLiteOpenHelper calls onCreate only when the database
 * file does not exist yet.
 */
package com.zaldavan.volunteer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	private static final String DBNAME = "volunteer";
	/**
	 * Passed to SQLiteOpenHelper as the schema version; raising it makes the framework call
	 * onUpgrade on existing installs instead of onCreate.
	 */
	private static final int VERSION_1 = 1;
	/**
	 * Primary key column shared by all three tables. In ADDR_DISTRICT it is the first column,
	 * followed by AREACODE, AREANAME, SORTCODE and FULLNAME. DistrictDaoImpl2 reads cursor columns
	 * by index 0 to 4 and depends on this order.
	 */
	public static final String TABLE_ID = "_id";
	public static final String TABLE_AREACODE = "AREACODE";
	public static final String TABLE_AREANAME = "AREANAME";
	public static final String TABLE_SORTCODE = "SORTCODE";
	public static final String TABLE_FULLNAME = "FULLNAME";

	/**
	 * Team columns. Like every non-id column here, they are declared VARCHAR(10), which SQLite
	 * stores with text affinity without enforcing the length.
	 */
	public static final String TABLE_FIELD_TEAM_TID = "TEAM_TID";
	public static final String TABLE_FIELD_TEAM_ACTIVENUM = "TEAM_ACTIVENUM";
	public static final String TABLE_FIELD_TEAM_DEPCODE = "TEAM_DEPCODE";
	public static final String TABLE_FIELD_TEAM_NAME = "TEAM_NAME";
	public static final String TABLE_FIELD_TEAM_PEOPLENUM = "TEAM_PEONUM";
	public static final String TABLE_FIELD_TEAM_RECTUITNUM = "TEAM_RECRUITNUM";

	public static final String TABLE_FIELD_USER_COUNTTIMEA = "USER_COUNTTIMEA";
	public static final String TABLE_FIELD_USER_ID = "USER_ID";
	public static final String TABLE_FIELD_USER_NAME = "USER_NAME";
	public static final String TABLE_FIELD_USER_POINTA = "USER_POINTA";
	public static final String TABLE_FIELD_USER_SEX = "USER_SEX";
	public static final String TABLE_FIELD_USER_UKEY = "USER_UKEY";

	public static final String TABLE_ADDR_DISTRICT = "ADDR_DISTRICT";
	/**
	 * TEAM_LOGIN_INFO is keyed in practice by TEAM_TID: TeamLoginInfoDaoImpl.updateID matches rows
	 * on that column, not on _id.
	 */
	public static final String TABLE_NAME_TEAM = "TEAM_LOGIN_INFO";
	public static final String TABLE_NAME_USER = "USER_LOGIN_INFO";

	/**
	 * Opening or creating the file is deferred until the first getReadableDatabase or
	 * getWritableDatabase call.
	 */
	public DBHelper(Context context) {
		super(context, DBNAME, null, VERSION_1);
	}

	/**
	 * Runs once, inside the framework's creation transaction, the first time the database file is
	 * created. Later changes to these statements do not reach installs that already have the file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 地区表
		String table_district = "CREATE TABLE " + TABLE_ADDR_DISTRICT + " (" + TABLE_ID
				+ " integer primary key autoincrement, " + TABLE_AREACODE + " VARCHAR(10)," + TABLE_AREANAME
				+ " VARCHAR(10)," + TABLE_SORTCODE + " VARCHAR(10)," + TABLE_FULLNAME + " VARCHAR(10))";

		// 团队信息保存表
		String table_team_login_info = "CREATE TABLE " + TABLE_NAME_TEAM + " (" + TABLE_ID
				+ " integer primary key autoincrement, " + TABLE_FIELD_TEAM_ACTIVENUM + " VARCHAR(10),"
				+ TABLE_FIELD_TEAM_DEPCODE + " VARCHAR(10)," + TABLE_FIELD_TEAM_NAME + " VARCHAR(10),"
				+ TABLE_FIELD_TEAM_PEOPLENUM + " VARCHAR(10)," + TABLE_FIELD_TEAM_RECTUITNUM + " VARCHAR(10),"
				+ TABLE_FIELD_TEAM_TID + " VARCHAR(10))";

		// 用户信息保存表
		String table_user_login_info = "CREATE TABLE " + TABLE_NAME_USER + " (" + TABLE_ID
				+ " integer primary key autoincrement, " + TABLE_FIELD_USER_COUNTTIMEA + " VARCHAR(10),"
				+ TABLE_FIELD_USER_ID + " VARCHAR(10)," + TABLE_FIELD_USER_NAME + " VARCHAR(10),"
				+ TABLE_FIELD_USER_POINTA + " VARCHAR(10)," + TABLE_FIELD_USER_SEX + " VARCHAR(10),"
				+ TABLE_FIELD_USER_UKEY + " VARCHAR(10))";

		// Each CREATE TABLE runs in its own execSQL call because execSQL executes a single
		// statement.
		db.execSQL(table_district);
		db.execSQL(table_team_login_info);
		db.execSQL(table_user_login_info);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
