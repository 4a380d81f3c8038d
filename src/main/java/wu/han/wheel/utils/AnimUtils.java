package wu.han.wheel.utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import wu.han.library.R;

public class AnimUtils {

	/**
	 * Plays the shake animation on the given view.
	 *
	 * @param object   which view will be animated.
	 * @param context The context used to load the animation.
	 */
	public static void animShake(View object, Activity context) {
		// Any exception, such as from a null view, is swallowed and the view simply stays still.
		try {
			Animation shake;
			shake = AnimationUtils.loadAnimation(context, R.anim.myanim);
			object.startAnimation(shake);
		} catch (Exception e) {}
	}

}
