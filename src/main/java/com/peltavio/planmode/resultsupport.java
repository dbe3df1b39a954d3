/*
 * Produces two text screens for the plan: an app status summary and a per-year breakdown of how
 * one table value is made up from other table rows. The status summary covers premium mode,
 * purchase details and entry counts. Both build methods write into the one static builder after
 * reinitialising it, and return an empty string, so callers read the text from the builder and
 * each build replaces the previous one. _process_globals must run first, because it creates the
 * builder and sets the newline. Layout helpers and all plan data come from the functions and main
 * modules.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import b4a.example.dateutils;

public class resultsupport
{
    
    private static resultsupport mostCurrent = new resultsupport();
    public static Object getObject()
    {
        // Only static access is supported here; asking for an instance object always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception
    {
        // Until this runs, builder is null and newline is empty, so a build would either fail or
        // lose its line breaks.
        rowIndex = 0;
        newline = "\n";
        builder = new StringBuilderWrapper();
        lastText = "";

        return "";
    }

    public static String buildStatusReport(final BA ba) throws Exception
    {
        // Starting a fresh builder discards any details text built earlier.
        builder.Initialize();

        builder.Append(newline);
        builder.Append(functions.centerTitleWithUnderline(ba, "CURRENT APP STATUS")).Append(newline);
        builder.Append(functions.centerLine(ba, "ver " + main.appVersion)).Append(newline + newline + newline);
        // A completed purchase takes precedence; trial and extended modes are checked only when it
        // is absent, and trial wins if both flags are set.
        if (starter._purchased)
        {
            builder.Append("  Premium type - ");
            builder.Append(main._labels[0]).Append(newline).Append(newline);
            builder.Append(newline);
        }
        else // Premium type not active, so could be trial, extended, or no premium
        {
            builder.Append("  Premium activation type: ");
            if (main.trialMode)
            {
                builder.Append("Trial mode ").Append(newline).Append(newline);
            }
            else if (main.extendedMode)
            {
                builder.Append("Extended ").Append(newline).Append(newline);
            }
            else
            {
                builder.Append("None ").Append(newline).Append(newline);
            }
        }

        // DateTime keeps one shared date format, so each parse or display below sets the pattern
        // it needs first; the format is left at whatever pattern was set last.
        DateTime.setDateFormat("yyyyMMdd");
        
        // Purchase details are shown when the app is not free, or when flag 3 is set
        if (Common.CallSubNew(ba.processBA != null ? ba.processBA : ba, main.getObject(), "IsFree").equals(false) || main.freeFlags[3])
        {
            DateTime.setDateFormat("dd MMM yyyy h:mm a");
            String purchaseDateText = DateTime.Date(main._purchasedate);
            builder.Append("  Date Purchased: " + purchaseDateText).Append(newline);
            builder.Append("  Order ID: " + main._orderid).Append(newline);
            DateTime.setDateFormat("yyyyMMdd");
            // A zero expiry means none is recorded, and the line is skipped; otherwise the stored
            // number holds yyyyMMdd digits, parsed with that pattern and shown as day, month name
            // and year.
            if (main._expirydate != 0L)
            {
                long expiryTicks = DateTime.DateParse(BA.NumberToString(main._expirydate));
                DateTime.setDateFormat("dd MMM yyyy");
                String expiryText = DateTime.Date(expiryTicks);
                builder.Append("  Expires at end of: " + expiryText).Append(newline);
            }
        }
        builder.Append(newline).Append(newline);

        builder.Append("  Main data items entered: " + functions.countEntries(ba)).Append(newline);
        // The limit line appears only for the free version without unlimited entries, and the same
        // condition adds four blank lines below it.
        if (BA.ObjectToBoolean(Common.CallSubNew(ba.processBA != null ? ba.processBA : ba, main.getObject(), "IsFree")) && Common.Not(main.unlimited))
        {
            builder.Append("   Standard version limit: " + BA.NumberToString(main.standardLimit)).Append(newline);
        }
        if (BA.ObjectToBoolean(Common.CallSubNew(ba.processBA != null ? ba.processBA : ba, main.getObject(), "IsFree")) && Common.Not(main.unlimited))
        {
            builder.Append(newline + newline + newline + newline);
        }
        builder.Append(newline + newline);
        builder.Append(functions.centerLine(ba, "TAP HERE FOR MAIN RESULTS")).Append(newline);
        builder.Append(newline + newline + newline + newline + newline);

        return "";
    }

    public static String buildCalculationDetails(final BA ba, short _row, String _indicatorname, short _column, short _sign) throws Exception
    {
        // Explains the value at dataTable[_row][_column] by walking codeTable, which lists the
        // rows that make it up along with control codes: 0 ends the list, 8000 introduces a
        // heading, 9000 a row range and 2000 a blank line, while any other code is a row number.
        // _sign picks the wording and the prefix: 1 gives "+", any other value gives "-".
        int _m = 0;

        main.calculating = true;
        builder.Initialize();
        
        builder.Append(newline);
        builder.Append(functions.centerTitleWithUnderline(ba, _indicatorname.toUpperCase()));
        builder.Append(functions.centerTitleWithUnderline(ba, "Calculation Details"));

        // Column 1 is the plan's first year, so column 3 shows startYear + 2.
        builder.Append(functions.centerLine(ba, "Year:" + BA.NumberToString(main.startYear + _column - 1))).Append(newline);
        
        String _negative;
        _negative = (main.dataTable[_row][_column] < 0) ? "negative " : "";

        builder.Append("The " + _negative + "amount " + functions.formatNumber(ba, main.dataTable[_row][_column]).trim() + " represents " + _indicatorname + " in year " + BA.NumberToString(_column) + " of the plan. It is calculated by ");

        // With any _sign other than 1 or -1, the sentence is left without its method phrase.
        if (_sign == 1)
        {
            builder.Append("adding the following items:").Append(newline);
        }
        else if (_sign == -1)
        {
            builder.Append("netting the following amounts:").Append(newline);
        }
        
        builder.Append(newline);
        boolean _itemprinted = false;
        String _desc;

        for (_m = 1; _m <= 100; _m++)
        {

            // At most codes 1 to 100 are read; codeTable[0] is never examined, and a zero ends the
            // list early.
            if (main.codeTable[_m] == 0) //end of codes
            {
                break;
            }

            // A heading takes two entries: the 8000 and the item whose label is the title. With
            // the increment here and the loop's own, the next code examined is the one right after
            // the title item.
            if (main.codeTable[_m] == 8000) { // heading: next code is the item shown as title
                _m = _m + 1;
                // The heading is shown only when the title row has a nonzero value in this year,
                // and no separate line is printed for that row's amount.
                if (main.dataTable[main.codeTable[_m]][_column] != 0) {
                    builder.Append(newline);
                    builder.Append(functions.getLabel(ba, (short) main.codeTable[_m]).toUpperCase()).Append(newline);
                }
            } else if ((main.codeTable[_m]) == 9000) { // range: next two codes are first and last item
                // Example: with 9000, 5 and 8 stored at positions 10 to 12, _m moves to 11, rows 5
                // to 8 are listed where nonzero, and scanning resumes at position 13.
                _m = _m + 1;    // we are now pointing to start of range
                int _endItem = main.codeTable[_m + 1];

                for (rowIndex = main.codeTable[_m]; rowIndex <= _endItem; rowIndex++) {
                    if (main.dataTable[rowIndex][_column] != 0) {
                        _desc = functions.getLabel(ba, (short) rowIndex);
                        // The first row printed carries no operator, so the list reads as a
                        // starting amount followed by additions or deductions.
                        if (_itemprinted == true) {
                            _desc = (_sign == 1) ? "+ " + _desc : "- " + _desc;
                        }

                        builder.Append(resultsupport.formatLine(ba, rowIndex, _desc, main.dataTable[rowIndex][_column]));
                        _itemprinted = true;
                    }
                }
                // Resetting here makes the row after a range print without an operator, as if
                // starting a new group.
                _itemprinted = false;
                // Points at the last item, so the loop's own increment reaches the next code.
                _m = _m + 1;
            } else if (main.codeTable[_m] == 2000) //need to add a blank line after data item
                {
                builder.Append(newline);
            } else if (main.dataTable[main.codeTable[_m]][_column] != 0) {
                _desc = functions.getLabel(ba, (short) main.codeTable[_m]);
                if (_itemprinted == true) {
                    _desc = (_sign == 1) ? "+ " + _desc : "- " + _desc;
                }

                builder.Append(resultsupport.formatLine(ba, _m, _desc, main.dataTable[main.codeTable[_m]][_column]));
                _itemprinted = true;
            }
        }
        builder.Append(newline).Append(newline).Append(newline);
        builder.Append("   TAP HERE FOR MAIN RESULTS");
        builder.Append(newline).Append(newline).Append(newline).Append(newline).Append(newline).Append(newline).Append(newline).Append(newline);
        // The flag is cleared only after the whole text has been built.
        main.calculating = false;

        return "";
    }

    // builds one line of the details section
    public static String formatLine(BA ba, int row, String description, double amount) throws Exception
    {
        String _s = "";
        // The amount is rounded to a whole number; padding between label and number aims for a
        // 40-character line, so a 4-character label with a 5-character number gets 31 spaces. The
        // row argument plays no part in the result.
        String _numval = Common.NumberFormat(amount, 0, 0);
        // A zero amount yields an empty string, so nothing is appended for it.
        if (amount != 0) {
            _s = _s + description + functions.padSpaces(ba, (int) functions.clampNonNegative(ba, 40 - description.length() - _numval.length())) + _numval + newline;
        }

        return _s;
    }

    
    public static String newline = "";
    /**
     * A static loop counter for range rows, so it keeps its last value after a build.
     */
    public static int rowIndex = 0;
    /**
     * Shared by both build methods; after a call it holds the screen just built.
     */
    public static StringBuilderWrapper builder = null;
    public static String lastText = "";

    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public functions _functions = null;
    public charts _charts = null;
    public editbox _editbox = null;
    public appdata _appdata = null;
    public menupanel _menupanel = null;
    public reportmain _reportmain = null;
    public reportdata _reportdata = null;
    public reportneeds _reportneeds = null;
    public xuiviewsutils _xuiviewsutils = null;

}
