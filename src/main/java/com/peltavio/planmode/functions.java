/*
 * Static helpers that read and write shared plan state held in the main module. They choose
 * between plan and base values by testing main._callerscreen, add cells and rows of
 * main.dataTable at main.rowIndex, and load default growth rates from an asset list into
 * main._inputrates. Other helpers build dated file names not yet present in the internal
 * directory, map text length to an offset, and format an average growth string. All of them reach
 * main through mostCurrent._main, so that reference must be set before any helper runs.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class functions {
	/**
	 * Static instance through whose _main field every helper reaches the shared state it reads and
	 * writes, such as callerScreen, dataTable, rowIndex and the rate arrays.
	 */
	private static functions mostCurrent = new functions();
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public main mainModule = null;
	public main mainActivity = null;
	public main mainInstance = null;
	public starter _starter = null;
	public charts _charts = null;
	public resultsupport _resultsupport = null;
	public editbox _editbox = null;
	public appdata _appdata = null;
	public menupanel _menupanel = null;
	public reportmain _reportmain = null;
	public reportdata _reportdata = null;
	public reportneeds _reportneeds = null;
	public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Always throws, because this module offers no instance object.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
		}
	
	/**
	 * For the "Plan" screen the plan-name index is stored in main.modeValue, and for any other
	 * screen the plain index is stored; the result is always 0, so callers use the method only for
	 * its side effect.
	 */
	public static short setPlanIndex (anywheresoftware.b4a.BA _ba, short _index, short _plannameindex) throws Exception{
if (mostCurrent._main._callerscreen.equals("Plan")) { 
mostCurrent._main.modeValue = _plannameindex;
 }else {
mostCurrent._main.modeValue = _index;
 };
return (short)(0);
}
// Reads the rate at the given index from the plan or the base array, depending on the caller screen.
public static float  getRate(anywheresoftware.b4a.BA _ba,short _index) throws Exception{
// The comparison is exact and case-sensitive, so any other screen name falls back to baseRates.
if (mostCurrent._main._callerscreen.equals("Plan")) { 
return mostCurrent._main._planrates[_index];
 };
return mostCurrent._main._baserates[_index];
}
/**
 * Uses the same callerScreen test as getRate: planText for "Plan" and text for every other screen.
 */
public static String  selectPlanString(anywheresoftware.b4a.BA _ba,String _text,String _plantext) throws Exception{
if (mostCurrent._main._callerscreen.equals("Plan")) { 
return _plantext;
 };
return _text;
}
// Adds the current row of the rows first..last of dataTable into the target row.
public static double  addRowRangeInto(anywheresoftware.b4a.BA _ba,short _target,short _first,short _last) throws Exception{
 // The range is inclusive: target 0, first 1, last 3 adds rows 1, 2 and 3 at rowIndex. A target
 // inside the range also adds its own value, and first greater than last changes nothing.
 for (short _i3 = _first ; _i3 <= _last ; _i3 = (short) (_i3 + 1)) {
mostCurrent._main.dataTable[_target][mostCurrent._main.rowIndex] = mostCurrent._main.dataTable[_target][mostCurrent._main.rowIndex]+mostCurrent._main.dataTable[_i3][mostCurrent._main.rowIndex];
 };
return 0;
}
public static double  addCellInto(anywheresoftware.b4a.BA _ba,short _target,short _source) throws Exception{
mostCurrent._main.dataTable[_target][mostCurrent._main.rowIndex] = mostCurrent._main.dataTable[_target][mostCurrent._main.rowIndex]+mostCurrent._main.dataTable[_source][mostCurrent._main.rowIndex];
return 0;
}
/**
 * Unlike addCellInto, walks every row from main._rowindex through main._lastrow inclusive, adding
 * source into target row by row; nothing changes when rowIndex exceeds lastRow.
 */
public static double  addRowsInto(anywheresoftware.b4a.BA _ba,short _target,short _source) throws Exception{
short _i3 = 0;
{
final int step3 = 1;
final int limit3 = mostCurrent._main.lastRow;
 for (_i3 = mostCurrent._main.rowIndex ; (step3 > 0 && _i3 <= limit3) || (step3 < 0 && _i3 >= limit3) ; _i3 = (short) ((int)(0 + _i3 + step3))) {
// Each sum is cast to int before it is stored.
mostCurrent._main.dataTable[_target][(int) (_i3)] = (int) (mostCurrent._main.dataTable[_target][(int) (_i3)]+mostCurrent._main.dataTable[_source][(int) (_i3)]);
 }
};
return 0;
}
// Maps the length of a text to an offset; texts longer than 14 characters get 9.
public static int  getLengthOffset(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
// Thresholds are tested from longest down and the first match wins: a 12-character text fails >14,
// >13 and >12, passes >11 and gets 4; ten or fewer characters give 0.
if (_text.length() > 14) {
return 9;
 };
if (_text.length() > 13) {
return 7;
 };
if (_text.length() > 12) {
return 6;
 };
if (_text.length() > 11) {
return 4;
 };
if (_text.length() > 10) {
return 3;
 };
if (_text.length() > 9) {
return 1;
 };
return 0;
}
public static String  createUniquePlanFileName(anywheresoftware.b4a.BA _ba) throws Exception{
short _i2 = 0;
String _s2 = "";
// Sets the app-wide format used by DateTime.Date, so later Date calls elsewhere in the app also
// use MM-dd-yy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd-yy");
_s2 = "Plan "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+".pmd";
anywheresoftware.b4a.keywords.Common.LogImpl("626673157","s2="+_s2,0);
{
final int step14 = 1;
final int limit14 = (int) (199);
 // Checks the bare dated name first, then names with suffixes 1, 2 and so on, each built only
 // after the previous name was found taken; the first name absent from the internal directory is
 // returned.
 for (_i2 = (short) (1) ; (step14 > 0 && _i2 <= limit14) || (step14 < 0 && _i2 >= limit14) ; _i2 = (short) ((int)(0 + _i2 + step14))) {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_s2))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("626673164","Using file name="+_s2,0);
return _s2;
 }else {
_s2 = "Plan "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+BA.NumberToString(_i2)+".pmd";
anywheresoftware.b4a.keywords.Common.LogImpl("626673161","i2="+BA.NumberToString(_i2)+" s2="+_s2,0);
 };
 }
};
// no unique name left
return "";
}
public static String  createUniqueBasePlanName(anywheresoftware.b4a.BA _ba,String _filepath1) throws Exception{
short _i2 = 0;
String _s2 = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM-dd-yy");
// Unlike the plan file name, this one is prefixed with filePath1 and has no extension, yet the
// existence check below still looks in the internal directory.
_s2 = _filepath1+"BasePlan "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()).trim();
anywheresoftware.b4a.keywords.Common.LogImpl("626738693","s2="+_s2,0);
{
final int step16 = 1;
final int limit16 = (int) (199);
 for (_i2 = (short) (1) ; (step16 > 0 && _i2 <= limit16) || (step16 < 0 && _i2 >= limit16) ; _i2 = (short) ((int)(0 + _i2 + step16))) {
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_s2))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("626738700","Title used="+_s2,0);
return _s2;
 }else {
_s2 = _filepath1+"BasePlan "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+BA.NumberToString(_i2);
anywheresoftware.b4a.keywords.Common.LogImpl("626738697","i2="+BA.NumberToString(_i2)+" s2="+_s2,0);
 };
 }
};
// no unique name left
return "";
}
// Each line of inputgrowth.txt is "source,target": copies planRates(source) into inputRates(target)
// when both values are non-zero.
public static String  readDefaultGrowth(anywheresoftware.b4a.BA _ba) throws Exception{
List _list = Common.File.ReadList(Common.File.getDirAssets(),"inputgrowth.txt");
short _i = 0;
Common.LogImpl("627262981","Reading Default Growth reference",0);
final short _last = (short) (_list.getSize() - 1);
 for (; _i <= _last ; _i = (short) (_i + 1)) {
String _line = BA.ObjectToString(_list.Get(_i));
// comma holds the index just past the comma: for "3,7" it is 2, so substring(2) yields "7" as the
// target, and comma - 1 is passed to _left for the source part; both parse as double and are
// truncated to short.
short _comma = (short) (_line.indexOf(",") + 1);
short _source = (short) (int) Double.parseDouble(left(_ba,_line,_comma - 1));
short _target = (short) (int) Double.parseDouble(_line.substring(_comma));
if (mostCurrent._main._planrates[_source] != 0.0f) {
if (mostCurrent._main._inputrates[_target] != 0.0f) {
mostCurrent._main._inputrates[_target] = mostCurrent._main._planrates[_source];
 };
 };
 };
return "";
}
public static int  indexOfString(anywheresoftware.b4a.BA _ba,String _text,String _search) throws Exception{
return _text.indexOf(_search);
}
public static String  formatAverageGrowth(anywheresoftware.b4a.BA _ba,double _rate,short _planyrs) throws Exception{
float _totalgrowth = 0f;
// Divides the total rate by the plan years: a rate of 30 over 10 years gives 3, returned as "Avg "
// plus the formatted 3 plus "/yr"; a zero or negative average gives an empty string.
_totalgrowth = (float) (_rate/(double)_planyrs);
if (_totalgrowth>0) { 
return "Avg "+formatNumber(_ba,_totalgrowth)+"/yr";
 }else {
return "";
 }
}

    /**
     * add a centered line
     */
    public static String centerLine(BA ba, String lineText) throws Exception {
        int textLength = (int) lineText.length();
        // A length of 10 gives 20 − 5 − 1 = 14 spaces. A length of 7 gives 15.5, which the cast
        // truncates to 15.
        int startPos = (int) (20.0 - textLength / 2.0 - 1.0);
        return padSpaces(ba, startPos) + lineText + "\n";
    }

    /**
     * Center title with underline on the next line
     */
    public static String centerTitleWithUnderline(BA ba, String title) throws Exception {
        int textLength = (int) title.length();
        int padding = (int) (20.0 - textLength / 2.0 - 1.0);
        String result = padSpaces(ba, padding) + title + "\n";
        // The underline is cut to the title's length from a fixed run of underscores.
        result += padSpaces(ba, padding) + left(ba, "____________________________________________", title.length()) + "\n";
        return result;
    }

    public static String countEntries(BA ba) throws Exception {
        short count = 0;
        // Each nonzero entry counts once: valueArray at 61–400 and 441–443, then itemInputs and
        // inputGrowth each at 1–334.
        for (int i = 61; ((long) i) <= 400; i = (short) (i + 1)) {
            main mainVar = mostCurrent.mainModule;
            if (((double) main.valueArray[i]) != 0.0d) {
                count = (short) (count + 1);
            }
        }
        for (int i2 = 441; ((long) i2) <= 443; i2 = (short) (i2 + 1)) {
            main mainVar2 = mostCurrent.mainModule;
            if (((double) main.valueArray[i2]) != 0.0d) {
                count = (short) (count + 1);
            }
        }
        for (int i3 = 1; ((long) i3) <= 334; i3 = (short) (i3 + 1)) {
            main mainVar3 = mostCurrent.mainModule;
            if (((double) main.itemInputs[i3]) != 0.0d) {
                count = (short) (count + 1);
            }
            main mainVar4 = mostCurrent.mainModule;
            if (((double) main.inputGrowth[i3]) != 0.0d) {
                count = (short) (count + 1);
            }
        }
        main mainVar6 = mostCurrent.mainModule;
        // Indices 5 and 6 lie inside the 1–334 loop, so a positive itemInputs entry there was
        // counted and is taken back out here.
        if (main.itemInputs[5] > 0) {
            count = (short) (count - 1);
        }
        main mainVar7 = mostCurrent.mainModule;
        if (main.itemInputs[6] > 0) {
            count = (short) (count - 1);
        }
        Common.LogImpl("630998550", "Count=" + BA.NumberToString(count), 0);
        return BA.NumberToString(count);
    }

    public static String left(BA ba, String s, long length) throws Exception {
        // Lengths past the end are clamped to the whole string. A negative length still makes
        // substring throw.
        if (length > ((long) s.length())) {
            length = s.length();
        }
        return s.substring(0, (int) length);
    }

    public static long length2(BA ba, String s) throws Exception {
        return (long) s.length();
    }

    public static String mid(BA ba, String s, int x, int len) throws Exception {
        // The empty string returns "" for any x and len. Otherwise x is 1-based, so mid("abcdef",
        // 2, 3) gives "bcd", and a range past the end throws.
        if (s.length() == 0) {
            return "";
        }
        return s.substring(x - 1, (x + len) - 1);
    }

    /**
     * Returns an empty string for zero and for unknown style codes. Otherwise the value is rounded
     * to a whole number and grouped with the separator the style selects.
     */
    public static String formatNumber (BA ba, double number) throws Exception
    {
        // Style code: 0 commas, 1 dots, 2 apostrophes, 3 spaces, 4 three-digit group then
        // two-digit groups.
        int f = (int)main.valueArray[50];

            if (number == 0)
                return "";
            else {
                // Common.NumberFormat with zero decimals yields comma-grouped whole numbers, and
                // styles 1 to 3 swap only the comma character.
                if (f == 0)
                    return Common.NumberFormat(number,0,0);
                else if (f == 1)
                    return Common.NumberFormat(number,0,0).replace(",",".");
                else if (f == 2)
                    return Common.NumberFormat(number,0,0).replace(",","'");
                else if (f == 3)
                    return Common.NumberFormat(number,0,0).replace(",", " ");
                else if (f == 4)
                {
                    // Starts from the ungrouped digits without the sign, so -1234567 becomes "1234567"; the
                    // sign is put back at the end.
                    String numberForDisplay = ""+Common.NumberFormat(Math.abs(number),0,0).replace(",", "");
                    // Each check counts the commas already inserted, which gives two-digit groups
                    // above the last three digits. For example, "1234567" becomes "1234,567"
                    // (length 8), then "12,34,567" (length 9, not over 9).
                    if (numberForDisplay.length() > 3)
                        numberForDisplay = functions.left(ba,numberForDisplay,numberForDisplay.length() - 3)+ ","+ functions.takeLastChars(ba,numberForDisplay,3);
                    if (numberForDisplay.length() > 6)
                        numberForDisplay = functions.left(ba,numberForDisplay,numberForDisplay.length() - 6)+ ","+ functions.takeLastChars(ba,numberForDisplay,6);
                    // Needed from nine digits: 123456789 reaches "1234,56,789" (length 11) and
                    // becomes "12,34,56,789".
                    if (numberForDisplay.length() > 9)
                        numberForDisplay = functions.left(ba,numberForDisplay,numberForDisplay.length() - 9)+ ","+ functions.takeLastChars(ba,numberForDisplay,9);
                    // Up to four commas are placed, so a very large value can still end with
                    // undivided leading digits.
                    if (numberForDisplay.length() > 12)
                        numberForDisplay = functions.left(ba,numberForDisplay,numberForDisplay.length() - 12)+ ","+ functions.takeLastChars(ba,numberForDisplay,12);
                    if (number < 0)
                        numberForDisplay = "-"+numberForDisplay;
                    return numberForDisplay;
                }
                else
                    return "";
            }
        }

    /**
     * Gives a suffix only when customLabels[i] is empty and itemValues[56] is exactly 1. Any other
     * relation code, or either test failing, returns "". For example, code "S" with partnerName
     * "Ann" gives "-Ann", while code "S" with an empty partnerName gives "-Spouse".
     */
    public static String getRelationSuffix(final BA ba, final short i) throws Exception {
        String s = "";
        main mostCurrent = functions.mostCurrent.mainActivity;
        final String s2 = main.customLabels[i];
        String s3 = "";
        if (s2.equals(s3)) {
            mostCurrent = functions.mostCurrent.mainActivity;
            if (main.itemValues[56] == 1.0f) {
                mostCurrent = functions.mostCurrent.mainActivity;
                final String s4 = main._fieldcodes[i];
                // The doubled codes "YY" and "SS" pass the name and 1 to left. The single codes
                // "Y" and "S" append the whole name.
                if (s4.equals("YY")) {
                    final main mostCurrent2 = functions.mostCurrent.mainActivity;
                    if (main.userName.equals(s3)) {
                        s = "-Y";
                    }
                    else {
                        final main mostCurrent3 = functions.mostCurrent.mainActivity;
                        s = "-" + left(ba, main.userName, 1L);
                    }
                }
                else {
                    mostCurrent = functions.mostCurrent.mainActivity;
                    if (s4.equals("Y")) {
                        final main mostCurrent4 = functions.mostCurrent.mainActivity;
                        if (main.userName.equals(s3)) {
                            s = "-You";
                        }
                        else {
                            final main mostCurrent5 = functions.mostCurrent.mainActivity;
                            s = "-" + main.userName;
                        }
                    }
                    else {
                        final main mostCurrent6 = functions.mostCurrent.mainActivity;
                        if (s4.equals("SS")) {
                            final main mostCurrent7 = functions.mostCurrent.mainActivity;
                            if (main.partnerName.equals(s3)) {
                                s = "-S";
                            }
                            else {
                                final main mostCurrent8 = functions.mostCurrent.mainActivity;
                                s = "-" + left(ba, main.partnerName, 1L);
                            }
                        }
                        else {
                            final main mostCurrent9 = functions.mostCurrent.mainActivity;
                            if (s4.equals("S")) {
                                final main mostCurrent10 = functions.mostCurrent.mainActivity;
                                if (main.partnerName.equals(s3)) {
                                    s = "-Spouse";
                                }
                                else {
                                    final main mostCurrent11 = functions.mostCurrent.mainActivity;
                                    s = "-" + main.partnerName;
                                }
                            }
                        }
                    }
                }
            }
        }
        return s;
    }
    

    public static String takeLastChars(BA ba,
            String str, long num) throws Exception {
        // A num above the string length is clamped so that the whole string is returned.
        long count = num > str.length() ? str.length() : num;
        return str.substring((int) (str.length() - count));
    }

    public static String padSpaces(BA ba, int count) throws Exception {
        String str = "";
        // A count below 1 returns the empty string at once; otherwise spaces are appended one at a
        // time, so a count of 3 gives three spaces.
        if (count < 1) {
            return "";
        }
        while (length2(ba, str) < count) {
            str = str + " ";
        }
        return str;
    }

    public static String getLabel(BA ba, short row) throws Exception {
        short label = row;
        // Collapsing only applies with a font size of 1 to 8 or custom titles on. For example, row
        // 153 becomes 151 when customLabels[151] holds text, otherwise 150.
        if ((main.fontSize > 0 && main.fontSize < 9) || main.enabled) {
            // Rows inside a grouped range fall back to one of the range's leading rows
            if (label > 150 && label < 157) {
                label = main.customLabels[151].equals("") ? (short) 150 : (short) 151;
            }
            if (label > 157 && label < 164) {
                label = main.customLabels[158].equals("") ? (short) 157 : (short) 158;
            }
            if (label > 165 && label < 168) {
                label = main.customLabels[165].equals("") ? (short) 164 : (short) 165;
            }
            if (label > 169 && label < 172) {
                label = main.customLabels[169].equals("") ? (short) 168 : (short) 169;
            }
        }
        // User text in customLabels wins. When it is empty, the stored row label plus the relation
        // suffix is used.
        return main.customLabels[label].equals("") ? main.rowLabels[label] + getRelationSuffix(ba, label) : main.customLabels[label];
    }

    public static String trimText(BA ba, String text) throws Exception {
        return text.trim();
    }

    public static double parseNumber(BA ba, String text) throws Exception {
        // Commas are removed first, so "1,234kg" becomes "1234kg".
        String digits = text.replace(",", "");
        if (digits == null) {
            return 0.0d;
        }
        // Drop trailing characters until the text ends in a number
        while (!Common.IsNumber(takeLastChars(ba, digits, 1L)) && length2(ba, digits) > 0L) {
            digits = left(ba, digits, length2(ba, digits) - 1L);
        }
        // If every character was stripped, the result is 0.0.
        if (length2(ba, digits) > 0L) {
            return Double.parseDouble(digits) + 0.0d;
        }
        return 0.0d;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static double clampNonNegative(BA ba, double value) throws Exception {
        if (value <= 0.0d) {
            return 0.0d;
        }
        return value;
    }

// Each comma-separated entry of the row's formula sets one item; the last entry fills the remaining items.
public static double  recalculateRow (BA ba, short row) throws Exception
{
    // An empty formula leaves the row and main.itemTypes untouched, and the method still returns
    // 0.
    if (!main.rowFormulas[row].equals(""))
    {
        String formula = main.rowFormulas[row];
        short firstComma = 0;
        // Items start at index 1, so an entry that refers to the previous value uses index 0 when
        // it is the first entry.
        short currentItem = 1;

        // Trace with formula "100,+20,*10,-5", when scaling leaves values unchanged: item 1 = 100,
        // item 2 = 120, item 3 = 132. The loop then breaks with "-5" left over, which fills items
        // 4 onward.
        for (; firstComma != -1; currentItem = (short)(currentItem + 1))
        {
            String operand = "";
            boolean negation = false;

            // On the last entry there is no comma, so the loop breaks before setting anything.
            // currentItem is left at the first unset item for the code below.
            firstComma =(short)formula.indexOf(",");

            if (firstComma == -1)
                break;

            String calculationType;

            String itemToBeWorkedOn = functions.left(ba,formula,firstComma);

            // Drops the entry and its comma, so the next search starts at the following entry.
            formula = functions.takeLastChars(ba,formula,formula.length() - firstComma - 1);

            // The first character decides the operation; any other leading character means a plain
            // value. A sign followed by "%" or "*" is left to the third branch.
            if ((functions.left(ba,itemToBeWorkedOn,1).equals("+")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("-"))
                    && !(itemToBeWorkedOn.startsWith("%", 1) || itemToBeWorkedOn.startsWith("*", 1))
                    || functions.left(ba,itemToBeWorkedOn,1).equals("=")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("*")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("%"))
            {
                calculationType = functions.left(ba,itemToBeWorkedOn,1);
            }
            else if (functions.left(ba,itemToBeWorkedOn,1).equals("*")
                    || functions.left(ba,itemToBeWorkedOn,1).equals("%"))
            {
                calculationType = functions.left(ba,itemToBeWorkedOn,1);
                if (functions.mid(ba,itemToBeWorkedOn,2,1).equals("+"))
                {
                    itemToBeWorkedOn = functions.left(ba,itemToBeWorkedOn,1) + functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - 2);
                }
                else if (functions.mid(ba,itemToBeWorkedOn,2,1).equals("-"))
                {
                    itemToBeWorkedOn = functions.left(ba,itemToBeWorkedOn,1) + functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - 2);
                    negation = true;
                }
            }
            else if ((functions.left(ba,itemToBeWorkedOn,1).equals("+")
                        || functions.left(ba,itemToBeWorkedOn,1).equals("-"))
                    && ((functions.mid(ba,itemToBeWorkedOn,2,1).equals("%"))
                          || functions.mid(ba,itemToBeWorkedOn,2,1).equals("*")))
            {
                calculationType = functions.mid(ba,itemToBeWorkedOn,2,1);

                if (functions.left(ba,itemToBeWorkedOn,1).equals("+"))
                    itemToBeWorkedOn = functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - 1);
                else if (functions.left(ba,itemToBeWorkedOn,1).equals("-"))
                {
                    itemToBeWorkedOn = functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - 1);
                    negation = true;
                }
            }
            else
            {
                calculationType = "";
            }

            // Whatever follows the operator must parse as a number. For example, a bare "+" makes
            // Double.parseDouble("") throw, and that exception leaves the method.
            operand = functions.takeLastChars(ba,itemToBeWorkedOn,itemToBeWorkedOn.length() - calculationType.length());

            if (calculationType.equals(""))
            {
                // An empty entry such as the middle of "100,,+5" repeats the previous item.
                if (operand.equals(""))
                    main.dataTable[row][currentItem] = main.dataTable[row][(short)(currentItem - 1)];
                else
                    main.dataTable[row][currentItem] = (int)_getscaledvalue(ba, row,(float)(Double.parseDouble(operand)));

            }
            else if (calculationType.equals("+"))
            {
                main.dataTable[row][currentItem] = (int)(main.dataTable[row][(short)(currentItem - 1)] + _getscaledvalue(ba, row,(float)(Double.parseDouble(operand))));
            }
            else if (calculationType.equals("-"))
            {
                // Subtraction is passed through clampNonNegative before the int cast.
                main.dataTable[row][currentItem] = (int)functions.clampNonNegative(ba,main.dataTable[row][(short)(currentItem - 1)] - _getscaledvalue(ba, row,(float)(Double.parseDouble(operand))));
            }
            else if (calculationType.equals("*")
                     || calculationType.equals("%"))
            {
                // Percent growth on the previous item: 120 with "*10" gives 120 × 1.10, about 132,
                // and the int cast truncates any fraction.
                main.dataTable[row][currentItem] = (int)((double)main.dataTable[row][(short)(currentItem - 1)] * (1.0 + (double)_getscaledvalue(ba, row,(float)(Double.parseDouble(operand))) * (negation ? -1.0 : 1.0) / 100.0));
            }
            else if (calculationType.equals("="))
                main.dataTable[row][currentItem] = (int) Double.parseDouble(operand);
        }

        // These describe the final entry, which is applied to every item from currentItem up to
        // main.lastRow inclusive.
        String operatorAnyWhere = "";
        boolean NegationAnywhere = false;

        String sum = "";

        // Same first-character test as for the entries above, now applied to the final entry.
        if (((functions.left(ba,formula,1).equals("+")
            || functions.left(ba,formula,1).equals("-"))
            && !(formula.startsWith("%", 1) || formula.startsWith("*", 1))
            || functions.left(ba,formula,1).equals("=")
            || functions.left(ba,formula,1).equals("*")
            || functions.left(ba,formula,1).equals("%")))
        {
            operatorAnyWhere = functions.left(ba,formula,1);
        }

        else if (functions.left(ba,formula,1).equals("*")
                || functions.left(ba,formula,1).equals("%"))
        {
            operatorAnyWhere = functions.left(ba,formula,1);
            if (functions.mid(ba,formula,2,1).equals("+"))
            {
                functions.takeLastChars(ba,formula,formula.length() - 2);
            }
            else if (functions.mid(ba,formula,2,1).equals("-"))
            {
                functions.takeLastChars(ba,formula,formula.length() - 2);
                NegationAnywhere = true;
            }
        }
        else if ((functions.left(ba,formula,1).equals("+") ||
                 functions.left(ba,formula,1).equals("-"))
                 && (functions.mid(ba,formula,2,1).equals("%")
                     || functions.mid(ba,formula,2,1).equals("*")))
        {
            operatorAnyWhere = functions.mid(ba,formula,2,1);

            if (functions.left(ba,formula,1).equals("+"))
                formula = functions.takeLastChars(ba,formula,formula.length() - 1);
            else if (functions.left(ba,formula,1).equals("-"))
            {
                formula = functions.takeLastChars(ba,formula,formula.length() - 1);
                NegationAnywhere = true;
            }
            }

            // A formula ending in a comma fills the rest with a scaled zero rather than failing to
            // parse.
            if (formula.equals(""))
                formula = "0";

            // The final operand is always scaled, even after "=", whereas an "=" entry inside the
            // loop stores its raw number. The scaled value round-trips through a string and is
            // parsed again in each branch.
            sum = BA.NumberToString(_getscaledvalue(ba, row,(float)(Double.parseDouble(functions.takeLastChars(ba,formula,formula.length() - operatorAnyWhere.length())))));

            if (operatorAnyWhere.equals(""))
            {
                // With no operator, every remaining item gets the same value.
                for (; currentItem <= main.lastRow; currentItem++)
                    if (sum.equals(""))
                        main.dataTable[row][currentItem] = 0;
                    else
                        main.dataTable[row][currentItem] = (int)Double.parseDouble(sum);
            }
            else if (operatorAnyWhere.equals("+"))
            {
                // Each item adds to the one before it, so the step compounds: previous 100 with
                // "+10" gives 110, 120, 130 and so on.
                for (; currentItem <= main.lastRow; currentItem++)
                    main.dataTable[row][currentItem] = (int)((double)main.dataTable[row][(short)(currentItem - 1)] + Double.parseDouble(sum));
            }
            else if (operatorAnyWhere.equals("-"))
            {
                // Repeated subtraction floors each item through clampNonNegative.
                for (; currentItem <= main.lastRow; currentItem++)
                    main.dataTable[row][currentItem] = (int)functions.clampNonNegative(ba, (double)main.dataTable[row][(short)(currentItem - 1)] - Double.parseDouble(sum));
            }
            else if (operatorAnyWhere.equals("*")
                    || operatorAnyWhere.equals("%"))
            {
                // Compounds by the percentage: 100 with "*5" gives 105, then 110 (110.25
                // truncated).
                for (; currentItem <= main.lastRow; currentItem++)
                    main.dataTable[row][currentItem] = (int)((double)main.dataTable[row][(short)(currentItem - 1)] * (1.0 + (NegationAnywhere ? -1.0 : 1.0) * Double.parseDouble(sum) / 100.0));
            }
            else if (operatorAnyWhere.equals("="))
            {
                for (; currentItem <= main.lastRow; currentItem++)
                    main.dataTable[row][currentItem] = (int) Double.parseDouble(sum);
            }

            // The row's main.itemTypes entry mirrors item 1 after every recalculation.
            main.itemTypes[row] = main.dataTable[row][1];
        }
        // The result is always 0; the work is done on main.dataTable.
        return 0;
    }

public static int  _getscaledvalue(BA ba,short _i,float _value) throws Exception{
int _v = 0;
// scale type 1 is given in kilowatts and stored in watts
if (main._scaletypes[(int) (_i)]==1) { 
// For example, 1.5 becomes 1500, and the cast drops any fraction of a watt.
_v = (int) (_value*1000.0F);
}else {
_v = (int) (_value);
};
return _v;
}

public static double compoundEmptyRows(BA ba, short fromRow, short toRow, short lastYear, short lastColumn) throws Exception{
for (int i=fromRow;i<=toRow;i++){
    if (mostCurrent.mainInstance.inputAlphaNames[i].equals("")){
        //Cater only if the base value is not zero
        if (mostCurrent.mainInstance.itemInputs[i]!=0){
            for(int column=1;column<=lastColumn;column++) {
                // With startYear 10 and lastYear 12, column 4 maps to 13 and is skipped.
                if ((lastYear!=0) && ((mostCurrent.mainInstance.startYear+column-1)>lastYear)) continue;// Skip years after lastYear
                // For example, base 200 at 10% growth gives 200 × 1.1² = 242 at column 3.
                mostCurrent.mainInstance.dataTable[i][column] = (int) (mostCurrent.mainInstance.itemInputs[i]*Common.Power(1+mostCurrent.mainInstance.inputGrowth[i]/100d,column-1));
            }
        }
    }else{
        //Call recalc row
        recalculateRow(ba, (short) i);
    }
}
return 0;
}

	/**
	 * Adds each cell in rows _usejustmatrow1 to _usejustrow2lastrow and columns _startcol to
	 * _lastcol. Each cell is divided by (1 + rate) raised to its distance from _startcol, so the
	 * first column is never discounted. An empty range returns 0.
	 */
	public static double  _presentvaluesum(BA processBA,short _usejustmatrow1,short _usejustrow2lastrow,short _startcol,short _lastcol,float _ratevar) throws Exception{
		double _sum = 0;
		int _matrixrow = 0;
		int _matrixcol = 0;
		short _coltoratefactor = 0;
		double _ratevarcalc = 0;
		{
			final int step11 = 1;
			final int limit11 = _usejustrow2lastrow;
			_matrixrow = _usejustmatrow1 ;
		for (;(step11 > 0 && _matrixrow <= limit11) || (step11 < 0 && _matrixrow >= limit11) ;_matrixrow = (short)(_matrixrow + step11) ) {
			{
				final int step12 = 1;
				final int limit12 = _lastcol;
				_matrixcol = _startcol ;
			for (;(step12 > 0 && _matrixcol <= limit12) || (step12 < 0 && _matrixcol >= limit12) ;_matrixcol = (short)(_matrixcol + step12) ) {
				// Example: at rate 0.1, a value of 100 at _startcol and 110 in the next column sum
				// to 100 + 110 / 1.1 = 200.
				_coltoratefactor = (short) (_matrixcol-_startcol);
				// a rate of -1 discounts each row by its own growth rate, given in percent
				if (_ratevar == -1.0F) { 
					_ratevarcalc = (main.dataTable[_matrixrow][_matrixcol]);
					// A growth rate of 10 gives a factor of 1.1 per column. The float is compared
					// exactly, so only -1.0 selects this branch.
					_ratevarcalc = _ratevarcalc*(1/Common.Power(1+(main.inputGrowth[_matrixrow]/100),_coltoratefactor));
				}else {
					_ratevarcalc = (main.dataTable[_matrixrow][_matrixcol]);
					_ratevarcalc = _ratevarcalc*(1/Common.Power(1+_ratevar,_coltoratefactor));
				};
				_sum = _sum+_ratevarcalc;
			}
			};
		}
		};
		return _sum;
	}

    public static double sumBlock(BA ba, short startRow, short endRow, short startCol, short endCol) throws Exception {
        double total = 0.0d;
        short rowLoop = startRow;
        // Both bounds are inclusive, so rows 2..3 with columns 1..2 add four cells.
        while (rowLoop <= endRow) {
            short colLoop = startCol;
            while (colLoop <= endCol) {
                total += (double) main.dataTable[rowLoop][colLoop];
                colLoop = (short) (colLoop + 1);
            }
            rowLoop = (short) (rowLoop + 1);
        }
        return total;
    }

    public static double sumRowSpan(BA ba, short rowIndex, short startCol, short endCol) throws Exception {
        double total = 0.0d;
        for (short col = startCol; col <= endCol; col++) {
            total += (double) main.dataTable[rowIndex][col];
        }
        return total;
    }

    public static float sumColumnSpan(BA ba, short startRow, short endRow, short colIndex) throws Exception {
        // The sum is kept as a double and only narrowed to float when it is returned.
        double total = 0.0d;
        short rowLoop = startRow;
        while (rowLoop <= endRow) {
            total += (double) main.dataTable[rowLoop][colIndex];
            rowLoop = (short) (rowLoop + 1);
        }
        return (float) total;
    }

    public static double sumRowRangeInto(BA ba, short targetRow, short fromRow, short toRow) throws Exception {
        short row = fromRow;
        // The cell is zeroed first and then the rows fromRow..toRow in column main.rowIndex are
        // added into it; fromRow 2 to toRow 4 sums rows 2, 3 and 4.
        main.dataTable[targetRow][main.rowIndex] = 0;
        while (row <= toRow) {
            main.dataTable[targetRow][main.rowIndex] = main.dataTable[targetRow][main.rowIndex] + main.dataTable[row][main.rowIndex];
            row = (short) (row + 1);
        }
        return 0.0d;
    }

    /**
     * Walks row 431 from column through lastColumn and returns the first column whose value is
     * below threshold. A result of 0 is returned both when nothing matches and when column is
     * greater than lastColumn.
     */
    public static short findFirstBelow(final BA ba, short column, final short lastColumn, final short threshold) throws Exception {
        while (column <= lastColumn) {
            if (main.dataTable[431][column] < threshold) {
                return column;
            }
            ++column;
        }
        return 0;
    }

public static String  formatDiscount(BA _ba,float _disc) throws Exception{
// The fraction is scaled by 100, so 0.25 shows as 25 percent; zero or negative values give the
// fixed text.
return _disc>0.0f ? "Discounted at "+BA.NumberToString(_disc*100.0f)+"%" : "Not discounted";
}

	/**
	 * Averages only the positive entries of the inclusive range, skipping row 432. Values 2, 0 and
	 * 4 average to 3 and give "Growing 3%/yr"; a range with no positive value gives "Constant
	 * value".
	 */
	public static String describeGrowth(BA ba, short startRow,
			short endRow) throws Exception {
		float f = 0f;
		short count = 0;
		for (int ii = startRow; ii <= endRow; ii = (short) (ii + 1)) {
			if (main.valueArray[ii] > 0 && ii != 432) {
				f += main.valueArray[ii];
				count += 1;
			}
		}
		if (count > 0)
			f = (float) ((double) f / count);
		else f = 0.0f;
		if (f == 0) {
			return "Constant value";
		} else {
			return "Growing " + BA.NumberToString(f) + "%/yr";
		}
	}

    public static double roundUpToThousand(BA ba, double val) throws Exception {
        // Ceil pushes any remainder up, so 1,001 becomes 2,000 while 1,000 stays; negatives move
        // toward zero, so -1,500 gives -1,000.
        return Common.Ceil(val / 1_000.0) * 1_000.0;
    }

    public static String formatLargeNumber(BA ba,
            double num) throws Exception {
        // Indian numbering (Arab / Crore / Lakh)
        if (main.valueArray[50] == 4.0F) {
            if (num > 9.99999999E08 && num < 1.000001E09)
                return "1 Arab";
            if (num > 1.000000999E09)
                return Common.NumberFormat(num / 1E09, 0, 2) + " Arab";

            if (num > 9.999999E06 && num < 1.0001E07)
                return "1 Crore";
            if (num > 1.0000999E07)
                return Common.NumberFormat(num / 1E07, 0, 2) + " Crore";

            // For example, 250000 gives "2.5 Lakh".
            if (num > 100999.0)
                return Common.NumberFormat(num / 100000.0, 0, 2) + " Lakh";

            // Values under 100000 pass through unchanged; from 100000 up they go through
            // roundDownToThousand first.
            return formatNumber(ba, num >= 100000.0 ? roundDownToThousand(ba, num) : num);
        }

        // International numbering (Billion / Million)
        if (num > 9.99999999E08 && num < 1.000001E09)
            return "1 Billion";
        if (num > 1.000000999E09)
            return Common.NumberFormat(num / 1E09, 0, 2) + " Billion";

        if (num > 999999.0 && num < 1.001E06)
            return "1 Million";
        // For example, 3450000 gives "3.45 Million".
        if (num > 1.000999E06)
            return Common.NumberFormat(num / 1E06, 0, 2) + " Million";

        return formatNumber(ba, num >= 100000.0 ? roundDownToThousand(ba, num) : num);
    }

    public static double roundDownToThousand(BA ba,
            double num) throws Exception {
        // 1000 is subtracted before rounding up to a whole thousand, so 123456 becomes 123000.
        return Common.Ceil((num - 1000.0) / 1000.0) * 1000.0;
    }

    public static double minNonZero(BA ba, double first, double second) throws Exception {
        // Zero counts as missing. (0,5) gives 5, (3,0) gives 3, (3,5) gives 3 and (0,0) gives 0.
        if (first < second && first != 0.0d && second != 0.0d) {
            return first;
        }
        if (first == 0.0d || second != 0.0d) {
            return second;
        }
        return first;
    }

    /** Rounds an annual expense cut up to the next 100, as the needs report shows it. */
    public static double adjustExpense(BA ba, double amount) throws Exception {
        return Common.Ceil(amount / 100.0) * 100.0;
    }

	/**
	 * Returns the text "true" once any formula in slots 12 to 336 differs from "", and "false" when
	 * every one of them equals "".
	 */
	public static String _hasanyformula(BA processBA) throws Exception{
		short _row = 0;
		boolean _found = false;
		_found = false;
		{
			final int step2 = 1;
			final int limit2 = 336;
			_row = (short) (12) ;
		for (;(step2 > 0 && _row <= limit2) || (step2 < 0 && _row >= limit2) ;_row = (short)(0 + _row + step2 )) {
			if ((main.rowFormulas[_row]).equals("") == false) {
				// jump to the limit so the loop ends at the first filled formula
				_row = (short) (336);
				_found = true;
			};
		}
};
		if (_found==false) {
			return BA.ObjectToString(false);
		}
		return BA.ObjectToString(true);
	}

    public static float sumVectorRange(BA ba, short startIdx, short endIdx) throws Exception {
        float total = 0.0f;
        for (short idx = startIdx; idx <= endIdx; idx++) {
            total += main.valueArray[idx];
        }
        return total;
    }
}
