/*
 * Contract for rewriting a stored login record matched by its identifier.
 */
package com.zaldavan.volunteer.db.dao;

public interface LoginInfoDao<M> {
	public int updateID(M m);
}
