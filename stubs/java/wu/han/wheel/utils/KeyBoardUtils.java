package wu.han.wheel.utils;

import android.content.Context;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the wu.han wheel library's KeyBoardUtils (working replacement): opens and closes
 * the soft keyboard for an EditText through InputMethodManager.
 */
public class KeyBoardUtils {

	public static void openKeybord(EditText editText, Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		editText.requestFocus();
		imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
	}

	public static void closeKeybord(EditText editText, Context context) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}
}
