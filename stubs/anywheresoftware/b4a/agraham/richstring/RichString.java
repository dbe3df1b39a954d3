/*
 * Stand-in for the RichString library (not the original library): styled text whose parts are
 * marked by pairs of tokens such as "{U}"; each style removes its tokens and styles what lay
 * between them.
 */
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import java.util.function.Supplier;

public class RichString {
	private SpannableStringBuilder text;

	public void Initialize(CharSequence s) {
		text = new SpannableStringBuilder(s);
	}

	public void Color2(int color, String marker) {
		style(() -> new ForegroundColorSpan(color), marker);
	}

	public void Underscore2(String marker) {
		style(UnderlineSpan::new, marker);
	}

	private void style(Supplier<Object> span, String marker) {
		for (int start = text.toString().indexOf(marker); start >= 0; start = text.toString().indexOf(marker, start)) {
			int end = text.toString().indexOf(marker, start + marker.length());
			if (end < 0)
				return;
			text.delete(end, end + marker.length());
			text.delete(start, start + marker.length());
			text.setSpan(span.get(), start, end - marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	public CharSequence getObject() {
		return text;
	}
}
