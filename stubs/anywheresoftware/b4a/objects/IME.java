/* Stand-in for the B4A runtime's IME (not the original library): keyboard and input filters. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class IME {
	public void Initialize(String eventName) {
	}

	/** Sets the input type and lets through only the accepted characters. */
	public void SetCustomFilter(EditText editText, int inputType, final String acceptedChars) {
		editText.setInputType(inputType);
		editText.setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
			StringBuilder kept = new StringBuilder();
			for (int i = start; i < end; i++)
				if (acceptedChars.indexOf(source.charAt(i)) >= 0)
					kept.append(source.charAt(i));
			return kept.length() == end - start ? null : kept;
		}});
	}

	public void ShowKeyboard(View view) {
		view.requestFocus();
		((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
	}
}
