/*
 * Keeps one process-wide Volley request queue. init must run before getInstance is used, and
 * calling init again replaces the queue.
 */
package com.zaldavan.volunteer.net.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyQueueController {
	private static RequestQueue requestQueue;

	public static void init(Context context) {
		requestQueue = Volley.newRequestQueue(context);
	}

	public static RequestQueue getInstance() {
		return requestQueue;
	}
}
