/*
 * Lays out named panels for a given screen size and scale through the shared views map. A growth
 * factor measured against a 320x480 base sizes the screen panel. Input docks at the screen panel's
 * bottom, results and chart fill the space above input, and exemptions align with input's bottom.
 * Each step reads geometry set earlier, so the order must hold.
 */
package com.peltavio.planmode.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_taxmode1{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
// scale factor grows with the screen size relative to a 320x480 base layout
double steps = Double.parseDouble(BA.NumberToString((1d * width + 1d * height) / (((480d * scale)  + (320d * scale)))-1));
 double largestIncrease = Double.parseDouble("0.35");
double differenceStepPercent = steps * largestIncrease;
double minimumIncrease = 1.0d;
// At scale 1, a 320x480 screen gives steps 0 and a factor of 1.0, while width plus height of 1600
// gives steps 1 and a factor of 1.35.
double totalIncrease = minimumIncrease + differenceStepPercent;
double incrementPercent = Double.valueOf(BA.NumberToString(totalIncrease));
 views.get("pnlscreen").vw.setWidth((int)(320d * scale *  incrementPercent));
views.get("pnlscreen").vw.setHeight((int)(480d * scale *  incrementPercent));
 views.get("pnlinput").vw.setHeight((int)(200d * scale *  incrementPercent));

 // Needs the input height set above; the panel ends one scaled unit above the screen panel's
 // bottom edge.
 views.get("pnlinput").vw.setTop((int)((views.get("pnlscreen").vw.getTop() + views.get("pnlscreen").vw.getHeight()) - (1d * scale) - views.get("pnlinput").vw.getHeight()));
 
 views.get("pnlinput").vw.setLeft((int)(( views.get("pnlscreen").vw.getLeft() + (2d * scale))));


views.get("pnlinput").vw.setWidth((int)(( views.get("pnlscreen").vw.getWidth() - (2d * scale)) - (( views.get("pnlscreen").vw.getLeft() + (2d * scale)))));





views.get("pnlresults").vw.setLeft((int)(( views.get("pnlscreen").vw.getLeft() + (2d * scale))));


views.get("pnlresults").vw.setWidth((int)(( views.get("pnlscreen").vw.getWidth() - (2d * scale)  )));


views.get("pnlresults").vw.setTop(views.get("pnlscreen").vw.getTop());


views.get("pnlresults").vw.setHeight((int)((views.get("pnlinput").vw.getTop() - (1d * scale))- views.get("pnlscreen").vw.getTop()));
   views.get("pnlchart").vw.setTop(views.get("pnlscreen").vw.getTop());
views.get("pnlchart").vw.setHeight((int)((views.get("pnlinput").vw.getTop() - (1d * scale))- views.get("pnlscreen").vw.getTop()));


views.get("pnlchart").vw.setTop(views.get("pnlscreen").vw.getTop());
// This later assignment replaces the previous chart height, leaving a five-unit gap above input.
views.get("pnlchart").vw.setHeight((int)((views.get("pnlinput").vw.getTop() - (5d * scale))- views.get("pnlscreen").vw.getTop()));





views.get("pnlexemptions").vw.setTop(views.get("pnlinput").vw.getTop());

// Overrides the top just set, using the panel's current height so its bottom meets input's bottom.
views.get("pnlexemptions").vw.setTop((int)( (views.get("pnlinput").vw.getTop() + views.get("pnlinput").vw.getHeight()) - views.get("pnlexemptions").vw.getHeight()));

}
}
