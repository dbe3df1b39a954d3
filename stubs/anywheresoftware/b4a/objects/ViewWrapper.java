/*
 * Stand-in for the B4A runtime's view wrappers (not the original library): the shared members of
 * a wrapped Android view. Positions are FrameLayout margins, so a view sits where Left and Top say;
 * clicks, long clicks and the Done key raise "<event name>_click" and so on, with the view as Sender.
 */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {

	/** Routes the view's events to the subs named after eventName; an empty name raises none. */
	public void innerInitialize(final BA ba, String eventName, T view) {
		setObject(view);
		final String e = eventName.toLowerCase();
		if (e.length() == 0)
			return;
		view.setOnClickListener(v -> ba.raiseEvent(v, e + "_click"));
		view.setOnLongClickListener(v -> {
			ba.raiseEvent(v, e + "_longclick");
			return true;
		});
		if (view instanceof TextView)
			((TextView) view).setOnEditorActionListener((v, actionId, event) -> {
				if (actionId != EditorInfo.IME_ACTION_DONE && event == null)
					return false;
				ba.raiseEvent(v, e + "_enterpressed");
				return true;
			});
	}

	private FrameLayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (!(lp instanceof FrameLayout.LayoutParams)) {
			lp = lp == null ? new FrameLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(lp);
			getObject().setLayoutParams(lp);
		}
		return (FrameLayout.LayoutParams) lp;
	}

	private void update() {
		getObject().setLayoutParams(params());
	}

	public int getLeft() {
		return params().leftMargin;
	}

	public void setLeft(int left) {
		params().leftMargin = left;
		update();
	}

	public int getTop() {
		return params().topMargin;
	}

	public void setTop(int top) {
		params().topMargin = top;
		update();
	}

	/** The width given to the view, or its laid-out width when it wraps or fills. */
	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public void setWidth(int width) {
		params().width = width;
		update();
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setHeight(int height) {
		params().height = height;
		update();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}

	/** Places a child view at left, top with the given size (-1 fills, -2 wraps). */
	static void addView(ViewGroup parent, View child, int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		parent.addView(child, lp);
	}
}
