/*
 * Slides a tab cursor horizontally from slot lastPosition to slot current over 300 ms and holds it
 * at the end place; e.g. width 120 moving from slot 0 to slot 2 goes from 0 to 240 px.
 */
package com.zaldavan.volunteer.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class CursorUtils {
    public static void mCursorTranslateAnination(View cursor, int current, int lastPosition, int cursorWidth) {
        Animation animation = new TranslateAnimation(cursorWidth * lastPosition, cursorWidth * current, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(300);
        cursor.setAnimation(animation);
        cursor.startAnimation(animation);
    }
}
