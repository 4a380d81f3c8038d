/*
 * After a 500 ms delay on the calling thread's Looper, scrolls the ScrollView down by the pixel
 * value DensityUtil.dpToPx gives for 80.
 */
package com.zaldavan.volunteer.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.ScrollView;

public class ScrollViewUtils {
    public static void autokeyBoardScroll(final ScrollView scroll, final Context context) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll.scrollBy(0, DensityUtil.dpToPx(context.getResources(), 80));
            }
        },500);
    }
}
