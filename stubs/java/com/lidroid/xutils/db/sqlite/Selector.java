package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the xUtils 2 Selector (working replacement): names the entity class and a where
 * clause whose values DbUtils passes as selectionArgs.
 */
public class Selector {

	private final Class<?> mEntityType;
	private String mWhere;
	private final List<String> mArgs = new ArrayList<String>();

	private Selector(Class<?> entityType) {
		mEntityType = entityType;
	}

	public static Selector from(Class<?> entityType) {
		return new Selector(entityType);
	}

	/**
	 * where(column, op, value): e.g. where("iid", "=", 5) gives "iid" = ? with "5" as its argument.
	 */
	public Selector where(String columnName, String op, Object value) {
		mWhere = "\"" + columnName + "\" " + op + " ?";
		mArgs.clear();
		mArgs.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
		return this;
	}

	public Class<?> getEntityType() {
		return mEntityType;
	}

	public String getWhere() {
		return mWhere;
	}

	public String[] getWhereArgs() {
		return mArgs.toArray(new String[0]);
	}
}
