/*
 * Lays out the search template by setting a 0.3 scale rate and then passing the whole view map to
 * LayoutBuilder.scaleAll, with no positioning of single views.
 */
package com.peltavio.planmode.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_searchtemplate {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map otherLayoutValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate((double) (0.3));
LayoutBuilder.scaleAll(views);
}
}
