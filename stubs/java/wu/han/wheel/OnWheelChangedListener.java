package wu.han.wheel;

/**
 * Stand-in for the wu.han wheel library's OnWheelChangedListener (working replacement):
 * WheelView calls it when its current item changes.
 */
public interface OnWheelChangedListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
