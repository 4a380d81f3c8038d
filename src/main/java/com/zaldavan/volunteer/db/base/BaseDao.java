/*
 * Each operation works out the table name, the columns and the primary key again by reflection
 * over the subclass's generic type argument; nothing is cached. insert and updata turn an entity's
 * annotated fields into ContentValues. findByCondition creates one new entity per cursor row and
 * fills it by field type. A subclass must extend BaseDao<Entity> directly, and the entity class
 * needs @TableName, @Column on stored fields, @PrimaryKey on one field and a no-argument
 * constructor.
 */
package com.zaldavan.volunteer.db.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaldavan.volunteer.db.DBHelper;
import com.zaldavan.volunteer.db.annotation.Column;
import com.zaldavan.volunteer.db.annotation.PrimaryKey;
import com.zaldavan.volunteer.db.annotation.TableName;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用Dao：按实体类上的 @TableName、@Column、@PrimaryKey 注解，通过反射读写 DBHelper 的数据库。
 * 子类写成 XxxDaoImpl extends BaseDao<Xxx>，实体类型由泛型参数得到。
 */
public abstract class BaseDao<M> implements IDao<M> {

	protected Context context;
	/**
	 * Each Dao instance opens its own writable database in its constructor, through a new
	 * DBHelper.
	 */
	protected SQLiteDatabase database;

	public BaseDao(Context context) {
		this.context = context;
		this.database = new DBHelper(context).getWritableDatabase();
	}

	@Override
	public long insert(M m) {
		ContentValues values = new ContentValues();
		fillContentValues(m, values);
		// SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
		return database.insert(getTableName(), null, values);
	}

	@Override
	public int delete(Serializable id) {
		// The key is compared as text: an id of 3 becomes the argument "3" in "<key>=?". A null id
		// throws NullPointerException here, and so does an entity with no @PrimaryKey field.
		// Returns the number of rows deleted, 0 when nothing matched.
		return database.delete(getTableName(), getPrimaryKeyColumn() + "=?", new String[] { id.toString() });
	}

	@Override
	public int updata(M m) {
		ContentValues values = new ContentValues();
		fillContentValues(m, values);
		// Writes every @Column field except an autoincrement key, matching rows on the entity's
		// current key value. For example, an entity whose key is 3 updates the row where key =
		// "3". Returns how many rows changed, 0 if none matched.
		return database.update(getTableName(), values, getPrimaryKeyColumn() + "=?",
				new String[] { String.valueOf(getPrimaryKeyValue(m)) });
	}

	@Override
	public List<M> findAll() {
		// Passing null for every argument selects all columns of all rows, in the database's
		// default order, with no filter.
		return findByCondition(null, null, null, null, null, null);
	}

	@Override
	public List<M> findByCondition(String[] columns, String where, String[] params, String group, String having,
			String orderBy) {
		List<M> list = new ArrayList<M>();
		Cursor cursor = database.query(getTableName(), columns, where, params, group, having, orderBy);
		// Each row becomes a new entity made by the no-argument constructor, so the entities in
		// the list never share state.
		while (cursor.moveToNext()) {
			M m = newInstance();
			fillFields(cursor, m);
			list.add(m);
		}
		cursor.close();
		return list;
	}

	/** 第一条记录，没有时为 null */
	public M findOne() {
		// Reads the whole table to return its first row, so the cost grows with the table size,
		// and "first" means first in the query's default order.
		List<M> list = findAll();
		return list.isEmpty() ? null : list.get(0);
	}

	/** 把实体的 @Column 字段放入 values，自增主键除外 */
	protected void fillContentValues(M m, ContentValues values) {
		// getDeclaredFields returns only fields declared on the entity class itself, so annotated
		// fields inherited from a superclass are never stored.
		for (Field field : getEntityClass().getDeclaredFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column == null) {
				continue;
			}
			PrimaryKey key = field.getAnnotation(PrimaryKey.class);
			// An autoincrement key is left out so SQLite assigns it on insert; a key without
			// autoincrement is written like any other column.
			if (key != null && key.autoincrement()) {
				continue;
			}
			field.setAccessible(true);
			try {
				Object value = field.get(m);
				if (value == null) {
					values.putNull(column.value());
				} else if (value instanceof Boolean) {
					// Booleans are stored as 1 or 0, matching fillFields, which reads back only 1
					// as true.
					values.put(column.value(), (Boolean) value ? 1 : 0);
				} else {
					// Other values are stored through toString, so for example an int 5 is sent as
					// the text "5". How SQLite keeps it then depends on the column's declared
					// type.
					values.put(column.value(), value.toString());
				}
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** 按字段类型从游标取值写回实体 */
	protected void fillFields(Cursor cursor, M m) {
		for (Field field : getEntityClass().getDeclaredFields()) {
			Column column = field.getAnnotation(Column.class);
			if (column == null) {
				continue;
			}
			// Columns missing from the cursor, for example when findByCondition was given a
			// narrower column list, are skipped, and the field keeps the value it got from the
			// constructor.
			int index = cursor.getColumnIndex(column.value());
			if (index == -1) {
				continue;
			}
			field.setAccessible(true);
			Class<?> type = field.getType();
			try {
				// The field's declared type decides which Cursor getter is used; both primitive
				// and boxed forms are handled the same way.
				if (type == int.class || type == Integer.class) {
					field.set(m, cursor.getInt(index));
				} else if (type == long.class || type == Long.class) {
					field.set(m, cursor.getLong(index));
				} else if (type == double.class || type == Double.class) {
					field.set(m, cursor.getDouble(index));
				} else if (type == float.class || type == Float.class) {
					field.set(m, cursor.getFloat(index));
				} else if (type == boolean.class || type == Boolean.class) {
					// Only the stored value 1 reads as true; 0, 2 or any other number gives false.
					field.set(m, cursor.getInt(index) == 1);
				} else {
					// Any other field type is filled with the column's string value, so a field
					// whose type is not String or one of the types above cannot be filled here.
					field.set(m, cursor.getString(index));
				}
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	protected String getTableName() {
		// An entity class without @TableName throws NullPointerException here, and the exception
		// reaches every CRUD call.
		return getEntityClass().getAnnotation(TableName.class).value();
	}

	private String getPrimaryKeyColumn() {
		return getPrimaryKeyField().getAnnotation(Column.class).value();
	}

	private Object getPrimaryKeyValue(M m) {
		Field field = getPrimaryKeyField();
		field.setAccessible(true);
		try {
			return field.get(m);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private Field getPrimaryKeyField() {
		for (Field field : getEntityClass().getDeclaredFields()) {
			if (field.getAnnotation(PrimaryKey.class) != null) {
				return field;
			}
		}
		// Returns null when no field has @PrimaryKey, so delete and updata then throw
		// NullPointerException.
		return null;
	}

	@SuppressWarnings("unchecked")
	private Class<M> getEntityClass() {
		// This works only when the runtime class directly extends BaseDao with a concrete type:
		// for class UserDaoImpl extends BaseDao<User> it yields User. A further subclass, or a raw
		// BaseDao, fails with a ClassCastException at this line.
		ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
		return (Class<M>) type.getActualTypeArguments()[0];
	}

	private M newInstance() {
		try {
			// Requires an accessible no-argument constructor on the entity class; any reflection
			// failure is rethrown as a RuntimeException.
			return getEntityClass().newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
