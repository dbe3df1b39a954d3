/* Stand-in for the B4A runtime's Phone library (not the original library): hides the keyboard. */
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
	public void HideKeyboard(ActivityWrapper activity) {
		((InputMethodManager) activity.getObject().getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(activity.getObject().getWindowToken(), 0);
	}
}
