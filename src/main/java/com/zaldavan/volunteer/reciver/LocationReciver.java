/*
 * Receives location broadcasts and passes the city name to a callback.
 */
package com.zaldavan.volunteer.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationReciver extends BroadcastReceiver {
    private IOnLocationChanged mLocationChanged;

    public interface IOnLocationChanged {
        public void onLocationChanged(String city);
    }

    public void setOnLocationChanged(IOnLocationChanged locationChanged) {
        this.mLocationChanged = locationChanged;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the matching action is handled. The callback is called without a null check, so
        // setOnLocationChanged must be called before such a broadcast arrives.
        if (intent != null && intent.getAction().equals("css.volunteer.location.city")) {
            String locationCity = intent.getStringExtra("location_city");
            mLocationChanged.onLocationChanged(locationCity);
        }
    }
}
