/*
 * Computes a latitude/longitude box around a point on a sphere of radius 6371 km and writes its
 * corners into the two MLatLng objects the caller supplies.
 */
package com.zaldavan.volunteer.utils;

import com.baidu.mapapi.model.LatLng;
import com.zaldavan.volunteer.bean.MLatLng;

public class LengthUtils {
    public  static void rangeLngAndLat(LatLng tag,MLatLng minPosition, MLatLng maxPosition, int raidus) {
       final double EARTH_RADIUS = 6371.0;// 地球半径(km)
        final double PI = Math.PI;
        // 求最大最小经纬度
        // 半径(km)
        double mlatitude=tag.latitude;
        double mlongitude=tag.longitude;
        // The longitude span widens by 1/cos(latitude): for 1 km at latitude 30, dlat is about
        // 0.00899 degrees and dlng about 0.01038.
        double dlng = 2 * Math.asin(Math.sin(raidus / (2 * EARTH_RADIUS))
                / Math.cos(mlatitude / 180 * PI));
        dlng = dlng / PI * 180;
        double dlat = raidus / EARTH_RADIUS;
        dlat = dlat / PI * 180;
        double minlat = mlatitude - dlat;
        double maxlat = mlatitude + dlat;
        double minlng = mlongitude - dlng;
        double maxlng = mlongitude + dlng;
        minPosition.latitude = minlat;
        minPosition.longitude = minlng;
        maxPosition.latitude = maxlat;
        maxPosition.longitude = maxlng;
    }

  
}
