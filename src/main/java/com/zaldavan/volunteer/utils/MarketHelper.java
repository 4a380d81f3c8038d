/*
 * Returns a new ARGB_8888 copy of a marker bitmap with the one-based number index+1 drawn on it in
 * white at size 30, centred; the input bitmap is left unchanged.
 */
package com.zaldavan.volunteer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class MarketHelper{

    public static Bitmap drawMarketNumber(Bitmap bm,int index) {

        Bitmap  temp = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Canvas canvas = new Canvas(temp);
        canvas.drawBitmap(bm, 0, 0, paint);

        paint.setColor(Color.WHITE);
        paint.setTextSize(30);

        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.bottom - fm.top;
        paint.setTextAlign(Paint.Align.CENTER);


        // Centres the text vertically: (height + text height)/2 is the text's bottom edge,
        // subtracting fm.bottom gives the baseline, and it is then raised 6 px.
        float baseY = (bm.getHeight() + fontHeight) / 2 - fm.bottom-6;

        canvas.drawText(String.valueOf(index+1), bm.getWidth() / 2, baseY, paint);
        return temp;

    }
}
