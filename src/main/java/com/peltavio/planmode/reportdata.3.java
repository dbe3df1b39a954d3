package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata {
	/**
	 * Holds the _mainscreen and _module_functions references the static methods read; both start
	 * null.
	 */
	private static reportdata mostCurrent = new reportdata();
public static int _rowcount = 0;
public static short _labelmarginright = 0;
public static short _labelmarginbottom = 0;
public static short _currenty = 0;
public static short _footeroffset = 0;
public static String _footertext = "";
public static short _footerfontsize = 0;
public static short _headerfontsize = 0;
/**
 * _colwidths, _collabel and _colformats form the section table filled by _buildreport.
 */
public static short[] _colwidths = null;
public static String[] _collabel = null;
public static String[] _colformats = null;
public static String _datestring = "";
public static float _displayamount = 0f;
public static short _colswidth = 0;
public static short _fontshort = 0;
public static float _scale = 0f;
public main _mainscreen = null;
public functions _module_functions = null;

    /**
     * Lays out the report top to bottom as labels in the scroll view and the PDF, moving the
     * static cursors _labelmarginbottom and _currenty. Always returns an empty string. It reads
     * _mainscreen and _module_functions and writes _colwidths up to 70, _collabel up to 69 and
     * _colformats up to 47 with no null check, so those must be set and the arrays sized to fit
     * first.
     */
    public static String _buildreport(BA _ba, ScrollViewWrapper _scrll, ActivityWrapper _activityname, String _headerstring, String _footerstring, String _footername, myPDFWriter _pdf) throws Exception {
        _headerfontsize = (short) (10);
        mostCurrent._mainscreen._pdftexttwentyfive = Common.True;
        _labelmarginbottom = (short) (72);
        _currenty = (short) (72);
        _footeroffset = (short) (1);
        _setboldfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortthree);
        // Returns early only when both value ranges sum to zero and _hasemptyentry does not return
        // the string form of True; one expression entry is enough to build the full report. The
        // test compares text, so it depends on that exact string.
        if (_sumrange(_ba, (int) (1), (int) (340)) == 0 && mostCurrent._module_functions._sumvectorrange(_ba, (short) (111), (short) (400)) == 0 && mostCurrent._module_functions._hasemptyentry(_ba).equals(BA.ObjectToString(Common.True)) == Common.False) {
            _addtextlabel(_ba, "       No data entered", _scrll, _activityname, (short) (85), (short) (2), (short) (2), (short) (0), _pdf);
            return "";
        }
        // The short cast truncates: with _scale 10 the first row moves from 72 to 87.
        _labelmarginbottom = (short) (_labelmarginbottom + _scale * 1.5);
        // _getpagecounter returns text that is parsed at every step; text Double.parseDouble
        // cannot read throws and stops the report with the labels already added left in place.
        _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)) * 1.5);

        // Growth rate sections; row 0 is always shown, the others only when their range holds data
        {
            final int limit42 = (int) (24);
            for (_footerfontsize = (short) (0); _footerfontsize <= limit42; _footerfontsize = (short) (_footerfontsize + 1)) {
                // _footerfontsize serves as the section index here and in every loop below; after
                // a full report it is left at 71. Columns 1 and 2 of a _growthrates row are its
                // first and last item, column 3 its rate.
                if (_footerfontsize == 0 || _sumrange(_ba, (int) (mostCurrent._mainscreen._growthrates[_footerfontsize][(int) (1)]), (int) (mostCurrent._mainscreen._growthrates[_footerfontsize][(int) (2)])) != 0) {
                    _labelmarginright = (short) (30);
                    String _growthtext = "";
                    if (_footerfontsize == 0) {
                        _growthtext = " Full Years";
                    } else {
                        _growthtext = "% growth";
                    }
                    _addreportlabel(_ba, mostCurrent._mainscreen._rowlabels[_footerfontsize], _scrll, _activityname, _labelmarginright, _labelmarginbottom, (short) (125), (short) (11), (short) (2), (short) (1), (short) (100), _pdf);
                    if (mostCurrent._mainscreen._growthrates[_footerfontsize][(int) (3)] != 0) {
                        // At most four decimals and no forced integer digit; a rate of zero prints
                        // No default growth instead.
                        _addreportlabel(_ba, Common.NumberFormat(mostCurrent._mainscreen._growthrates[_footerfontsize][(int) (3)], (int) (0), (int) (4)) + _growthtext, _scrll, _activityname, (short) (200), _labelmarginbottom, _fontshort, _colswidth, (short) (2), (short) (1), (short) (0), _pdf);
                    } else {
                        _addreportlabel(_ba, "No default growth", _scrll, _activityname, (short) (200), _labelmarginbottom, (short) (_fontshort * 1.5), _colswidth, (short) (2), (short) (1), (short) (20), _pdf);
                    }
                    // Title rows advance 12, item rows 11 and each section closes with a gap of 4;
                    // _currenty advances by the page counter per row but by the same fixed 4 per
                    // gap.
                    _labelmarginbottom = (short) (_labelmarginbottom + 12);
                    _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                    final int limit54 = (int) (mostCurrent._mainscreen._growthrates[_footerfontsize][(int) (2)]);
                    for (int _itemcounter = (int) (mostCurrent._mainscreen._growthrates[_footerfontsize][(int) (1)]); _itemcounter <= limit54; _itemcounter++) {
                        // Order matters: row 0 swaps in _valuearray, but an item of type 1 is then
                        // overridden in every row by its _axisvalues amount divided by 1000, so
                        // 250000 prints as 250.
                        _displayamount = mostCurrent._mainscreen._axisvalues[_itemcounter];
                        if (_footerfontsize == 0) {
                            _displayamount = mostCurrent._mainscreen._valuearray[_itemcounter];
                        }
                        if (mostCurrent._mainscreen._itemtypes[_itemcounter] == 1) {
                            _displayamount = (float) (mostCurrent._mainscreen._axisvalues[_itemcounter] / (double) 1000);
                        }
                        // Row 0 names items from _customsettingstitles, replaced by
                        // _inputalphanames when that is non-empty; other rows use _getlabel.
                        String _labeltext = mostCurrent._module_functions._getlabel(_ba, (short) (_itemcounter));
                        if (_footerfontsize == 0) {
                            _labeltext = mostCurrent._mainscreen._customsettingstitles[_itemcounter];
                            if (mostCurrent._mainscreen._inputalphanames[_itemcounter].equals("") == false) {
                                _labeltext = mostCurrent._mainscreen._inputalphanames[_itemcounter];
                            }
                        }
                        // Zero amounts and items holding an expression in _inputtexts are left out
                        // here; expressions are listed under Proj Expressions at the end when that
                        // block runs.
                        if (_displayamount != 0) {
                            if (mostCurrent._mainscreen._inputtexts[_itemcounter].equals("")) {
                                _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                                _addreportlabel(_ba, _labeltext, _scrll, _activityname, (short) (45), _labelmarginbottom, (short) (120), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                                _addreportlabel(_ba, mostCurrent._module_functions._formatnumber(_ba, _displayamount), _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                                if (mostCurrent._mainscreen._inputgrowth[_itemcounter] != 0) {
                                    _datestring = BA.NumberToString(mostCurrent._mainscreen._inputgrowth[_itemcounter]) + "%";
                                    _addreportlabel(_ba, _datestring, _scrll, _activityname, (short) (260), _labelmarginbottom, (short) (40), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                                }
                                _labelmarginbottom = (short) (_labelmarginbottom + 11);
                                _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                            }
                        }
                    }
                    _labelmarginbottom = (short) (_labelmarginbottom + 4);
                    _currenty = (short) (_currenty + 4);
                }
            }
        }

        // Item range (first, last) and title of each report section
        _colwidths[(int) (11)] = (short) (111);
        // For each odd section index k, _colwidths[k] is its first item, _colwidths[k+1] its last
        // and _collabel[k] its title; the values are item indices into _valuearray and the related
        // arrays, not widths in points.
        _colwidths[(int) (12)] = (short) (115);
        _collabel[(int) (11)] = "Mortgage 1";
        _colwidths[(int) (13)] = (short) (116);
        _colwidths[(int) (14)] = (short) (120);
        _collabel[(int) (13)] = "Mortgage 2";
        _colwidths[(int) (15)] = (short) (121);
        _colwidths[(int) (16)] = (short) (140);
        _collabel[(int) (15)] = "Education Exp";
        _colwidths[(int) (17)] = (short) (141);
        _colwidths[(int) (18)] = (short) (160);
        _collabel[(int) (17)] = "Special Events";
        _colwidths[(int) (19)] = (short) (161);
        _colwidths[(int) (20)] = (short) (180);
        _collabel[(int) (19)] = "Asset Purchases";
        _colwidths[(int) (21)] = (short) (341);
        _colwidths[(int) (22)] = (short) (360);
        _collabel[(int) (21)] = "Taxfree Income";
        _colwidths[(int) (23)] = (short) (361);
        _colwidths[(int) (24)] = (short) (380);
        _collabel[(int) (23)] = "Taxable Income";
        _colwidths[(int) (25)] = (short) (381);
        _colwidths[(int) (26)] = (short) (400);
        _collabel[(int) (25)] = "Assets Sold";
        _colwidths[(int) (41)] = (short) (191);
        _colwidths[(int) (42)] = (short) (195);
        // _colformats holds, as decimal text, the _itemvalues2 index of a retirement section's
        // first row name; it is parsed with Double.parseDouble when rows are drawn.
        _colformats[(int) (41)] = BA.NumberToString(182);
        _collabel[(int) (41)] = "Retiremt Inc-Y";
        _colwidths[(int) (43)] = (short) (196);
        _colwidths[(int) (44)] = (short) (200);
        _colformats[(int) (43)] = BA.NumberToString(187);
        _collabel[(int) (43)] = "Retiremt Inc-S";
        _colwidths[(int) (45)] = (short) (211);
        _colwidths[(int) (46)] = (short) (245);
        _colformats[(int) (45)] = BA.NumberToString(302);
        _collabel[(int) (45)] = "Retiremt Exp";
        _colwidths[(int) (47)] = (short) (246);
        _colwidths[(int) (48)] = (short) (280);
        _colformats[(int) (47)] = BA.NumberToString(302);
        _collabel[(int) (47)] = "Survivors Exp";
        _colwidths[(int) (51)] = (short) (301);
        _colwidths[(int) (52)] = (short) (310);
        _collabel[(int) (51)] = "Fixed Annuity";
        _colwidths[(int) (53)] = (short) (311);
        _colwidths[(int) (54)] = (short) (320);
        _collabel[(int) (53)] = "Variable Annuity";
        _colwidths[(int) (55)] = (short) (321);
        _colwidths[(int) (56)] = (short) (330);
        _collabel[(int) (55)] = "Charitable Gift";
        _colwidths[(int) (57)] = (short) (331);
        _colwidths[(int) (58)] = (short) (340);
        _collabel[(int) (57)] = "Reverse Mortgage";
        _colwidths[(int) (61)] = (short) (51);
        _colwidths[(int) (62)] = (short) (53);
        _collabel[(int) (61)] = "Cash Management";
        _colwidths[(int) (63)] = (short) (56);
        _colwidths[(int) (64)] = (short) (60);
        _collabel[(int) (63)] = "Income Tax";
        _colwidths[(int) (65)] = (short) (62);
        _colwidths[(int) (66)] = (short) (75);
        _collabel[(int) (65)] = "Tax Template";
        _colwidths[(int) (67)] = (short) (77);
        _colwidths[(int) (68)] = (short) (90);
        _collabel[(int) (67)] = "State Template";
        _colwidths[(int) (69)] = (short) (92);
        _colwidths[(int) (70)] = (short) (105);
        _collabel[(int) (69)] = "City Template";

        {
            final int step177 = 2;
            final int limit177 = (int) (26);
            // Visits sections 11 to 25, one per odd index; a section is shown only when its range
            // sums above zero.
            for (_footerfontsize = (short) (11); _footerfontsize <= limit177; _footerfontsize = (short) (_footerfontsize + step177)) {
                if (mostCurrent._module_functions._sumvectorrange(_ba, _colwidths[_footerfontsize], _colwidths[(int) (_footerfontsize + 1)]) > 0) {
                    int _labeladjust = 0;
                    // Sections from Education Exp (15) to Assets Sold (25) hold (year, amount)
                    // pairs; the two mortgage sections hold one amount per item.
                    if (_footerfontsize > 14 && _footerfontsize < 41) {
                        _labeladjust = 1;
                    }
                    _labelmarginright = (short) (30);
                    _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                    _addreportlabel(_ba, _collabel[_footerfontsize], _scrll, _activityname, _labelmarginright, _labelmarginbottom, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                    _labelmarginbottom = (short) (_labelmarginbottom + 12);
                    _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                    // rows with a year column are walked in pairs (year, amount)
                    final int step187 = _labeladjust + 1;
                    final int limit187 = _colwidths[(int) (_footerfontsize + 1)];
                    String _rowtitle = "";
                    // Both steps are positive, 1 or 2, so the walk always runs upward. In pair
                    // mode the year sits at each visited item and its amount right after it:
                    // Education Exp 121..140 visits 121, 123, ..., 139 and reads amounts from 122
                    // to 140.
                    for (int _itemcounter = _colwidths[_footerfontsize]; (step187 > 0 && _itemcounter <= limit187) || (step187 < 0 && _itemcounter >= limit187); _itemcounter = ((int) (0 + _itemcounter + step187))) {
                        // In pair mode this tests the year cell, not the amount, so a pair with a
                        // year but a zero amount is still printed, and one with no year is
                        // skipped.
                        if (mostCurrent._mainscreen._valuearray[_itemcounter] != 0) {
                            if (_labeladjust > 0) {
                                _rowtitle = "Year " + BA.NumberToString(mostCurrent._mainscreen._valuearray[_itemcounter]);
                            }
                            String _labeltext = mostCurrent._mainscreen._customsettingstitles[_itemcounter];
                            if (mostCurrent._mainscreen._inputalphanames[_itemcounter].equals("") == false) {
                                _labeltext = mostCurrent._mainscreen._inputalphanames[_itemcounter];
                            }
                            // A named pair shows as "year-name" and drops the "Year " prefix, so
                            // the year is not printed twice; an unnamed pair shows "Year N".
                            if (_labeltext.equals("") == false && _labeladjust > 0) {
                                _labeltext = BA.NumberToString(mostCurrent._mainscreen._valuearray[_itemcounter]) + "-" + _labeltext;
                                _rowtitle = "";
                            }
                            _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                            _addreportlabel(_ba, _rowtitle + _labeltext, _scrll, _activityname, (short) (50), _labelmarginbottom, (short) (100), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                            // Amounts above 2200 go through _formatnumber; 2200 and below are
                            // printed by BA.NumberToString as they are.
                            if (mostCurrent._mainscreen._valuearray[(int) (_itemcounter + _labeladjust)] > 2200) {
                                _addreportlabel(_ba, mostCurrent._module_functions._formatnumber(_ba, mostCurrent._mainscreen._valuearray[(int) (_itemcounter + _labeladjust)]), _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                            } else {
                                _addreportlabel(_ba, BA.NumberToString(mostCurrent._mainscreen._valuearray[(int) (_itemcounter + _labeladjust)]), _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                            }
                            _labelmarginbottom = (short) (_labelmarginbottom + 11);
                            _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                        }
                    }
                    _labelmarginbottom = (short) (_labelmarginbottom + 4);
                    _currenty = (short) (_currenty + 4);
                }
            }
        }

        {
            final int step214 = 2;
            final int limit214 = (int) (48);
            // Visits the four retirement sections 41 to 47, whose row names come from _itemvalues2
            // rather than item titles.
            for (_footerfontsize = (short) (41); _footerfontsize <= limit214; _footerfontsize = (short) (_footerfontsize + step214)) {
                if (mostCurrent._module_functions._sumvectorrange(_ba, _colwidths[_footerfontsize], _colwidths[(int) (_footerfontsize + 1)]) > 0) {
                    _labelmarginright = (short) (30);
                    _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                    _addreportlabel(_ba, _collabel[_footerfontsize], _scrll, _activityname, _labelmarginright, _labelmarginbottom, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                    _labelmarginbottom = (short) (_labelmarginbottom + 12);
                    _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                    // Reset for each section so the name offset restarts at the section's first
                    // item.
                    _rowcount = 0;
                    final int limit221 = _colwidths[(int) (_footerfontsize + 1)];
                    for (int _itemcounter = _colwidths[_footerfontsize]; _itemcounter <= limit221; _itemcounter++) {
                        if (mostCurrent._mainscreen._valuearray[_itemcounter] != 0) {
                            _setboldfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                            // _rowcount counts every item in the range, shown or not, so a row's
                            // name is _itemvalues2 at the section start in _colformats plus its
                            // offset. Example: Retiremt Exp item 215 is offset 4 from 211, giving
                            // _itemvalues2[306]. Retiremt Exp and Survivors Exp both start at 302,
                            // so they share names.
                            _addreportlabel(_ba, mostCurrent._mainscreen._itemvalues2[(int) (Double.parseDouble(_colformats[_footerfontsize]) + _rowcount)], _scrll, _activityname, (short) (50), _labelmarginbottom, (short) (100), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                            _setboldfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortthree);
                            _addreportlabel(_ba, mostCurrent._module_functions._formatnumber(_ba, mostCurrent._mainscreen._valuearray[_itemcounter]), _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                            _labelmarginbottom = (short) (_labelmarginbottom + 11);
                            _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                        }
                        // Advanced for zero items too, or every later name would move up one row.
                        _rowcount = _rowcount + 1;
                    }
                    _labelmarginbottom = (short) (_labelmarginbottom + 4);
                    _currenty = (short) (_currenty + 4);
                }
            }
        }

        {
            final int step235 = 2;
            final int limit235 = (int) (58);
            for (_footerfontsize = (short) (51); _footerfontsize <= limit235; _footerfontsize = (short) (_footerfontsize + step235)) {
                if (mostCurrent._module_functions._sumvectorrange(_ba, _colwidths[_footerfontsize], _colwidths[(int) (_footerfontsize + 1)]) > 0) {
                    _labelmarginright = (short) (30);
                    _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                    _addreportlabel(_ba, _collabel[_footerfontsize], _scrll, _activityname, _labelmarginright, _labelmarginbottom, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                    _labelmarginbottom = (short) (_labelmarginbottom + 12);
                    _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                    final int limit244 = _colwidths[(int) (_footerfontsize + 1)];
                    for (int _itemcounter = _colwidths[_footerfontsize]; _itemcounter <= limit244; _itemcounter++) {
                        if (mostCurrent._mainscreen._valuearray[_itemcounter] != 0) {
                            // No font is set before the title, so the first row uses the normal
                            // font from the header and later rows keep the bold font set for the
                            // previous amount.
                            _addreportlabel(_ba, mostCurrent._mainscreen._customsettingstitles[_itemcounter], _scrll, _activityname, (short) (50), _labelmarginbottom, (short) (100), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                            _setboldfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortthree);
                            _addreportlabel(_ba, mostCurrent._module_functions._formatnumber(_ba, mostCurrent._mainscreen._valuearray[_itemcounter]), _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                            _labelmarginbottom = (short) (_labelmarginbottom + 11);
                            _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                        }
                    }
                    _labelmarginbottom = (short) (_labelmarginbottom + 4);
                    _currenty = (short) (_currenty + 4);
                }
            }
        }

        {
            final int step258 = 2;
            final int limit258 = (int) (62);
            // Runs once, for Cash Management (items 51 to 53), with no emptiness test; every item
            // is printed, zeros included.
            for (_footerfontsize = (short) (61); _footerfontsize <= limit258; _footerfontsize = (short) (_footerfontsize + step258)) {
                _labelmarginright = (short) (30);
                _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                _addreportlabel(_ba, _collabel[_footerfontsize], _scrll, _activityname, _labelmarginright, _labelmarginbottom, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                _labelmarginbottom = (short) (_labelmarginbottom + 12);
                _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                final int limit265 = _colwidths[(int) (_footerfontsize + 1)];
                for (int _itemcounter = _colwidths[_footerfontsize]; _itemcounter <= limit265; _itemcounter++) {
                    _addreportlabel(_ba, mostCurrent._mainscreen._customsettingstitles[_itemcounter], _scrll, _activityname, (short) (50), _labelmarginbottom, (short) (100), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                    // Item 51 reads Active or Inactive, 52 is shown with up to four decimals, and
                    // 53 shows _basetextsize as a percent: 0.035 gives 3.5%.
                    String _itemvalue = (mostCurrent._mainscreen._valuearray[(int) (51)] == 0 ? "Inactive" : "Active");
                    if (_itemcounter != 51) {
                        _itemvalue = Common.NumberFormat(mostCurrent._mainscreen._valuearray[_itemcounter], (int) (0), (int) (4));
                    }
                    if (_itemcounter == 53) {
                        _itemvalue = Common.NumberFormat(mostCurrent._mainscreen._basetextsize * 100.0, (int) (0), (int) (2)) + "%";
                    }
                    _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                    _addreportlabel(_ba, _itemvalue, _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                    _labelmarginbottom = (short) (_labelmarginbottom + 11);
                    _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                }
                _labelmarginbottom = (short) (_labelmarginbottom + 4);
                _currenty = (short) (_currenty + 4);
            }
        }

        {
            final int step281 = 2;
            final int limit281 = (int) (64);
            // Runs once, for Income Tax (items 56 to 60), printed whether or not it holds data.
            for (_footerfontsize = (short) (63); _footerfontsize <= limit281; _footerfontsize = (short) (_footerfontsize + step281)) {
                _labelmarginright = (short) (30);
                _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                _addreportlabel(_ba, _collabel[_footerfontsize], _scrll, _activityname, _labelmarginright, _labelmarginbottom, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                _labelmarginbottom = (short) (_labelmarginbottom + 12);
                _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                final int limit288 = _colwidths[(int) (_footerfontsize + 1)];
                for (int _itemcounter = _colwidths[_footerfontsize]; _itemcounter <= limit288; _itemcounter++) {
                    // Items 58 and 59 are never printed in this section.
                    if (_itemcounter != 58 && _itemcounter != 59) {
                        _addreportlabel(_ba, mostCurrent._mainscreen._customsettingstitles[_itemcounter], _scrll, _activityname, (short) (50), _labelmarginbottom, (short) (100), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                        String _itemvalue = BA.NumberToString(mostCurrent._mainscreen._valuearray[_itemcounter]);
                        if (_itemcounter == 56) {
                            _itemvalue = (mostCurrent._mainscreen._valuearray[(int) (56)] == 1 ? "Married" : "Single");
                        }
                        if (_itemcounter == 57) {
                            // Item 57 shows _selectedindex rather than its stored value.
                            _itemvalue = BA.NumberToString(mostCurrent._mainscreen._selectedindex);
                        }
                        if (_itemcounter == 60) {
                            // Codes 0, 1 and 2 map to fixed names; any other value reads None.
                            _itemvalue = (mostCurrent._mainscreen._valuearray[(int) (60)] == 0 ? "USA" : (mostCurrent._mainscreen._valuearray[(int) (60)] == 1 ? "Fed+State" : (mostCurrent._mainscreen._valuearray[(int) (60)] == 2 ? "Defined" : "None")));
                        }
                        _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                        _addreportlabel(_ba, _itemvalue, _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                        _labelmarginbottom = (short) (_labelmarginbottom + 11);
                        _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                    }
                }
                _labelmarginbottom = (short) (_labelmarginbottom + 4);
                _currenty = (short) (_currenty + 4);
            }
        }

        // Tax templates: the first three items are plain values, the rest are (limit, rate) pairs
        short _templateindex = -1;
        {
            final int step302 = 2;
            final int limit302 = (int) (70);
            // Visits Tax (65), State (67) and City (69) Template.
            for (_footerfontsize = (short) (65); _footerfontsize <= limit302; _footerfontsize = (short) (_footerfontsize + step302)) {
                // Counts every template section, skipped ones included, so Tax, State and City
                // Template read titles 62, 63 and 64 of _customsettingstitles. Keep this increment
                // ahead of the emptiness test, or titles shift after a skipped section.
                _templateindex++;
                if (mostCurrent._module_functions._sumvectorrange(_ba, _colwidths[_footerfontsize], _colwidths[(int) (_footerfontsize + 1)]) > 0) {
                    _labelmarginright = (short) (30);
                    _setnormalfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortfour);
                    _addreportlabel(_ba, _collabel[_footerfontsize], _scrll, _activityname, _labelmarginright, _labelmarginbottom, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                    _labelmarginbottom = (short) (_labelmarginbottom + 12);
                    _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                    final int limit309 = _colwidths[(int) (_footerfontsize + 1)];
                    for (int _itemcounter = _colwidths[_footerfontsize]; _itemcounter <= limit309; _itemcounter++) {
                        // The first three items of a section are plain values, shown only when
                        // positive, and all three rows carry the same template title. Later items
                        // are limits, shown whenever non-zero, so negative limits still print.
                        if (_itemcounter < _colwidths[_footerfontsize] + 3) {
                            if (mostCurrent._mainscreen._valuearray[_itemcounter] > 0) {
                                _addreportlabel(_ba, mostCurrent._mainscreen._customsettingstitles[(int) (_templateindex + 62)], _scrll, _activityname, (short) (50), _labelmarginbottom, (short) (100), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                                _addreportlabel(_ba, BA.NumberToString(mostCurrent._mainscreen._valuearray[_itemcounter]), _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                                _labelmarginbottom = (short) (_labelmarginbottom + 11);
                                _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                            }
                        } else {
                            if (mostCurrent._mainscreen._valuearray[_itemcounter] != 0) {
                                _addreportlabel(_ba, "Upto " + BA.NumberToString(mostCurrent._mainscreen._valuearray[_itemcounter]) + " taxed at", _scrll, _activityname, (short) (50), _labelmarginbottom, (short) (100), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                                _setboldfont(_ba, _pdf, mostCurrent._mainscreen._pdfshortthree);
                                // the rate follows its limit, so the pair is consumed here
                                _itemcounter++;
                                _addreportlabel(_ba, mostCurrent._module_functions._formatnumber(_ba, mostCurrent._mainscreen._valuearray[_itemcounter]) + "%", _scrll, _activityname, (short) (195), _labelmarginbottom, (short) (60), _colswidth, (short) (1), (short) (3), (short) (0), _pdf);
                                _labelmarginbottom = (short) (_labelmarginbottom + 11);
                                _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                            }
                        }
                    }
                    _labelmarginbottom = (short) (_labelmarginbottom + 4);
                    _currenty = (short) (_currenty + 4);
                }
            }
        }

        // Lists every item from 26 to 336 whose _inputtexts is non-empty, with the expression in a
        // wider column beside its label.
        if (mostCurrent._module_functions._hasemptyentry(_ba).equals(BA.ObjectToString(Common.True))) {
            _labelmarginright = (short) (30);
            _labelmarginbottom = (short) (_labelmarginbottom + 12);
            _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
            _addreportlabel(_ba, "Proj Expressions", _scrll, _activityname, _labelmarginright, _labelmarginbottom, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
            _labelmarginbottom = (short) (_labelmarginbottom + 12);
            _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
            final int limit321 = (int) (336);
            for (int _itemcounter = (int) (26); _itemcounter <= limit321; _itemcounter++) {
                if (mostCurrent._mainscreen._inputtexts[_itemcounter].equals("") == false) {
                    _addreportlabel(_ba, mostCurrent._module_functions._getlabel(_ba, (short) (_itemcounter)), _scrll, _activityname, (short) (50), _labelmarginbottom, (short) (100), _colswidth, (short) (1), (short) (1), (short) (0), _pdf);
                    _footertext = mostCurrent._module_functions._padspaces(_ba, mostCurrent._module_functions._getlabel(_ba, (short) (_itemcounter)).length());
                    _addreportlabel(_ba, mostCurrent._mainscreen._inputtexts[_itemcounter], _scrll, _activityname, (short) (110), _labelmarginbottom, (short) (180), _colswidth, (short) (1), (short) (3), (short) (30), _pdf);
                    _labelmarginbottom = (short) (_labelmarginbottom + 11);
                    _currenty = (short) (_currenty + Double.parseDouble(_getpagecounter(_ba)));
                }
            }
        }
        return "";
    }
}
