/*
 * Generic data-access contract for M: insert, delete by id, update, list all, and a filtered query
 * whose arguments follow SQLiteDatabase.query.
 */
package com.zaldavan.volunteer.db.base;

import java.io.Serializable;
import java.util.List;

public interface IDao<M> {
	public long insert(M m);

	public int delete(Serializable id);

	public int updata(M m);

	public List<M> findAll();

	public List<M> findByCondition(String[] columns, String where, String[] params, String group, String having,
			String orderBy);
}
