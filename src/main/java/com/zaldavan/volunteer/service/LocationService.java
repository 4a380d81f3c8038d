/*
 * Runs a Baidu LocationClient inside a bound Android service and caches the latest coordinates,
 * city, district and full address in fields. onCreate registers the listener, applies the options
 * and starts the client. Each fix delivered to MyLocationListenner overwrites the cached fields,
 * and once a fix carries a district the client is stopped and released. Bound callers receive
 * LocationBinder, whose ILocationCallBack methods read these fields through the service's getters,
 * so they return null until a fix has arrived. The city is also copied into the static
 * location_city, which can be read without binding.
 */
package com.zaldavan.volunteer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;

public class LocationService extends Service{

	private LatLng self_LatLng;
	private String Location_City,fullAddr,district;
	public static final String LOCATION_CITY = "location_city";
	/**
	 * Static copy of the last non-empty city; it holds a placeholder text until a fix names a
	 * city.
	 */
	public static String location_city = "定位中";
	
	private LocationBinder binder = new LocationBinder();

	public LatLng getLatLng() {
		return self_LatLng;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public String getCity() {
		return Location_City;
	}
	
	public String getDistrict() {
		return district;
	}

	public String getFullAddr() {
		return fullAddr;
	}
	
	/**
	 * Handed to bound clients; each call reads the service's current field, so results change as
	 * new fixes arrive until the client is stopped.
	 */
	public class LocationBinder extends Binder implements ILocationCallBack{

		@Override
		public LatLng mGetLatLng() {
			return getLatLng();
		}

		@Override
		public String mGetCity() {
			return getCity();
		}

		@Override
		public String mGetDistrict() {
			return getDistrict();
		}
		
		@Override
		public String mGetFullAddr() {
			return getFullAddr();
		}

	}
	
	/**
	 * Created in onCreate and set to null once stopped, either by the listener after a fix or in
	 * onDestroy.
	 */
	private LocationClient mLocationClient = null;
	private MyLocationListenner myListener = new MyLocationListenner();

	@Override
	public void onCreate() {
		super.onCreate();
		mLocationClient = new LocationClient(this);
		mLocationClient.registerLocationListener(myListener); // 注册监听函数
		// Listener and options are in place before start(), so the first fix already uses them and
		// reaches myListener.
		setLocationOption();
		mLocationClient.start();

	}

	/*
	 * 百度地图的定位属性
	 */
	private void setLocationOption() {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
	    option.setCoorType("bd09ll"); // 设置坐标类型
	    option.setScanSpan(1000);                 // 定位的时间间隔
	    option.setServiceName("com.baidu.location.service_v2.9");
	    option.setAddrType("all");
	    option.setPriority(LocationClientOption.NetWorkFirst);
	    option.setPriority(LocationClientOption.GpsFirst);
	    option.disableCache(true);
		mLocationClient.setLocOption(option);
	}

	@Override
	public void onDestroy() {
		// Null when the listener has already stopped the client, so the teardown is not repeated.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(myListener);
			mLocationClient.stop();
			mLocationClient = null;
			myListener = null;
		}
		super.onDestroy();
	}


	/**
	 * 接口实现类
	 */
	class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			self_LatLng = new LatLng(location.getLatitude(),location.getLongitude());
			
			// Only a non-empty city replaces the cached one, so a fix without a city keeps the
			// previous name or the placeholder.
			if(!TextUtils.isEmpty(location.getCity())){
				location_city = Location_City = location.getCity();
			}
			
			// District and address are overwritten on every fix, even with null.
			district = location.getDistrict();
			fullAddr = location.getAddrStr(); 
			
			System.out.println(Location_City+":"+district+":"+fullAddr);
			
			
			// location_city starts non-null and self_LatLng was just set, so this stops after the
			// first fix whose district is non-null; until then fixes keep arriving at the scan
			// interval.
			if (location_city != null && self_LatLng != null && district != null) {
				
				mLocationClient.unRegisterLocationListener(myListener);
				mLocationClient.stop();
				
				// Clearing the client lets onDestroy skip its own teardown.
				mLocationClient = null;
				myListener = null;
			}

		}
	}
}
