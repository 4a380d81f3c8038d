/*
 * A generic, serializable carrier for a server result: either a list or a single object, plus a
 * what code and error text. The two constants give codes for an empty result and a successful one.
 */
package com.zaldavan.volunteer.net.protocal;

import java.io.Serializable;
import java.util.List;

public class ResultMessage<T> implements Serializable {
	private static final long serialVersionUID = -5524714794578052031L;
	public static final int SERVER_DATA_NULL = 10001;
	public static final int SERVER_DATA_SUCCESS = 10002;
	public int what;
	private List<T> resultList;

	public String errorMsg;
	private T pojo;

	public List<T> getResultList() {
		return resultList;
	}

	public void setResultList(List<T> resultList) {
		this.resultList = resultList;
	}

	public T getPojo() {
		return pojo;
	}

	public void setPojo(T pojo) {
		this.pojo = pojo;
	}

}
