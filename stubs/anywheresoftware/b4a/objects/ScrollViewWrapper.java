/* Stand-in for the B4A runtime's ScrollView (not the original library): a ScrollView with one inner panel. */
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	public void Initialize(BA ba, int innerHeight) {
		innerInitialize(ba, "", new ScrollView(ba.context));
		panel.setObject(new FrameLayout(ba.context));
		getObject().addView(panel.getObject(), new FrameLayout.LayoutParams(-1, innerHeight));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
