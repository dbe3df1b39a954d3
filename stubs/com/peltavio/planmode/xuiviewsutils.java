/* Stand-in for the XUI Views library module (not the original library): sets an EditText's cursor colour. */
package com.peltavio.planmode;

import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

public class xuiviewsutils {
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public void setCursorDrawableColor(EditText editText, int color) {
		GradientDrawable cursor = new GradientDrawable();
		cursor.setColor(color);
		cursor.setSize(Math.round(2 * editText.getResources().getDisplayMetrics().density), 0);
		editText.setTextCursorDrawable(cursor);
	}
}
