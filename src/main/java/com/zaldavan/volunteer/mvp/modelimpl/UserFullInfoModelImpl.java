/*
 * Model-layer type for UserFullInfo2 data, implementing the caching and listener-based loading
 * entry points of IUserFullInfoModel.
 */
package com.zaldavan.volunteer.mvp.modelimpl;

import com.zaldavan.volunteer.bean.UserFullInfo2;
import com.zaldavan.volunteer.mvp.model.IOnDataListener;
import com.zaldavan.volunteer.mvp.model.IUserFullInfoModel;

public class UserFullInfoModelImpl implements IUserFullInfoModel{

	@Override
	public void getUserInfo(IOnDataListener<UserFullInfo2> listener) {
		
	}


	@Override
	public void cacheUserInfo() {
		
	}

}
