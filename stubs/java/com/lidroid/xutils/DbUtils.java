package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the xUtils 2 DbUtils (working replacement): real SQLite through android.database.
 * One table per entity class, named after its simple name; columns are the class's own non-static,
 * non-transient fields of simple types. A field "id" or "_id" of int/long type is the
 * INTEGER PRIMARY KEY AUTOINCREMENT: the database assigns it on every save (as xUtils does) and
 * it is set back on the object; other classes just use the rowid. Values always go in as SQL
 * parameters.
 */
public class DbUtils {

	private final SQLiteOpenHelper mHelper;

	private DbUtils(DaoConfig config) {
		mHelper = new SQLiteOpenHelper(config.getContext(), config.getDbName(), null, config.getDbVersion()) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/**
	 * Each call builds a new helper here, while xUtils 2 keeps one DbUtils per database name and
	 * hands that back.
	 */
	public static DbUtils create(DaoConfig config) {
		return new DbUtils(config);
	}

	public void createTableIfNotExist(Class<?> entityType) throws DbException {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
				.append(quote(entityType.getSimpleName())).append(" (");
		String sep = "";
		List<Field> columns = columns(entityType);
		Field id = idField(columns);
		if (id != null) {
			sql.append(quote(id.getName())).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
			sep = ", ";
		}
		for (Field f : columns) {
			if (f != id) {
				sql.append(sep).append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
				sep = ", ";
			}
		}
		sql.append(')');
		try {
			mHelper.getWritableDatabase().execSQL(sql.toString());
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/**
	 * xUtils 2 creates a missing table inside save. Here createTableIfNotExist must have run
	 * first, or insertOrThrow fails and comes out as DbException.
	 */
	public void save(Object entity) throws DbException {
		Class<?> type = entity.getClass();
		List<Field> columns = columns(type);
		Field id = idField(columns);
		ContentValues values = new ContentValues();
		try {
			for (Field f : columns) {
				if (f == id) {
					continue;
				}
				Object v = f.get(entity);
				String key = quote(f.getName());
				if (v == null) {
					values.putNull(key);
				} else if (v instanceof Boolean) {
					values.put(key, (Boolean) v ? 1 : 0);
				} else if (v instanceof Double || v instanceof Float) {
					values.put(key, ((Number) v).doubleValue());
				} else if (v instanceof Number) {
					values.put(key, ((Number) v).longValue());
				} else {
					values.put(key, v.toString());
				}
			}
			long rowId = mHelper.getWritableDatabase().insertOrThrow(quote(type.getSimpleName()), null, values);
			if (id != null) {
				Class<?> t = id.getType();
				if (t == int.class || t == Integer.class) {
					id.set(entity, (int) rowId);
				} else {
					id.set(entity, rowId);
				}
			}
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/**
	 * xUtils 2 returns quietly when the table does not exist. Here the missing table comes out as
	 * DbException.
	 */
	public void deleteAll(Class<?> entityType) throws DbException {
		try {
			mHelper.getWritableDatabase().delete(quote(entityType.getSimpleName()), null, null);
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	/**
	 * xUtils 2 gives null when the table does not exist. Here query throws DbException instead.
	 */
	public <T> T findFirst(Class<T> entityType) throws DbException {
		List<T> list = query(entityType, null, null, "1");
		return list.isEmpty() ? null : list.get(0);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> findAll(Selector selector) throws DbException {
		return query((Class<T>) selector.getEntityType(), selector.getWhere(), selector.getWhereArgs(), null);
	}

	private <T> List<T> query(Class<T> type, String where, String[] args, String limit) throws DbException {
		List<T> list = new ArrayList<T>();
		Cursor c = null;
		try {
			c = mHelper.getReadableDatabase().query(quote(type.getSimpleName()), null, where, args, null, null, null, limit);
			Constructor<T> ctor = type.getDeclaredConstructor();
			ctor.setAccessible(true);
			List<Field> fields = columns(type);
			while (c.moveToNext()) {
				T entity = ctor.newInstance();
				for (Field f : fields) {
					int i = c.getColumnIndex(f.getName());
					if (i < 0 || c.isNull(i)) {
						continue;
					}
					Class<?> t = f.getType();
					if (t == String.class) {
						f.set(entity, c.getString(i));
					} else if (t == int.class || t == Integer.class) {
						f.set(entity, c.getInt(i));
					} else if (t == long.class || t == Long.class) {
						f.set(entity, c.getLong(i));
					} else if (t == double.class || t == Double.class) {
						f.set(entity, c.getDouble(i));
					} else if (t == float.class || t == Float.class) {
						f.set(entity, c.getFloat(i));
					} else if (t == short.class || t == Short.class) {
						f.set(entity, c.getShort(i));
					} else {
						f.set(entity, c.getInt(i) != 0);
					}
				}
				list.add(entity);
			}
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return list;
	}

	/** Table and column names are Java identifiers; quoted so that SQL keywords also work. */
	private static String quote(String name) {
		return "\"" + name + "\"";
	}

	/** The class's own stored fields, made accessible. */
	private static List<Field> columns(Class<?> type) {
		List<Field> list = new ArrayList<Field>();
		for (Field f : type.getDeclaredFields()) {
			int m = f.getModifiers();
			if (Modifier.isStatic(m) || Modifier.isTransient(m) || sqlType(f.getType()) == null) {
				continue;
			}
			f.setAccessible(true);
			list.add(f);
		}
		return list;
	}

	private static Field idField(List<Field> columns) {
		for (Field f : columns) {
			Class<?> t = f.getType();
			if (("id".equals(f.getName()) || "_id".equals(f.getName()))
					&& (t == int.class || t == Integer.class || t == long.class || t == Long.class)) {
				return f;
			}
		}
		return null;
	}

	private static String sqlType(Class<?> t) {
		if (t == String.class) {
			return "TEXT";
		}
		if (t == int.class || t == Integer.class || t == long.class || t == Long.class
				|| t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
			return "INTEGER";
		}
		if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
			return "REAL";
		}
		return null;
	}

	public static class DaoConfig {
		private final Context mContext;
		private String mDbName = "xUtils.db";
		private int mDbVersion = 1;

		public DaoConfig(Context context) {
			mContext = context.getApplicationContext();
		}

		public Context getContext() {
			return mContext;
		}

		public String getDbName() {
			return mDbName;
		}

		public void setDbName(String dbName) {
			mDbName = dbName;
		}

		public int getDbVersion() {
			return mDbVersion;
		}

		public void setDbVersion(int dbVersion) {
			mDbVersion = dbVersion;
		}
	}
}
