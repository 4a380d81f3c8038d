/*
 * Logs a volunteer in. volLogin sends the encoded credentials as a GET query, and analysisDate
 * builds a UserLoginInfo from the reply for listeners.
 */
package com.zaldavan.volunteer.net.networkhelper;

import android.app.Activity;

import com.zaldavan.volunteer.bean.UserLoginInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: VolLoginNetHelper
 * @Description: 志愿者登录
 * 
 */
public class VolLoginNetHelper extends CommItemNetHelper<UserLoginInfo> {

	public VolLoginNetHelper(Activity context) {
		super(context);
	}

	@Override
	protected void analysisDate(JSONObject response) throws JSONException {

		// sex, nickname and name are optional and default to false or an empty string. countTimeA,
		// pointA, id and uKey are required and throw JSONException if missing.
		boolean sex=false;
		try {
			sex = response.getBoolean("sex");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		double countTimeA=response.getDouble("countTimeA");
		int pointA=response.getInt("pointA");
		int id=response.getInt("id");
		String nickname="";
		try {
			nickname=response.getString("nickname");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String name="";
		try {
			name=response.getString("name");
		} catch (Exception e) {
		}
		String ukey=response.getString("uKey");
		
		UserLoginInfo loginInfo=new UserLoginInfo(sex, name, ukey, countTimeA, pointA, nickname, id);
		
		notifyDataChanged(loginInfo);
	}

	public void volLogin(String userName,String passWeord){
		try {
			// Both values are UTF-8 URL-encoded, so characters such as & or spaces cannot break
			// the query.
			String url = "http://www.volunteer-site.example"
					+ "/appInfoMg/getLoginInfo?loginName="+URLEncoder.encode(userName, "UTF-8")
					+"&pass="+URLEncoder.encode(passWeord, "UTF-8");
			doHttpGet(url);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
