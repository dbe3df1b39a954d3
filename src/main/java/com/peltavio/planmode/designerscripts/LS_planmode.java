/*
 * Lays out the plan-mode panels for the current screen size. It sizes pnlscreen by a damped screen
 * factor, sets pnlinput along its bottom, and fits pnlresults and pnlchart into the space above.
 * Each statement reads geometry set by earlier ones, so their order matters.
 */
package com.peltavio.planmode.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_planmode {

	public static void LS_general(BA ba, View rootPanel, LayoutValues LV, Map otherLayoutValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate((double) (0.3));
// Size factor relative to a 320x480 reference screen; only 35% of the deviation is applied.
// Values pass through BA.NumberToString like designer script variables.
double _g = Double.parseDouble(BA.NumberToString((width+height)/(320.0*scale+480.0*scale)-1));
// Example: if width+height is 1.5 times the reference sum, _g is first 0.5 and then 0.35*0.5+1 =
// 1.175.
_g = Double.parseDouble(BA.NumberToString(0.35*_g+1));
views.get("pnlscreen").vw.setWidth((int) (320.0*scale*_g));
views.get("pnlscreen").vw.setHeight((int) (480.0*scale*_g));
views.get("pnlinput").vw.setHeight((int) (200.0*scale*_g));
// The bottom of pnlinput sits 1*scale above the bottom of pnlscreen, so both heights must already
// be set.
views.get("pnlinput").vw.setTop((int) (views.get("pnlscreen").vw.getTop()+views.get("pnlscreen").vw.getHeight()-1.0*scale-views.get("pnlinput").vw.getHeight()));
views.get("pnlinput").vw.setLeft((int) (views.get("pnlscreen").vw.getLeft()+2.0*scale));
views.get("pnlinput").vw.setWidth((int) (views.get("pnlscreen").vw.getWidth()-2.0*scale-(views.get("pnlscreen").vw.getLeft()+2.0*scale)));
views.get("pnlresults").vw.setLeft((int) (views.get("pnlscreen").vw.getLeft()+2.0*scale));
views.get("pnlresults").vw.setWidth((int) (views.get("pnlscreen").vw.getWidth()-2.0*scale));
views.get("pnlresults").vw.setTop(views.get("pnlscreen").vw.getTop());
// Fills from the screen top down to 1*scale above pnlinput, whose top is set above.
views.get("pnlresults").vw.setHeight((int) (views.get("pnlinput").vw.getTop()-1.0*scale-views.get("pnlscreen").vw.getTop()));
views.get("pnlchart").vw.setTop(views.get("pnlscreen").vw.getTop());
views.get("pnlchart").vw.setHeight((int) (views.get("pnlinput").vw.getTop()-1.0*scale-views.get("pnlscreen").vw.getTop()));
// This pair replaces the previous top and height, leaving a 5*scale gap above pnlinput.
views.get("pnlchart").vw.setTop(views.get("pnlscreen").vw.getTop());
views.get("pnlchart").vw.setHeight((int) (views.get("pnlinput").vw.getTop()-5.0*scale-views.get("pnlscreen").vw.getTop()));
// Equals the pnlscreen width minus 4*scale*_g.
views.get("viewhelp").vw.setWidth((int) ((double) scale*(320-4)*_g));
}
}
