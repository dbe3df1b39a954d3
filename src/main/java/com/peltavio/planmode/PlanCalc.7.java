/*
 * Runs one static layout pass: _layoutpanels clears four row groups, then passes fixed row ranges
 * and values from main._sizes to helper calls. Counters held in main (_first, _last, _mid,
 * _sharedend, _tierstart, _tierend, _baserow, _midstart) decide which ranges and branches are
 * used.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;

public class PlanCalc {
	private static PlanCalc mostCurrent = new PlanCalc();

/// Clears the panel rows, then sizes every panel and shared row range
/// from the size table.
public static String  _layoutpanels(BA _ba) throws Exception{
int _i = 0;
int _r = 0;
_clearplanrows(_ba,(short) (241));
_clearplanrows(_ba,(short) (270));
_clearplanrows(_ba,(short) (360));
_clearplanrows(_ba,(short) (339));
_growrows(_ba,(short) (14),(short) (15),main._sizes[421]);
_growrows(_ba,(short) (16),(short) (17),main._sizes[422]);
_growrows(_ba,(short) (18),(short) (19),main._sizes[423]);
_growrows(_ba,(short) (20),(short) (22),main._sizes[424]);
// Row 62 gets the sum of entries 425 and 432; rows 78 to 82 below add entry 432 to 431 the same
// way.
_growrows(_ba,(short) (62),(short) (62),main._sizes[425]+main._sizes[432]);
_growrows(_ba,(short) (63),(short) (63),main._sizes[426]);
_growrows(_ba,(short) (64),(short) (64),main._sizes[427]);
_growrows(_ba,(short) (65),(short) (65),main._sizes[428]);
_growrows(_ba,(short) (66),(short) (66),main._sizes[429]);
_growrows(_ba,(short) (67),(short) (76),main._sizes[430]);
_growrows(_ba,(short) (78),(short) (82),main._sizes[431]+main._sizes[432]);
_growrows(_ba,(short) (84),(short) (88),main._sizes[433]);
_growrows(_ba,(short) (26),(short) (59),main._sizes[435]);
// Two blocks of rows, each with two entries four rows apart
{
final int step13 = 9;
final int limit13 = (int) (281);
// The outer counter takes 272 then 281. The inner counter takes _i and _i+4. So rows 273 and 277
// get entry 434 and rows 274 and 278 get 0.0, then 282, 286 and 283, 287 follow the same pattern.
for (_i = (int) (272) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
{
final int step15 = 4;
final int limit15 = (int) (_i+4);
for (_r = (int) (_i) ; (step15 > 0 && _r <= limit15) || (step15 < 0 && _r >= limit15); _r = ((int)(0 + _r + step15)) ) {
_growrows(_ba,(short) (_r+1),(short) (_r+1),main._sizes[434]);
_growrows(_ba,(short) (_r+2),(short) (_r+2),0.0);
 }
};
 }
};
_growrows(_ba,(short) (96),(short) (99),main._sizes[437]);
_growrows(_ba,(short) (100),(short) (102),main._sizes[438]);
_growrows(_ba,(short) (104),(short) (105),main._sizes[437]);
_growrows(_ba,(short) (106),(short) (108),main._sizes[438]);
_growrows(_ba,(short) (92),(short) (95),main._sizes[436]);
_growrows(_ba,(short) (112),(short) (114),main._sizes[439]);
_growrows(_ba,(short) (115),(short) (135),main._sizes[440]);
_growrows(_ba,(short) (173),(short) (177),main._sizes[445]);
_linkshared(_ba,(short) (182),(short) (185),main._first,main._last,main._sizes[441]);
// The single rows 186 and 191 pass 0 as their start, where the range calls pass main._first or
// main._mid.
_linkshared(_ba,(short) (186),(short) (186),(short) (0),main._sharedend,main._sizes[441]);
_linkshared(_ba,(short) (187),(short) (190),main._mid,main._sharedend,main._sizes[441]);
_linkshared(_ba,(short) (191),(short) (191),(short) (0),main._sharedend,main._sizes[441]);
_growrows(_ba,(short) (202),(short) (202),main._sizes[424]);
_growrows(_ba,(short) (203),(short) (203),main._sizes[428]);
_growrows(_ba,(short) (204),(short) (204),main._sizes[432]);
_growrows(_ba,(short) (212),(short) (220),main._sizes[442]);
// If the tier start and end sum above zero, rows 302 to 331 go through _linktiers with those
// bounds. Otherwise the same rows and size entries go straight to _growrows.
if (main._tierstart+main._tierend>0) { 
_linktiers(_ba,(short) (302),(short) (330),main._tierstart,main._tierend,main._sizes[444]);
_linktiers(_ba,(short) (331),(short) (331),main._tierstart,main._tierend,main._sizes[443]);
 }else {
_growrows(_ba,(short) (302),(short) (330),main._sizes[444]);
_growrows(_ba,(short) (331),(short) (331),main._sizes[443]);
 };
// Rows 182 to 185 are built only when main._first is positive, using the same row numbers as the
// _linkshared calls above.
if (main._first>0) { 
_buildshared(_ba,(short) (182),(short) (185),(short) (191),main._baserow,main._first,main._last,main._sizes[435]);
 };
if (main._mid>0) { 
_buildshared(_ba,(short) (187),(short) (190),(short) (196),main._midstart,main._mid,main._sharedend,main._sizes[435]);
 };
if (main._mid>0) { 
_buildshared(_ba,(short) (187),(short) (190),(short) (196),main._midstart,main._mid,main._sharedend,main._sizes[435]);
 };
if (main._mid>0) { 
_buildshared(_ba,(short) (187),(short) (190),(short) (196),main._midstart,main._mid,main._sharedend,main._sizes[435]);
 };
// Runs after every range above, over the whole tier span 302 to 331 plus row 211.
_growrevenue(_ba,(short) (302),(short) (331),(short) (211),main._baserow,main._sizes[435]);
// Always returns the empty string.
return "";
}
}
