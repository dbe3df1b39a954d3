/*
 * Builds a financial needs report for a retirement, survivor or disability plan and renders it
 * both as labels in a scroll view and as text in a PDF. _getreporttext reads main's year-by-column
 * data table and inputs into three parallel 71-slot arrays indexed by report row: entries for
 * labels, amounts for values and rowNotes for side texts. It also sets firstRow and lastRow,
 * writes summary texts and colours into main, and asks main to draw charts. printNeeds then walks
 * rows firstRow to lastRow and sends each piece of text to _addreportline, which places a label
 * and writes PDF text, starting a new PDF page through newPageIfFull and writeReportHeader. All
 * state lives in static fields shared across these calls, so _process_globals must allocate the
 * arrays first and the caller must run _getreporttext before printNeeds. PDF output and font
 * changes happen only when main's IsFree sub does not return true or main._prounlocked is set.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import b4a.example.dateutils;
import com.rootsoft.pdfwriter.myPDFWriter;

import java.util.Arrays;

/**
 * Holds only static members and static methods; every report value passes between methods through
 * the static fields below rather than through parameters or return values.
 */
public class reportneeds {
	private static reportneeds mostCurrent = new reportneeds();
	/**
	 * Set to a newline by _process_globals.
	 */
	public static String lineSeparator = "";
	/**
	 * Used as a scratch integer: a data-table row counter in the disability loops, and the first
	 * column found by findFirstBelow when the depletion year is worked out.
	 */
	public static int cursorY;
	public static int pageHeight;
	public static int pageWidth;
	/**
	 * _getreporttext stores a data-table row number here (186 or 191) in the shortfall branch, so
	 * this field does not always hold a text size.
	 */
	public static short fontSize;
	public static short marginTop;
	public static short marginRight;
	public static short startColumn;
	public static short endColumn;
	public static double totalValue;
	public static String headerText = "";
	public static StringBuilderWrapper textBuilder;
	public static short cellWidth;
	public static short cellHeight;
	public static short cellPadding;
	public static short headerRows;
	public static short footerRows;
	public static short labelIndex;
	public static int rowIndex;
	public static short smallFontSize;
	public static short mediumFontSize;
	public static short largeFontSize;
	public static short columnOneX;
	public static short leftMargin;
	/**
	 * Base unit for the PDF vertical cursor. Advances are multiples of it, so with 13 a heading
	 * advance of 1.75 moves pdfRowY by 22.75, truncated to 22.
	 */
	public static short pdfLineHeight;
	public static short columnIndex;
	public static short indentLevel;
	public static short itemRank;
	public static short itemIndex;
	/**
	 * PDF vertical cursor, counted downward from the top. _addreportline turns it into a PDF y
	 * coordinate as 750 - pdfRowY, and newPageIfFull resets it to 40 once it passes 700.
	 */
	public static short pdfRowY;
	public static short itemLimit;
	public static short itemStep;
	public static short itemFlags;
	public static short itemState;
	public static short itemWeight;
	public static boolean firstPage;
	public static short lineCount;
	public static String lineText = "";
	public static short titleFontSize;
	public static int rowCount;
	public static boolean pageBreak;
	public static short selectedIndex;
	public static short cellGap;
	public static short minItems;
	public static short selectedCount;
	public static String digitsText = "";
	public static short itemKind;
	/**
	 * Only slot 1 is used by printNeeds; it counts the items drawn in the current section and
	 * decides whether a subtotal is printed.
	 */
	public static short[] itemScores;
	public static String itemNames = "";
	/**
	 * Label text for each report row. It is allocated with 71 slots in _process_globals and, for
	 * disability plans, again in _getreporttext; row indexes run up to 69.
	 */
	public static String[] entries;
	public static String ageText = "";
	public static String joiner = "";
	public static String labelText = "";
	public static String hintText = "";
	public static String footerText = "";
	public static String subHeaderText = "";
	public static String bodyText = "";
	public static float scaleFactor;
	public static String fontStyle = "";
	public static float boxWidth;
	public static float boxHeight;
	public static short cellSpacing;
	public static String pageLabel = "";
	public static short firstRow;
	public static short lastRow;
	public static short pageNumber;
	public static short pageCount;
	public static float bodyTop;
	public static short detailColumn;
	public static short deathAge;
	public static float bodyWidth;
	public static float bodyHeight;
	public static double[] categoryAmounts;
	public static double totalAmount;
	public static double minAmount;
	public static double maxAmount;
	public static String categoryName = "";
	public static short startAge;
	public static short endAge;
	public static String noteText = "";
	public static double incomeTotal;
	public static double expenseTotal;
	public static double savingsTotal;
	public static double assetTotal;
	public static double liabilityTotal;
	public static double netWorth;
	public static double growthRate;
	public static double inflationRate;
	public static double taxRate;
	public static short levelA;
	public static short levelB;
	public static short levelC;
	public static float textScale, textHeight, boxScale;
	public static double neededAmount, availableAmount, shortfallAmount, returnRate;
	public static String amountText = "";
	public static short retirementAge;
	/**
	 * These module references start as null; the methods below reach the other modules through
	 * their static members instead.
	 */
	public Common common = null;
	public dateutils dateUtilsModule = null;
	public main mainModule = null;
	public starter starterModule = null;
	public functions functionsModule = null;
	public charts chartsModule = null;
	public resultsupport resultSupportModule = null;
	public editbox editBoxModule = null;
	public appdata appDataModule = null;
	public menupanel menuPanelModule = null;
	public reportmain reportMainModule = null;
	public reportdata reportDataModule = null;
	public xuiviewsutils xuiViewsUtilsModule = null;

	public static Object getObject() {
		// Always throws, so no instance object can be taken from this module.
		throw new RuntimeException("Code module does not support this method.");
	}

	// In the free version, text is only written when main._prounlocked is set.
	public static String addPdfText(BA ba, myPDFWriter pdf, int x, int y, int fontSize, String text) throws Exception {
		// Uses the process-level BA when there is one, because CallSubNew runs main's IsFree sub
		// in that context.
		BA __ba__ = (ba.processBA != null ? ba.processBA : ba);
		String ReturnStr = "";
		// Any IsFree result other than Boolean false counts as free, so only an explicit false
		// writes the text regardless of main._prounlocked. The empty branch is the skip path.
		if (Common.CallSubNew(__ba__, main.getObject(), "IsFree").equals(false) == false
				&& main._prounlocked == false) {
		} else {
			// Coordinates and size are passed unchanged; _addreportline has already flipped y so
			// that small pdfRowY values land near the top of the page.
			pdf.addText(x, y, fontSize, text);
		}
		// Always returns an empty string; the value is not used as a result.
		return ReturnStr;
	}

    /**
     * Scratch integer: a row counter while summing capital rows, then the first short column found
     * by findFirstBelow.
     */
    public static int yearIndex = 0;
    /**
     * Accumulates across calls because it is never reset in _getreporttext, until the sufficient
     * branch overwrites it with the life insurance total.
     */
    public static double tally = 0.0;
    /**
     * Side text for each report row, printed in the note column next to the value; it is parallel
     * to entries and amounts.
     */
    public static String[] rowNotes = null;
    public static float scaleOffset = 0.0F;
    /**
     * Value for each report row. Small negative values such as -0.011, -0.0111 and -0.01111 mark
     * heading rows, so a real zero or positive amount is never confused with a marker.
     */
    public static double[] amounts = null;
    public static double totalCapital = 0.0;
    public static double expenseAmount = 0.0;
    /**
     * Present value of income plus capital, shown as "Capital you will have" in the summary.
     */
    public static double capitalAvailableInRetirementYear = 0.0;
    /**
     * Inserted into row labels such as row 65 and row 53's note, so it must be set before
     * _getreporttext runs; the disability branch falls back to "Spouse" when it is empty.
     */
    public static String personName = "";
    /**
     * Compared against "Survivor ", "Disability " and "Retirement " with the trailing space
     * included; any other value follows the retirement layout path.
     */
    public static String category = "";
    /**
     * Scratch accumulator reused for each income block and for the capital total.
     */
    public static double capitalAmount = 0.0;
    public static double remainingLiquid = 0.0;

    // Builds the needs report: the row labels (entries), the side texts (rowNotes),
    // the amounts and the summary texts in main, then asks main to draw the charts.
    public static String _getreporttext(BA ba) throws Exception {
        // A fresh, zeroed array on every call matters because several rows (4, 51, 53, 54, 58) are
        // built with += from zero. entries and rowNotes are not reallocated here outside the
        // Disability branch, so they must already hold at least 68 slots before this method runs.
        amounts = new double[71];
        if (category.equals("")) {
            // An empty category becomes the plan name plus a space, so it only selects a branch
            // when main.planName is one of the three plan words.
            category = main.planName + " ";
        }
        if (category.equals("Survivor ")) {
            // Column 1 is the start year, so startYear 2025 and basicNeedsColumn 6 give 2030 as
            // the survivor's first year.
            ageText = BA.NumberToString(main.startYear + main.basicNeedsColumn - 1);
            hintText = "Survivor 1st year " + ageText;
            startColumn = main.basicNeedsColumn;
            endColumn = main.lastYearColumn;
            // Number of survivor columns excluding both end points, for example 40 plan years with
            // basicNeedsColumn 6 gives 33.
            levelC = (short) (main.planYears - main.basicNeedsColumn - 1);
        } else if (category.equals("Disability ")) {
            if (main.ownerDisabled) {
                // Age at disability is the start age plus the column offset, for example 45 + 6 -
                // 1 = 50.
                ageText = BA.NumberToString(main.ownerStartAge + main.basicNeedsColumn - 1);
            } else {
                ageText = BA.NumberToString(main.spouseStartAge + main.basicNeedsColumn - 1);
            }
            hintText = personName + " disabled at " + ageText;
        } else {
            ageText = BA.NumberToString(main.itemInputs[3]);
            startColumn = main.retirementColumn;
            endColumn = main.lastYearColumn;
            // Retirement spans retirementColumn to the last year, for example 40 plan years and
            // retirementColumn 21 give levelC 19.
            levelC = (short) (main.planYears - main.retirementColumn);
            if (ageText.equals("")) {
                ageText = BA.NumberToString(main.itemInputs[4]);
                joiner = "";
                footerText = "";
            } else if (main.itemInputs[4] != 0 && main.itemInputs[3] != main.itemInputs[4]) {
                joiner = " & ";
                footerText = BA.NumberToString(main.itemInputs[4]);
            } else {
                joiner = "";
                footerText = "";
            }
            hintText = "Retiring at " + ageText + joiner + footerText;
        }

        // Negative amounts such as -0.0111 are display markers rather than values
        entries[0] = "Lifetime Funding Needs ";
        // -0.0111 makes row 0 a heading in printNeeds. Unlike -0.011, it does not trigger a
        // subtotal for the section above it.
        amounts[0] = -0.0111;
        entries[1] = "";
        entries[2] = "Living Expenses";
        entries[3] = "Education Expenses";
        entries[4] = "Other Anticipated Exp";
        entries[5] = "Retirement Contributions";
        entries[6] = "Income Taxes";
        entries[7] = "";
        // pageNumber is zero after _process_globals, so the label shows the start year unless a
        // caller changes pageNumber first.
        entries[11] = "Final Expenses in " + BA.NumberToString(pageNumber + main.startYear);
        entries[12] = "Estate Admin & Legal";
        entries[13] = "Debt Payoff";
        entries[16] = "";
        // -0.011 on row 16 closes the expense section, so printNeeds prints the subtotal of the
        // expense items before this row.
        amounts[16] = -0.011;
        // Column 1 is the start year, hence the -1. For example, startYear 2025 and startColumn 10
        // label the year 2034.
        entries[18] = "Capital Needed in " + BA.NumberToString(main.startYear + startColumn - 1);
        entries[22] = " Projected Income";
        amounts[22] = -0.0111;
        entries[23] = "Personal Earnings";
        entries[24] = "Pension Income";
        entries[25] = "Annuity Payments";
        entries[26] = "Soc Sec Income";
        entries[27] = "Inv Income & Annuities";
        entries[28] = "Sale of Assets";
        entries[29] = "Other Income";
        entries[30] = "";
        amounts[30] = -0.011;
        entries[31] = "Present Value in " + BA.NumberToString(main.startYear + startColumn - 1);
        entries[33] = "Projected Capital";
        entries[34] = "Cash & Savings";
        entries[35] = "Stocks & Bonds";
        entries[36] = "Retirement Accounts";
        entries[37] = "Liquid Investments";
        entries[38] = "Own Life Ins Cash Val";
        entries[39] = "";
        amounts[39] = -0.011;
        entries[41] = "Present Value in " + BA.NumberToString(main.startYear + startColumn - 1);
        // A leading "!" makes printNeeds draw the row with a larger gap above it and strip the
        // mark before drawing.
        entries[42] = "!Total Available in " + BA.NumberToString(main.startYear + startColumn - 1);
        // A leading "*" makes printNeeds draw the label bold and slightly further left, then strip
        // the mark.
        entries[50] = "*PV of Income & Capital";
        entries[52] = "These Resources are";
        // -0.01111 marks a heading whose note (Sufficient or Insufficient) is drawn in the value
        // column.
        amounts[52] = -0.01111;
        entries[53] = "Liquid Capital Shortfall";
        entries[54] = "Capital Depletes at age";
        amounts[55] = -0.01111;
        entries[56] = "Total Income Lost";
        entries[57] = "Net of Tax";
        entries[58] = "Present Value";
        entries[59] = "Shortfall May Be Filled by";
        entries[62] = "Adding Life Insurance";
        // Built from pageLabel, so that field must be set before this call or the note reads "on
        // 's life".
        rowNotes[62] = "on " + pageLabel + "'s life";
        // Shorten long names to fit the column
        if (rowNotes[62].length() > 16) {
            // Over 18 characters, only the name's first letter is kept, for example "on
            // Alexandra's life" (19) becomes "on A's life". At 17 or 18 characters the text is
            // rebuilt from two mid slices, with the single-character slice uppercased.
            if (rowNotes[62].length() > 18) {
                rowNotes[62] = "on " + functions.left(ba, pageLabel, 1L).toUpperCase() + "'s life";
            } else {
                rowNotes[62] = functions.mid(ba, rowNotes[62], 4, 1).toUpperCase()
                        + functions.mid(ba, rowNotes[62], 5, 13);
            }
        }
        // Handles names ending in s, for example "on James's life" becomes "on James' life".
        rowNotes[62] = rowNotes[62].replace("s's", "s'");
        // Year of the last plan column, for example lastYearColumn 40 and startYear 2025 give
        // 2064.
        entries[63] = "Remaining Assets in " + BA.NumberToString(main.lastYearColumn + main.startYear - 1);
        amounts[63] = -0.0111;
        entries[64] = "Liquid";
        entries[65] = personName + " Life Insurance";
        entries[66] = "Non Liquid";
        entries[67] = "Total Assets Left";
        firstRow = 0;
        // Default printed range covers every built row; the retirement path narrows it to 62 and
        // the disability path moves it to 50..69.
        lastRow = 67;
        // Both are reset so printNeeds starts each run with no leftover row-spacing factor.
        scaleFactor = 0.0F;
        scaleOffset = 0.0F;

        // Expenses
        amounts[2] = functions.sumRowSpan(ba, (short) 302, startColumn, endColumn)
                + functions.sumRowSpan(ba, (short) 303, startColumn, endColumn);
        amounts[18] = functions._presentvaluesum(ba, (short) 302, (short) 303, startColumn, endColumn, main.discountRate);
        // Uses the static rowIndex as the counter, so it holds 322 after the loop; later code
        // assigns it again before relying on it.
        for (rowIndex = 305; rowIndex <= 321; rowIndex++) {
            amounts[2] += functions.sumRowSpan(ba, (short) rowIndex, startColumn, endColumn);
        }
        amounts[18] += functions._presentvaluesum(ba, (short) 305, (short) 321, startColumn, endColumn, main.discountRate);
        amounts[2] += functions.sumRowSpan(ba, (short) 331, startColumn, endColumn);
        amounts[18] += functions._presentvaluesum(ba, (short) 331, (short) 331, startColumn, endColumn, main.discountRate);
        amounts[2] = amounts[2]
                + functions.sumRowSpan(ba, (short) 341, startColumn, endColumn)
                + functions.sumRowSpan(ba, (short) 342, startColumn, endColumn)
                + functions.sumRowSpan(ba, (short) 152, startColumn, endColumn)
                + functions.sumRowSpan(ba, (short) 159, startColumn, endColumn)
                + functions.sumRowSpan(ba, (short) 166, startColumn, endColumn)
                + functions.sumRowSpan(ba, (short) 170, startColumn, endColumn);
        amounts[18] += functions._presentvaluesum(ba, (short) 341, (short) 342, startColumn, endColumn, main.discountRate);
        amounts[18] += functions._presentvaluesum(ba, (short) 152, (short) 152, startColumn, endColumn, main.discountRate);
        amounts[18] += functions._presentvaluesum(ba, (short) 159, (short) 159, startColumn, endColumn, main.discountRate);
        amounts[18] += functions._presentvaluesum(ba, (short) 166, (short) 166, startColumn, endColumn, main.discountRate);
        amounts[18] += functions._presentvaluesum(ba, (short) 170, (short) 170, startColumn, endColumn, main.discountRate);
        // Assigned with = rather than +=, so row 3 starts from row 304's sum alone.
        amounts[3] = functions.sumRowSpan(ba, (short) 304, startColumn, endColumn);
        amounts[18] += functions._presentvaluesum(ba, (short) 304, (short) 304, startColumn, endColumn, main.discountRate);
        amounts[3] += functions.sumRowSpan(ba, (short) 343, startColumn, endColumn);
        amounts[18] += functions._presentvaluesum(ba, (short) 343, (short) 343, startColumn, endColumn, main.discountRate);
        for (rowIndex = 344; rowIndex <= 345; rowIndex++) {
            // Adds to zero from the fresh array; rows 344-345, 324-330 and 336 together form
            // "Other Anticipated Exp".
            amounts[4] += functions.sumRowSpan(ba, (short) rowIndex, startColumn, endColumn);
        }
        amounts[18] += functions._presentvaluesum(ba, (short) 344, (short) 345, startColumn, endColumn, main.discountRate);
        for (rowIndex = 324; rowIndex <= 330; rowIndex++) {
            amounts[4] += functions.sumRowSpan(ba, (short) rowIndex, startColumn, endColumn);
        }
        amounts[18] += functions._presentvaluesum(ba, (short) 324, (short) 330, startColumn, endColumn, main.discountRate);
        amounts[4] += functions.sumRowSpan(ba, (short) 336, startColumn, endColumn);
        amounts[18] += functions._presentvaluesum(ba, (short) 336, (short) 336, startColumn, endColumn, main.discountRate);
        amounts[5] = functions.sumRowSpan(ba, (short) 464, startColumn, endColumn);
        amounts[18] += functions._presentvaluesum(ba, (short) 464, (short) 464, startColumn, endColumn, main.discountRate);
        // Income taxes start one column later (startColumn + 1) in both the nominal sum and the
        // present value, so the two stay aligned.
        amounts[6] = functions.sumRowSpan(ba, (short) 417, (short) (startColumn + 1), endColumn);
        amounts[18] += functions._presentvaluesum(ba, (short) 417, (short) 417, (short) (startColumn + 1), endColumn,
                main.discountRate);
        // These log lines only trace the computed values and do not change any result.
        Common.LogImpl("636503727", "RetVal18=" + BA.NumberToString(amounts[18]), 0);
        Common.LogImpl("636503728", "Discount rate=" + BA.NumberToString(main.discountRate), 0);
        Common.LogImpl("636503729", "Cap Needed", 0);
        Common.LogImpl("636503730", "Discount rate=" + BA.NumberToString(main.discountRate), 0);
        // Logs rows 2 to 18 of the labels and amounts, including the empty and marker rows.
        for (rowIndex = 2; rowIndex <= 18; rowIndex++) {
            Common.LogImpl("636503731", BA.NumberToString(rowIndex) + " s(i3)=" + entries[rowIndex]
                    + " RetVal(i3)=" + BA.NumberToString(amounts[rowIndex]), 0);
        }

        // Income
        capitalAmount = functions.sumRowSpan(ba, (short) 186, startColumn, endColumn);
        capitalAmount += functions.sumRowSpan(ba, (short) 191, startColumn, endColumn);
        amounts[23] = capitalAmount;
        capitalAmount = functions._presentvaluesum(ba, (short) 186, (short) 186, startColumn, endColumn, main.discountRate);
        capitalAmount += functions._presentvaluesum(ba, (short) 191, (short) 191, startColumn, endColumn, main.discountRate);
        amounts[31] = capitalAmount;
        // Year the income starts, for example startColumn 10 and startYear 2025 give "In 2034
        // onwards".
        rowNotes[23] = "In " + BA.NumberToString(startColumn + main.startYear - 1) + " onwards";
        capitalAmount = functions.sumRowSpan(ba, (short) 264, startColumn, endColumn);
        capitalAmount += functions.sumRowSpan(ba, (short) 269, startColumn, endColumn);
        amounts[24] = capitalAmount;
        tally += 1.0;
        // sumBlock takes a row range, so annuity payments cover rows 350 to 353 in one call.
        amounts[25] = functions.sumBlock(ba, (short) 350, (short) 353, startColumn, endColumn);
        amounts[31] += functions._presentvaluesum(ba, (short) 350, (short) 353, startColumn, endColumn, main.discountRate);
        tally += 1.0;
        capitalAmount = functions.sumRowSpan(ba, (short) 265, startColumn, endColumn);
        capitalAmount += functions.sumRowSpan(ba, (short) 270, startColumn, endColumn);
        amounts[26] = capitalAmount;
        tally += 1.0;
        // Pension and Social Security present values run to each person's own income end column,
        // but the nominal amounts in rows 24 and 26 run to endColumn. The two sets can cover
        // different spans.
        amounts[31] += functions._presentvaluesum(ba, (short) 264, (short) 265, startColumn, main.ownerIncomeEndColumn,
                main.discountRate);
        amounts[31] += functions._presentvaluesum(ba, (short) 269, (short) 270, startColumn, main.spouseIncomeEndColumn,
                main.discountRate);
        // Sale of assets comes from row 228 only, with a matching present-value term.
        amounts[28] = functions.sumRowSpan(ba, (short) 228, startColumn, endColumn);
        amounts[31] += functions._presentvaluesum(ba, (short) 228, (short) 228, startColumn, endColumn, main.discountRate);
        // Other income combines row blocks 211-218 and 226-227, each also discounted into row 31.
        amounts[29] = functions.sumBlock(ba, (short) 211, (short) 218, startColumn, endColumn)
                + functions.sumBlock(ba, (short) 226, (short) 227, startColumn, endColumn);
        amounts[31] += functions._presentvaluesum(ba, (short) 211, (short) 218, startColumn, endColumn, main.discountRate);
        amounts[31] += functions._presentvaluesum(ba, (short) 226, (short) 227, startColumn, endColumn, main.discountRate);
        tally += 1.0;
        // With no income at all, the " Projected Income" heading label is blanked, and printNeeds
        // then neither advances nor draws for it.
        if (amounts[31] == 0.0) {
            entries[22] = "";
        }
        rowNotes[31] = functions.formatDiscount(ba, main.discountRate);
        tally += 1.0;

        // Capital
        amounts[34] = main.dataTable[426][startColumn] + main.dataTable[469][startColumn];
        rowNotes[34] = functions.describeGrowth(ba, (short) 421, (short) 424);
        amounts[35] = main.dataTable[427][startColumn];
        rowNotes[35] = functions.describeGrowth(ba, (short) 425, (short) 433);
        // Retirement accounts add six separate data-table rows at startColumn.
        amounts[36] = main.dataTable[26][startColumn] + main.dataTable[29][startColumn]
                + main.dataTable[33][startColumn] + main.dataTable[44][startColumn]
                + main.dataTable[47][startColumn] + main.dataTable[51][startColumn];
        rowNotes[36] = functions.describeGrowth(ba, (short) 435, (short) 435);
        amounts[37] = main.dataTable[435][startColumn];
        amounts[38] = main.dataTable[429][startColumn];
        capitalAmount = 0.0;
        // Static yearIndex is the counter; the running total is logged after each row from 34 to
        // 38.
        for (yearIndex = 34; yearIndex <= 38; yearIndex++) {
            capitalAmount += amounts[yearIndex];
            Common.LogImpl("636503805",
                    BA.NumberToString(yearIndex) + " " + BA.NumberToString(capitalAmount), 0);
        }
        Common.LogImpl("636503806", "Capital Amount=" + BA.NumberToString(capitalAmount), 0);
        // Capital at column startColumn is discounted startColumn times at a fractional rate. For
        // example, 500000 at 0.05 over 10 gives 500000 / 1.6289 ≈ 306957.
        amounts[41] = capitalAmount / Common.Power(main.discountRate + 1.0F, startColumn);
        rowNotes[41] = functions.formatDiscount(ba, main.discountRate);
        // Present value of income plus discounted capital, copied to row 42, row 50 and the static
        // totals; for example 600000 + 306957 = 906957.
        double total = amounts[31] + amounts[41];
        amounts[50] = total;
        capitalAmount = total;
        totalCapital = total;
        capitalAvailableInRetirementYear = total;
        Common.LogImpl("636503817", "Toal Capital=" + BA.NumberToString(capitalAmount), 0);
        amounts[42] = capitalAmount;
        Common.LogImpl("636503852", "RetVal(18) 2=" + BA.NumberToString(amounts[18])
                + " CapitalAVailableInRetirementYear=" + BA.NumberToString(capitalAvailableInRetirementYear), 0);
        // Rounded after logging; expenseAmount keeps this rounded figure for the summary's
        // "Capital you will need".
        amounts[18] = functions.roundUpToThousand(ba, amounts[18]);
        expenseAmount = amounts[18];
        Common.LogImpl("636503857", "ExpenseAmount=" + BA.NumberToString(expenseAmount), 0);
        // The count is inclusive of both ends. For example, startColumn 10 and endColumn 40 give "In
        // 31 years".
        rowNotes[2] = "In " + BA.NumberToString(endColumn - startColumn + 1) + " years";
        // Last year covered, for example endColumn 40 and startYear 2025 give "Up to year 2064".
        rowNotes[16] = "Up to year " + BA.NumberToString(endColumn + main.startYear - 1);
        rowNotes[18] = functions.formatDiscount(ba, main.discountRate);
        if (category.equals("Survivor ")) {
            // Survivor final expenses and estate costs come straight from item inputs 333 and 334
            // and are added after rounding, so expenseAmount captured above does not include them.
            amounts[11] = main.itemInputs[333];
            amounts[12] = main.itemInputs[334];
            amounts[18] = amounts[18] + amounts[11] + amounts[12];
        }
        if (amounts[11] + amounts[12] + amounts[13] == 0.0) {
            entries[10] = "";
            amounts[1] = 0.0;
        }
        // printNeeds checks for this exact text and then prints only row 0.
        if (amounts[18] == 0.0) {
            entries[0] = "*No expenses entered*";
        }
        // Surplus of available over needed capital, for example 906957 - 1000000 = -93043 when
        // short.
        amounts[51] = amounts[50] - amounts[18];
        Common.LogImpl("636503877", "RetVal 18, 50, 51)=" + BA.NumberToString(amounts[18]) + " "
                + BA.NumberToString(amounts[50]) + " " + BA.NumberToString(amounts[51]), 0);
        Common.LogImpl("636503879", "Main.BasicNeedsColumn=" + BA.NumberToString(main.basicNeedsColumn), 0);
        Common.LogImpl("636503880", "Main.LastYearColumn=" + BA.NumberToString(main.lastYearColumn), 0);

        // Treats a positive result from findFirstBelow over basicNeedsColumn..lastYearColumn as a
        // shortfall. The threshold is minus twice main.valueArray[52] cast to short, for example
        // 5000 gives -10000.
        if (functions.findFirstBelow(ba, main.basicNeedsColumn, main.lastYearColumn,
                (short) (int) (-main.valueArray[52] * 2.0F)) > 0) {
            rowNotes[52] = "Insufficient";
            // The shortfall details are filled only when row 469 is negative in the last column;
            // otherwise the report just says Insufficient.
            if (main.dataTable[469][main.lastYearColumn] < 0) {
                remainingLiquid = main.dataTable[469][main.lastYearColumn];
                yearIndex = functions.findFirstBelow(ba, main.basicNeedsColumn, main.lastYearColumn,
                        (short) (int) (-main.valueArray[52] * 2.0F));
                if (main.useSpouseAge) {
                    // Converts the short column to an age, for example column 20 and start age 45
                    // give 64.
                    amounts[54] = yearIndex + main.spouseStartAge - 1;
                    // cursorY, fontSize and rowIndex are given the person's earnings row pair
                    // (182/186 or 187/191) and retire column here.
                    cursorY = 182;
                    fontSize = 186;
                    rowIndex = main.spouseRetireColumn;
                } else {
                    amounts[54] = yearIndex + main.ownerStartAge - 1;
                    cursorY = 187;
                    fontSize = 191;
                    rowIndex = main.ownerRetireColumn;
                }
                rowNotes[54] = "Cash shortage";
                // The negated surplus becomes the shortfall. Zeroing row 51 keeps a negative
                // surplus from being printed as a value.
                amounts[53] = functions.roundUpToThousand(ba, 0.0 - amounts[51]);
                amounts[51] = 0.0;
                // Turns row 59, "Shortfall May Be Filled by", into a heading.
                amounts[59] = -0.0111;
                // Blanks the "Remaining Assets" heading, because no assets remain when capital
                // runs out.
                entries[63] = "";
                rowNotes[53] = "for " + personName.trim();
                // Drops a trailing possessive, for example "for Ann's" becomes "for Ann".
                if (functions.takeLastChars(ba, rowNotes[53], 2L).equals("'s")) {
                    String label = rowNotes[53];
                    rowNotes[53] = functions.left(ba, label, label.length() - 2);
                }
                if (main.shortfallRemedies[6] > 0) {
                    entries[61] = "Reducing Annual Expenses";
                    // Rounds the expense cut up to the next hundred, for example 1234 gives 1300.
                    amounts[61] = Common.Ceil(main.shortfallRemedies[6] / 100.0) * 100.0;
                    // Expresses the cut as a whole percentage of row 463 in column 1, for example
                    // 1300 * 100 / 26000 = 5.
                    rowNotes[61] = BA.NumberToString(
                            Common.Ceil(amounts[61] * 100.0 / (double) main.dataTable[463][1]));
                    // Above 100 percent the figure is dropped, and the amount is set to 0.1 so the
                    // row stays positive and printNeeds still lists it.
                    if (Double.parseDouble(rowNotes[61]) > 100.0) {
                        amounts[61] = 0.1;
                        rowNotes[61] = "Undetermined";
                    } else {
                        rowNotes[61] = rowNotes[61] + "% of Expenses";
                    }
                    entries[62] = "or " + entries[62];
                }
                // Rounds the insurance need up to the next thousand, for example 123456 gives
                // 124000.
                amounts[62] = Common.Ceil(main.shortfallRemedies[0] / 1000.0) * 1000.0;
            }
        } else {
            amounts[51] = 0.0;
            rowNotes[52] = "Sufficient";
            entries[53] = "Need for Additional Insurance";
            amounts[53] = -0.01111;
            rowNotes[53] = "None";
            amounts[64] = main.dataTable[431][main.lastYearColumn];
            // tally is reused here to hold the insurance total, taken from different item inputs
            // depending on which spouse dies.
            if (main.spouseDies) {
                tally = main.itemInputs[272] + main.itemInputs[276];
            } else {
                tally = main.itemInputs[281] + main.itemInputs[285];
            }
            amounts[65] = tally;
            amounts[66] = main.dataTable[441][main.lastYearColumn];
            // Total remaining assets in the last column plus the insurance total.
            amounts[67] = main.dataTable[446][main.lastYearColumn] + tally;
        }

        // Any category other than Survivor or Disability uses the retirement layout, which stops
        // at row 62 and leaves out the remaining-assets block.
        if (!category.equals("Survivor ") && !category.equals("Disability ")) {
            firstRow = 0;
            lastRow = 62;
            // Two-digit years, for example 2034 and 2064 give "Retirement Needs ('34-'64)".
            String firstYearDigits = functions.takeLastChars(ba, BA.NumberToString(main.startYear + startColumn - 1), 2L);
            entries[0] = "Retirement Needs ('" + firstYearDigits + "-'"
                    + functions.takeLastChars(ba, BA.NumberToString(main.startYear + endColumn - 1), 2L) + ")";
            rowNotes[2] = "Retired Lifetime";
            entries[33] = "Projected Capital";
            amounts[33] = -0.0111;
            entries[38] = "Life Ins Cash Val";
            entries[47] = "!Present Value";
            amounts[47] = amounts[53] * (1.0 / Common.Power(main.discountRate + 1.0F, endColumn));
            // Rows 47 and 50 end at zero, so printNeeds skips them in this layout; only positive
            // amounts are drawn there.
            amounts[50] = 0.0;
            amounts[47] = 0.0;
            entries[47] = "";
            Common.LogImpl("636503977", "Functions.NoLqCapitalYear(first,last,-Main.Settings(52)*2)="
                    + BA.NumberToString(functions.findFirstBelow(ba, startColumn, endColumn,
                    (short) (int) (-main.valueArray[52] * 2.0F))), 0);
            // Searches startColumn..endColumn here, while the earlier check used
            // basicNeedsColumn..lastYearColumn, so the two can disagree.
            if (functions.findFirstBelow(ba, startColumn, endColumn, (short) (int) (-main.valueArray[52] * 2.0F)) > 0) {
                rowNotes[52] = "Insufficient";
                main.summaryText[7] = "Capital Insufficient";
                // A red status colour marks the insufficient case; the sufficient branch sets a
                // green one.
                main.statusColor = Colors.RGB(178, 34, 34);
                main.summaryText[9] = "Capital gap may be filled by either of the following";
                rowNotes[53] = "in year " + BA.NumberToString(main.startYear + endColumn - 1);
                if (main.dataTable[431][main.lastYearColumn] < 0) {
                    remainingLiquid = main.dataTable[469][main.lastYearColumn];
                    yearIndex = functions.findFirstBelow(ba, main.basicNeedsColumn, main.lastYearColumn,
                            (short) (int) (-main.valueArray[52] * 2.0F));
                    // The remedy rows are filled only when shortfallRemedies[0] is positive.
                    if (main.shortfallRemedies[0] > 0) {
                        entries[59] = "This shortfall may be filled by";
                        amounts[59] = -0.0111;
                        entries[60] = "Increase Earnings till "
                                + BA.NumberToString(main.retirementColumn + main.startYear - 1);
                        main.summaryText[10] = entries[60];
                        // Extra yearly earnings rounded up to the next hundred, for example 2345
                        // gives 2400.
                        amounts[60] = Common.Ceil(main.shortfallRemedies[4] / 100.0) * 100.0;
                        rowNotes[60] = " /yr";
                        main.summaryText[11] = functions.formatNumber(ba, amounts[60]) + " " + rowNotes[60];
                        entries[61] = "Reduce Expenses";
                        main.summaryText[12] = entries[61];
                        amounts[61] = Common.Ceil(main.shortfallRemedies[6] / 100.0) * 100.0;
                        if (rowNotes[61].equals("Undetermined")) {
                            amounts[61] = 0.1;
                        }
                        main.summaryText[13] = functions.formatNumber(ba, amounts[61]) + " /yr";
                        entries[62] = "Delay Retiring";
                        main.summaryText[14] = "Delay Retirement";
                        // Uses the plural "Retirings" when both retirement ages are set.
                        if (main.itemInputs[3] > 0 && main.itemInputs[4] > 0) {
                            entries[62] = entries[62] + "s for";
                        } else {
                            entries[62] = entries[62] + " for";
                        }
                        rowNotes[62] = "Years";
                        // Prefixes "or" when an earnings or expense remedy is listed above this
                        // one.
                        if (amounts[60] > 0.0 || amounts[61] > 0.0) {
                            entries[62] = "or " + entries[62];
                        }
                        amounts[62] = main.shortfallRemedies[0];
                        if (amounts[62] == 1.0) {
                            main.summaryText[15] = BA.NumberToString(amounts[62]) + " year";
                        } else {
                            main.summaryText[15] = BA.NumberToString(amounts[62]) + " years";
                        }
                        // Delays of 25 years or more show as text. The amount 0.01 keeps the row
                        // drawn but is not above 0.01, so printNeeds prints no number for it.
                        if (main.shortfallRemedies[0] > 24) {
                            amounts[62] = 0.01;
                            rowNotes[62] = "Over 25 years";
                            main.summaryText[15] = "25+ years";
                        }
                    }
                }
                // Finds the first plan column below 1, for example column 20 with startYear 2025
                // gives the year 2044.
                if ((cursorY = functions.findFirstBelow(ba, (short) 1, main.planYears, (short) 1)) > 0) {
                    if (main.valueArray[56] == 1.0F) {
                        // Report the age of the younger person
                        if (main.startYear - main.itemInputs[1] + cursorY >= main.startYear - main.itemInputs[2] + cursorY) {
                            main.summaryText[16] = "Capital assets deplete in "
                                    + BA.NumberToString(main.startYear + cursorY - 1) + " at spouse's age "
                                    + BA.NumberToString(main.startYear - main.itemInputs[2] + cursorY - 1);
                        } else {
                            main.summaryText[16] = "Capital assets deplete in "
                                    + BA.NumberToString(main.startYear + cursorY - 1) + " at your age "
                                    + BA.NumberToString(main.startYear - main.itemInputs[1] + cursorY - 1);
                        }
                    } else {
                        main.summaryText[16] = "Capital assets deplete in "
                                + BA.NumberToString(main.startYear + cursorY - 1) + " at your age "
                                + BA.NumberToString(main.startYear - main.itemInputs[1] + cursorY - 1);
                    }
                }
            } else {
                amounts[51] = 0.0;
                rowNotes[52] = "Sufficient";
                main.summaryText[7] = "Capital Sufficient";
                main.summaryText[9] = "No shortfall to manage";
                main.summaryText[10] = "Increased Earnings";
                main.summaryText[11] = "No need";
                main.summaryText[12] = "Reduce Expenses";
                main.summaryText[13] = "No need";
                main.summaryText[14] = "Financially";
                main.summaryText[15] = "Sufficient";
                main.statusColor = Colors.RGB(64, 154, 32);
                entries[53] = "Additional action";
                amounts[53] = -0.01111;
                rowNotes[53] = "None";
                // The sufficient retirement case reads its remaining assets at endColumn, while
                // the branch at 341 reads them at lastYearColumn.
                amounts[64] = main.dataTable[431][endColumn];
                amounts[66] = main.dataTable[441][endColumn];
                amounts[67] = main.dataTable[446][endColumn];
            }
            // Summary headers and charts are produced only for the exact "Retirement " category;
            // another plan name reaches this path without them.
            if (category.equals("Retirement ")) {
                main.summaryText[1] = "Retirement Needs Analysis";
                main.summaryText[20] = " IN RETIREMENT";
                // Start age from functions.minNonZero of the two start ages, plus the retirement
                // column offset.
                String retirementAge = BA.NumberToString(
                        functions.minNonZero(ba, main.ownerStartAge, main.spouseStartAge)
                        + main.retirementColumn - 1.0);
                main.summaryText[2] = "Age " + retirementAge + " Year "
                        + BA.NumberToString(main.startYear + main.retirementColumn - 1);
                main.summaryText[3] = "  Capital you will need";
                main.summaryText[4] = functions.formatLargeNumber(ba, expenseAmount);
                main.summaryText[5] = "  Capital you will have";
                main.summaryText[6] = functions.formatLargeNumber(ba, capitalAvailableInRetirementYear);
                main.primaryChartColor = Colors.RGB(95, 158, 130);
                main.secondaryChartColor = Colors.RGB(102, 205, 170);
                // main's subs are called by name in a fixed order: bar chart, line chart, impact
                // panel, then placing that panel in the PDF. Each one runs after all summary texts
                // and colours are set.
                Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawCapitalNeedsBarChart");
                Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawCapitalNeedsLineChart");
                Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawImpactNeeds");
                Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "PutImpactPanelInPDF");
            }
        } else if (category.equals("Survivor ")) {
            main.summaryText[1] = "Survivor Needs Analysis";
            main.summaryText[20] = " OF SURVIVOR";
            if (main.spouseDies) {
                main.summaryText[2] = "You Surviving After Spouse Death in "
                        + BA.NumberToString(main.startYear + main.basicNeedsColumn - 1);
            } else {
                main.summaryText[2] = "Spouse Surviving After Your Death in "
                        + BA.NumberToString(main.startYear + main.basicNeedsColumn - 1);
            }
            main.summaryText[3] = "  Capital you will need";
            main.summaryText[4] = functions.formatLargeNumber(ba, expenseAmount);
            main.summaryText[5] = "  Capital you will have";
            main.summaryText[6] = functions.formatLargeNumber(ba, capitalAvailableInRetirementYear);
            // Written before the sufficiency test, so the sufficient branch below replaces it with
            // "No need".
            main.summaryText[13] = functions.formatLargeNumber(ba, main.shortfallRemedies[0]);
            main.summaryText[7] = "Capital Sufficient";
            main.primaryChartColor = Colors.RGB(102, 178, 255);
            main.statusColor = Colors.RGB(64, 154, 32);
            main.secondaryChartColor = Colors.RGB(105, 105, 105);
            if (functions.findFirstBelow(ba, main.basicNeedsColumn, main.lastYearColumn,
                    (short) (int) (-main.valueArray[52] * 2.0F)) > 0) {
                main.summaryText[7] = "Capital Insufficient";
                main.summaryText[9] = "This deficit may be filled by either of the following";
                main.summaryText[10] = "Reducing annual expense";
                // The expense reduction passes through functions.adjustExpense before it is
                // formatted.
                main.summaryText[11] = functions.formatNumber(ba,
                        functions.adjustExpense(ba, main.shortfallRemedies[6]));
                main.summaryText[12] = "Adding life insurance";
                main.statusColor = Colors.RGB(178, 34, 34);
                if ((cursorY = functions.findFirstBelow(ba, (short) 1, main.planYears, (short) 1)) > 0) {
                    // The surviving person's age is reported: your age when the spouse dies,
                    // otherwise the spouse's.
                    if (main.spouseDies) {
                        main.summaryText[16] = "Capital assets deplete in "
                                + BA.NumberToString(main.startYear + cursorY - 1) + " at your age "
                                + BA.NumberToString(main.startYear - main.itemInputs[1] + cursorY - 1);
                    } else {
                        main.summaryText[16] = "Capital assets deplete in "
                                + BA.NumberToString(main.startYear + cursorY - 1) + " at spouse's age "
                                + BA.NumberToString(main.startYear - main.itemInputs[2] + cursorY - 1);
                    }
                }
            } else {
                main.summaryText[7] = "Capital is Sufficient";
                main.summaryText[9] = "No shortfall to manage";
                main.summaryText[10] = "Increased Earnings";
                main.summaryText[11] = "No need";
                main.summaryText[12] = "Reduce Expenses";
                main.summaryText[13] = "No need";
                main.summaryText[14] = "Financially";
                main.summaryText[15] = "Sufficient";
                main.statusColor = Colors.RGB(64, 154, 32);
            }
            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawCapitalNeedsBarChart");
            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawCapitalNeedsLineChart");
            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawImpactNeeds");
            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "PutImpactPanelInPDF");
        } else if (category.equals("Disability ")) {
            // Fresh arrays discard every label and amount built above, so the disability layout
            // starts from blank rows 50 to 69.
            amounts = new double[71];
            Arrays.fill(entries = new String[71], "");
            Arrays.fill(rowNotes = new String[71], "");
            firstRow = 50;
            lastRow = 69;
            entries[50] = "Loss of Income";
            amounts[50] = -0.011;
            // Falls back to "Spouse" so the earned-income label never starts with an apostrophe.
            if (personName.equals("")) {
                personName = "Spouse";
            }
            entries[51] = personName + "'s Earned Income";
            entries[52] = "Annual Expenses";
            amounts[52] = -0.011;
            entries[57] = "Income Available";
            amounts[57] = -0.011;
            entries[66] = "Extent Expenses Covered";
            entries[67] = "Adtl Income Needed";
            entries[69] = "Disability Insurance of";
            // Disability figures are read from the single column basicNeedsColumn rather than
            // summed across years.
            short column = main.basicNeedsColumn;
            // Expenses total rows 302 to 331 and taxes row 417, income rows 403-404, 212-218 and
            // 182-191; cursorY serves as the row counter.
            for (cursorY = 302; cursorY <= 331; cursorY++) {
                amounts[53] += main.dataTable[cursorY][column];
            }
            for (cursorY = 417; cursorY <= 417; cursorY++) {
                amounts[54] += main.dataTable[cursorY][column];
            }
            for (cursorY = 403; cursorY <= 404; cursorY++) {
                amounts[58] += main.dataTable[cursorY][column];
            }
            for (cursorY = 212; cursorY <= 218; cursorY++) {
                amounts[58] += main.dataTable[cursorY][column];
            }
            for (cursorY = 182; cursorY <= 191; cursorY++) {
                amounts[58] += main.dataTable[cursorY][column];
            }
            if (main.ownerDisabled) {
                // Rows 290 and 292 add to income and row 294 adds to expenses when the owner is
                // the one disabled.
                amounts[58] = amounts[58] + main.dataTable[290][main.basicNeedsColumn]
                        + main.dataTable[292][main.basicNeedsColumn];
                amounts[53] += main.dataTable[294][column];
                // Lost earnings grown by the rate in settings[441]
                for (cursorY = 182; cursorY <= 187; cursorY++) {
                    // Grows each lost earnings input by the yearly rate, for example 50000 at 3
                    // with column 6 gives 50000 * 1.03^5 ≈ 57964.
                    amounts[51] += main.itemInputs[cursorY] * Common.Power(main.valueArray[441] / 100.0 + 1.0, column - 1);
                }
                main.summaryText[2] = "Disabled at age "
                        + BA.NumberToString(main.ownerStartAge + main.basicNeedsColumn - 1) + " in "
                        + BA.NumberToString(main.startYear + main.retirementColumn - 1);
            } else {
                // Spouse disability uses income rows 293 and 295, expense row 291 and earnings
                // inputs 188 to 191 instead.
                amounts[58] = amounts[58] + main.dataTable[293][main.basicNeedsColumn]
                        + main.dataTable[295][main.basicNeedsColumn];
                amounts[53] += main.dataTable[291][column];
                for (cursorY = 188; cursorY <= 191; cursorY++) {
                    amounts[51] += main.itemInputs[cursorY] * Common.Power(main.valueArray[441] / 100.0 + 1.0, column - 1);
                }
                main.summaryText[2] = "Spouse disabled at age "
                        + BA.NumberToString(main.spouseStartAge + main.basicNeedsColumn - 1) + " in "
                        + BA.NumberToString(main.startYear + main.retirementColumn - 1);
            }
            // With no expenses, the marker text makes printNeeds print only row 0, even though
            // firstRow is 50 here.
            if (amounts[53] + amounts[54] == 0.0) {
                entries[0] = "*No expenses entered*";
                amounts[0] = -0.0111;
            } else {
                main.summaryText[4] = functions.formatLargeNumber(ba, amounts[53] + amounts[54]);
            }
            amounts[65] = -0.011;
            if (amounts[53] == 0.0) {
                // With no expenses, coverage counts as 100 percent, which avoids dividing by zero.
                amounts[66] = 100.0;
            } else {
                // Income as a share of expenses plus taxes, for example 40000 * 100 / 50000 = 80.
                amounts[66] = amounts[58] * 100.0 / (amounts[54] + amounts[53]);
            }
            rowNotes[66] = "%";
            // Extra income needed is expenses plus taxes minus income, passed through
            // roundUpToThousand.
            amounts[67] = functions.roundUpToThousand(ba, amounts[53] + amounts[54] - amounts[58]);
            main.summaryText[5] = "  Income you will have";
            main.summaryText[10] = "Additional disability insurance";
            if (amounts[67] > 0.0) {
                // A start age above 64 for whoever is disabled replaces the insurance figure with
                // a two-line notice.
                if ((main.ownerDisabled && main.ownerStartAge + main.basicNeedsColumn - 1 > 64)
                        || (main.spouseDisabled && main.spouseStartAge + main.basicNeedsColumn - 1 > 64)) {
                    entries[68] = "Disability insurance may ";
                    amounts[68] = -0.0111;
                    entries[69] = "not be available at age 64+";
                    amounts[69] = -0.0111;
                } else {
                    entries[68] = "Shortfall may Be filled by";
                    amounts[68] = -0.0111;
                    // Rounds the insurance up to the next thousand, for example 12345 gives 13000.
                    amounts[69] = Common.Ceil(amounts[67] / 1000.0) * 1000.0;
                    main.summaryText[9] = "Shortfall may Be filled by";
                    main.summaryText[11] = functions.formatLargeNumber(ba, amounts[69]);
                }
                main.summaryText[7] = "Income Insufficient";
                main.statusColor = Colors.RGB(178, 34, 34);
                // A positive row 450 in the retirement column turns the status back to sufficient,
                // with a green colour.
                if (main.dataTable[450][main.retirementColumn] > 0) {
                    main.summaryText[7] = "Passive-Income Sufficient";
                    main.statusColor = Colors.RGB(64, 154, 32);
                    main.summaryText[5] = "  Your active income";
                }
            } else {
                entries[68] = "Disability Ins Not Needed";
                amounts[68] = -0.0111;
                main.summaryText[7] = "Income is sufficient";
                main.statusColor = Colors.RGB(64, 154, 32);
            }
            // Caps row 63 at the lost income in row 51.
            if (amounts[63] > amounts[51]) {
                amounts[63] = amounts[51];
            }
            rowNotes[69] = "or lower expenses";
            // When no income is lost, only row 50 is printed, and it carries the message in place
            // of the heading.
            if (amounts[51] == 0.0) {
                firstRow = 50;
                lastRow = 50;
                entries[50] = "*No income is lost when  " + personName + " is disabled*";
                main.summaryText[9] = entries[50];
            }
            main.summaryText[1] = "Disability Needs Analysis";
            main.summaryText[20] = " OF DISABLED";
            main.summaryText[3] = "  Your annual expense";
            main.summaryText[6] = functions.formatLargeNumber(ba, amounts[58]);
            main.summaryText[12] = "Income lost";
            main.summaryText[13] = functions.formatLargeNumber(ba, amounts[51]);
            main.primaryChartColor = Colors.RGB(0, 153, 153);
            main.secondaryChartColor = Colors.RGB(139, 69, 19);
            // A third, neutral colour marks income that is unaffected.
            if (amounts[51] == 0.0) {
                main.summaryText[7] = "Income is unaffected";
                main.summaryText[11] = "n/a";
                main.summaryText[13] = "n/a";
                main.statusColor = Colors.RGB(190, 170, 143);
            }
            if ((cursorY = functions.findFirstBelow(ba, (short) 1, main.planYears, (short) 1)) > 0) {
                if (main.ownerDisabled) {
                    main.summaryText[16] = "Capital assets deplete in "
                            + BA.NumberToString(main.startYear + cursorY - 1) + " at your age "
                            + BA.NumberToString(main.startYear - main.itemInputs[1] + cursorY - 1);
                } else {
                    main.summaryText[16] = "Capital assets deplete in "
                            + BA.NumberToString(main.startYear + cursorY - 1) + " at spouse's age "
                            + BA.NumberToString(main.startYear - main.itemInputs[2] + cursorY - 1);
                }
            }
            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawCapitalNeedsBarChart");
            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawCapitalNeedsLineChart");
            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "DrawImpactNeeds");
            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "PutImpactPanelInPDF");
        }
        // Always returns an empty string; results are left in the static fields and in main.
        return "";
    }

    public static int reportWidth = 0;
    public static int reportHeight = 0;
    public static double reportTotal = 0.0;
    public static StringBuilderWrapper reportBuilder = null;
    public static short labelWidth = 0;
    public static short rowHeight = 0;
    public static short tableRow = 0;
    public static short tableRowCount = 0;
    public static short tableRowLimit = 0;
    public static short labelWidthDip = 0;
    public static short rowHeightDip = 0;
    public static short lineWidth = 0;
    public static int charIndex = 0;
    public static boolean hasData = false;
    public static short itemCount = 0;
    public static String footerText2 = "";
    public static String headerText2 = "";

    /**
     * Resets every shared field to its starting value and allocates entries, rowNotes, amounts and
     * itemScores. It must run before _getreporttext, which writes into entries and rowNotes
     * without allocating them in the retirement and survivor paths.
     */
    public static String _process_globals() throws Exception
    {
        cursorY = 0;
        reportWidth = 0;
        reportHeight = 0;
        fontSize = 0;
        marginTop = 0;
        marginRight = 0;
        startColumn = 0;
        endColumn = 0;
        reportTotal = 0.0;
        lineSeparator = "\n";
        headerText = "";
        headerText = main.decryptBytes(new byte[]{}, 295530);
        reportBuilder = new StringBuilderWrapper();
        cellWidth = 0;
        cellHeight = 0;
        cellPadding = 0;
        headerRows = 0;
        footerRows = 0;
        rowHeight = 0;
        columnOneX = 0;
        pdfRowY = 0;
        // PDF label x positions are the left argument plus an offset; this module's own margin is
        // 10.
        leftMargin = (short)(10);
        pdfLineHeight = 13;
        labelIndex = 0;
        indentLevel = 0;
        labelWidth = 0;
        // Label width of 85 dip, scaled by main.scaleFactor, so main's scale factors must be set
        // before this runs.
        labelWidth = (short)(Common.DipToCurrent(85) * main.scaleFactor);
        rowHeight = 0;
        // Row height of 15 dip scaled by main.heightScale; it is also the font size printNeeds
        // passes for each line.
        rowHeight = (short)(Common.DipToCurrent(15) * main.heightScale);
        itemIndex = 0;
        itemLimit = 0;
        itemStep = 0;
        itemFlags = 0;
        itemState = 0;
        tableRow = 0;
        tableRowCount = 0;
        tableRowLimit = 0;
        labelWidthDip = 85;
        rowHeightDip = 15;
        pageBreak = false;
        lineCount = 0;
        lineText = "";
        lineWidth = 0;
        charIndex = 0;
        hasData = false;
        selectedIndex = 0;
        selectedCount = 0;
        // Gap of 5 between cells.
        cellGap = 5;
        itemCount = 0;
        digitsText = "";
        itemKind = 0;

        // Only slot 1 is used by printNeeds as the section item counter.
        itemScores = new short[155];

        entries = new String[71];
        Arrays.fill(entries, "");

        rowNotes = new String[71];
        Arrays.fill(rowNotes, "");

        ageText = "";
        joiner = "";
        footerText = "";
        labelText = "";
        hintText = "";
        itemNames = "";
        footerText2 = "";
        headerText2 = "";
        bodyText = "";

        textScale = 0.0F;
        textHeight = 0.0F;
        pageNumber = 0;
        pageLabel = "";
        bodyTop = 0;
        boxHeight = 0;
        boxWidth = 0;
        boxPadding = 0;
        boxScale = 0.0F;
        fontStyle = "";
        cellSpacing = 0;
        bodyHeight = 0.0F;
        bodyWidth = 0.0F;
        // All 71 amounts start at zero, so rows that are never assigned print nothing.
        amounts = new double[71];
        // entries is allocated a second time here; the array left in place afterwards is this
        // second one.
        entries = new String[71];
        Arrays.fill(entries, "");
        neededAmount = 0.0;
        availableAmount = 0.0;
        shortfallAmount = 0.0;
        amountText = "";
        firstRow = 0;
        lastRow = 0;
        category = "";
        incomeTotal = 0.0;
        expenseTotal = 0.0;
        savingsTotal = 0.0;
        assetTotal = 0.0;
        liabilityTotal = 0.0;
        netWorth = 0.0;
        growthRate = 0.0;
        inflationRate = 0.0;
        returnRate = 0.0;
        detailColumn = 0;
        deathAge = 0;
        retirementAge = 0;
        return "";
    }

    public static short boxPadding = 0;

    /**
     * Walks rows firstRow to lastRow and draws each as a label, a value and a note, advancing yPos
     * on screen and pdfRowY in the PDF. Section items are totalled in subtotal, and a subtotal
     * line is printed before the next -0.011 heading when the section held more than one item.
     */
    public static String printNeeds(BA ba, ScrollViewWrapper sv, ActivityWrapper activity, String successLabel, String successLabelS, String footerC7, myPDFWriter pdfw) throws Exception {
        // Starts a third of a line higher so the first row's advance lands closer to the previous
        // content. pdfRowY is pulled back by a third of the line height so the two counters stay
        // in step.
        yPos = (short) (yPos - (lineHeight / 3.0d));
        pdfRowY = (short) (pdfRowY - (Double.parseDouble(getPdfLineHeight(ba)) / 3.0d));
        // Matches the marker text from _getreporttext, so only row 0 is printed.
        if (entries[0].equals("*No expenses entered*")) {
            firstRow = 0;
            lastRow = 0;
        }
        short lastIndex = lastRow;
        int i = firstRow;
        // After i++, the loop reads amounts[i] one row past lastIndex; that stays in range because
        // lastRow is at most 69 in a 71-slot array.
        while (i <= lastIndex) {
            // Resets the normal font before every row, because bold calls inside _addreportline
            // change it.
            applyFontStyle(ba, pdfw, main.normalFontName);
            double amount = amounts[i];
            // Amounts -0.011 and -0.0111 mark heading rows, -0.01111 a heading with a text column
            if (amount != -0.011d && amount != -0.0111d) {
                if (amount == -0.01111d) {
                    // compactLayout forces the screen label to be added and uses the smaller PDF x
                    // offset for this heading.
                    compactLayout = true;
                    if (!entries[i].equals("")) {
                        // A non-empty heading moves down 1.25 screen lines and 1.75 PDF lines, for
                        // example 13 * 1.75 = 22 after truncation.
                        yPos = (short) (yPos + (lineHeight * 1.25d));
                    }
                    if (!entries[i].equals("")) {
                        pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 1.75d));
                    }
                    applyFontStyle(ba, pdfw, main.normalFontName);
                    _addreportline(ba, entries[i], sv, activity, (short) 25, yPos, (short) 155, rowHeight, (short) 2, (short) 1, (short) 100, pdfw);
                    applyBoldFont(ba, pdfw, main.boldFont);
                    pdfFontSize = 11;
                    // lineText is prefixed to the PDF text by _addreportline, so the note is
                    // right-aligned in a 36-character field, for example "None" gets 32 spaces.
                    lineText = functions.padSpaces(ba, 36 - rowNotes[i].length());
                    // Alignment 3 selects right gravity on screen.
                    _addreportline(ba, rowNotes[i], sv, activity, (short) 135, yPos, (short) 75, rowHeight, (short) 2, (short) 3, (short) 0, pdfw);
                    // A heading starts a new section, so the item count and subtotal are cleared.
                    itemScores[1] = 0;
                    subtotal = 0.0d;
                    compactLayout = false;
                } else {
                    if (category.equals("Disability ")) {
                        // Rows that expand into a range of table rows
                        if (i == 53) {
                            rangeStart = 302;
                            rangeEnd = 331;
                        } else if (i == 54) {
                            rangeStart = 417;
                            rangeEnd = 417;
                        } else if (i == 58) {
                            rangeStart = 182;
                            rangeEnd = 191;
                        } else if (i == 59) {
                            rangeStart = 211;
                            rangeEnd = 218;
                        } else if (i == 60) {
                            rangeStart = 403;
                            rangeEnd = 404;
                        } else if (i == 61) {
                            rangeStart = 286;
                            rangeEnd = 286;
                        } else if (i == 62) {
                            rangeStart = 288;
                            rangeEnd = 289;
                        } else if (i == 63) {
                            rangeStart = 291;
                            rangeEnd = 291;
                        } else {
                            rangeStart = 0;
                            rangeEnd = 0;
                        }
                        int start = rangeStart;
                        int end = rangeEnd;
                        // A zero range means the row has no expansion and is drawn as one value,
                        // but only when its amount is positive.
                        if (start + end == 0) {
                            if (amounts[i] > 0.0d) {
                                yPos = (short) (yPos + (lineHeight * 0.8d));
                                pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 1.1d));
                                applyFontStyle(ba, pdfw, main.normalFontName);
                                _addreportline(ba, entries[i], sv, activity, (short) 30, yPos, (short) 200, rowHeight, (short) 1, (short) 1, (short) 100, pdfw);
                                unitSuffix = "";
                                // Only the "%" note is carried as a suffix on the value itself,
                                // for example "80%".
                                if (rowNotes[i].equals("%")) {
                                    unitSuffix = "%";
                                }
                                applyBoldFont(ba, pdfw, main.boldFont);
                                pdfFontSize = 11;
                                // Pads the value to 18 characters so numbers line up on their
                                // right edge in the PDF.
                                lineText = functions.padSpaces(ba, 18 - (functions.formatNumber(ba, amounts[i]) + unitSuffix).length());
                                _addreportline(ba, functions.formatNumber(ba, amounts[i]) + unitSuffix, sv, activity, (short) 135, yPos, valueWidth, rowHeight, (short) 1, (short) 3, (short) 0, pdfw);
                            }
                        } else {
                            subIndex = start;
                            while (subIndex <= end) {
                                // Only positive cells in column detailColumn are drawn. Each drawn
                                // cell adds to the section subtotal and item count.
                                if (main.dataTable[subIndex][detailColumn] > 0) {
                                    yPos = (short) (yPos + (lineHeight * 0.8d));
                                    pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 1.1d));
                                    applyFontStyle(ba, pdfw, main.normalFontName);
                                    _addreportline(ba, functions.getLabel(ba, (short) subIndex), sv, activity, (short) 30, yPos, (short) 200, rowHeight, (short) 1, (short) 1, (short) 100, pdfw);
                                    applyBoldFont(ba, pdfw, main.boldFont);
                                    pdfFontSize = 11;
                                    lineText = functions.padSpaces(ba, 18 - functions.formatNumber(ba, main.dataTable[subIndex][detailColumn]).length());
                                    _addreportline(ba, functions.formatNumber(ba, main.dataTable[subIndex][detailColumn]), sv, activity, (short) 135, yPos, valueWidth, rowHeight, (short) 1, (short) 3, (short) 0, pdfw);
                                    subtotal = subtotal + main.dataTable[subIndex][detailColumn];
                                    itemScores[1]++;
                                }
                                subIndex++;
                            }
                        }
                    } else if ((category.equals("Survivor ") || category.equals("Retirement ")) && amounts[i] > 0.0d) {
                        compactLayout = true;
                        itemScores[1]++;
                        labelX = 30;
                        scaleFactor = 1.3f;
                        // subIndex serves here as the style argument: 1 is normal and 2 is bold.
                        subIndex = 1;
                        // A leading "!" or "*" marks an emphasised row and is stripped from the label
                        if (!functions.left(ba, entries[i], 1L).equals("!") && !functions.left(ba, entries[i], 1L).equals("*")) {
                            subIndex = 1;
                            // Plain rows advance 0.7 screen lines and 1.1 PDF lines, for example
                            // 13 * 1.1 = 14 after truncation.
                            yPos = (short) (yPos + (lineHeight * 0.7d));
                            pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 1.1d));
                        } else {
                            // Marked rows use a larger PDF advance, for example 13 * 1.6 = 20
                            // after truncation, and 1.2 screen lines.
                            scaleFactor = 1.6f;
                            if (functions.left(ba, entries[i], 1L).equals("*")) {
                                labelX = 25;
                                subIndex = 2;
                            }
                            String label = entries[i];
                            // Keeps all but the first character and overwrites entries[i], so a
                            // later pass over the same array sees the stripped label.
                            entries[i] = functions.takeLastChars(ba, label, label.length() - 1);
                            yPos = (short) (yPos + (lineHeight * 1.2d));
                            double height = pdfRowY;
                            double parseDouble = Double.parseDouble(getPdfLineHeight(ba));
                            double factor = scaleFactor;
                            pdfRowY = (short) (int) (height + (parseDouble * factor));
                        }
                        applyFontStyle(ba, pdfw, main.normalFontName);
                        _addreportline(ba, entries[i], sv, activity, labelX, yPos, (short) 200, rowHeight, (short) subIndex, (short) 1, (short) 100, pdfw);
                        unitSuffix = "";
                        if (rowNotes[i].equals("%")) {
                            unitSuffix = "%";
                        }
                        applyBoldFont(ba, pdfw, main.boldFont);
                        pdfFontSize = 11;
                        lineText = functions.padSpaces(ba, 18 - (functions.formatNumber(ba, amounts[i]) + unitSuffix).length());
                        // Amounts of 0.01 or below, such as the 0.01 marker, show the label
                        // without a value and add nothing to the subtotal.
                        if (amounts[i] > 0.01d) {
                            _addreportline(ba, functions.formatNumber(ba, amounts[i]) + unitSuffix, sv, activity, (short) 135, yPos, valueWidth, rowHeight, (short) 1, (short) 3, (short) 0, pdfw);
                            subtotal += amounts[i];
                        }
                    }
                    // unitSuffix is reused to hold the note text, which is blanked when it is "%"
                    // (already printed with the value), "years", or when the amount is zero.
                    if ((unitSuffix = rowNotes[i]).equals("%") || amounts[i] == 0.0d || unitSuffix.equals("years")) {
                        unitSuffix = "";
                    }
                    lineText = functions.padSpaces(ba, 35);
                    applyFontStyle(ba, pdfw, main.normalFontName);
                    // The note runs for every non-heading row in every category, placed at x 200
                    // with a row height two smaller.
                    _addreportline(ba, unitSuffix, sv, activity, (short) 200, yPos, (short) 100, (short) (rowHeight - 2), (short) 1, (short) 3, (short) 0, pdfw);
                    // Row 29 ends the income list, so a small extra gap follows it.
                    if (i == 29) {
                        yPos = (short) (yPos + (lineHeight * 0.25d));
                        pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 0.5d));
                    }
                }
            } else {
                // Heading rows marked -0.011 or -0.0111 come here; an empty label draws nothing
                // and does not advance.
                compactLayout = true;
                if (!entries[i].equals("") && !entries[i].equals(" ")) {
                    yPos = (short) (yPos + (lineHeight * 1.25d));
                }
                if (!entries[i].equals("") && !entries[i].equals(" ")) {
                    pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 1.75d));
                }
                // A single-space label gives only a small gap and is not drawn.
                if (entries[i].equals(" ")) {
                    yPos = (short) (yPos + (lineHeight * 0.25d));
                }
                if (entries[i].equals(" ")) {
                    pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 0.5d));
                }
                applyFontStyle(ba, pdfw, main.normalFontName);
                if (!entries[i].equals(" ")) {
                    _addreportline(ba, entries[i], sv, activity, (short) 25, yPos, (short) 155, rowHeight, (short) 2, (short) 1, (short) 100, pdfw);
                }
                itemScores[1] = 0;
                subtotal = 0.0d;
                compactLayout = false;
            }
            i++;
            // Print a subtotal when the next row starts a new section after more than one item
            if (amounts[i] == -0.011d && itemScores[1] > 1) {
                lineText = functions.padSpaces(ba, 15);
                yPos = (short) (yPos + (lineHeight * 0.25d));
                pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 0.5d));
                applyBoldFont(ba, pdfw, main.boldFont);
                pdfFontSize = 11;
                // Uses up to 13 characters of subtotalLabel, which is empty unless a caller sets
                // it.
                _addreportline(ba, functions.mid(ba, subtotalLabel, 1, 13), sv, activity, (short) 152, yPos, valueWidth, rowHeight, (short) 2, (short) 1, (short) 0, pdfw);
                yPos = (short) (yPos + (lineHeight * 0.8d));
                pdfRowY = (short) (pdfRowY + (Double.parseDouble(getPdfLineHeight(ba)) * 1.1d));
                applyBoldFont(ba, pdfw, main.boldFont);
                pdfFontSize = 11;
                lineText = functions.padSpaces(ba, 18 - functions.formatNumber(ba, subtotal).length());
                _addreportline(ba, functions.formatNumber(ba, subtotal), sv, activity, (short) 135, yPos, valueWidth, rowHeight, (short) 1, (short) 3, (short) 0, pdfw);
                subtotal = 0.0d;
                // The note of the closing heading row is printed beside the subtotal.
                if (!rowNotes[i].equals("")) {
                    lineText = functions.padSpaces(ba, 35);
                    applyFontStyle(ba, pdfw, main.normalFontName);
                    _addreportline(ba, rowNotes[i], sv, activity, (short) 200, yPos, (short) 100, (short) (rowHeight - 2), (short) 1, (short) 3, (short) 0, pdfw);
                }
            }
        }
        return "";
    }

   /**
    * Shared row counter for range expansion, and also the style value for survivor and retirement
    * rows.
    */
   public static int subIndex = 0;

   public static int rangeStart = 0;

   public static int rangeEnd = 0;

   public static short labelX = 0;

   /**
    * Running total of the values drawn in the current section; it is reset at each heading and
    * after a subtotal is printed.
    */
   public static double subtotal = 0.0;

   public static String subtotalLabel = "";

   /**
    * Screen vertical cursor in dip; every advance is a multiple of lineHeight.
    */
   public static short yPos = 0;

   public static String unitSuffix = "";

   public static short valueWidth = 0;

   public static float lineHeight = 0.0F;

    /**
     * Starts a new PDF page when the cursor passes 700 and redraws the header. A fresh page
     * restarts at pdfRowY 40, which _addreportline places at y 710.
     */
    public static String newPageIfFull(anywheresoftware.b4a.BA ba, myPDFWriter pdfw)throws Exception {
		
		BA ba1 = ba.processBA == null ? ba : ba.processBA;
		if (!Common.CallSubNew(ba1, main.getObject(), "IsFree").equals(false) && !main._prounlocked) return ""; // free version without PDF access: do nothing
    	
    	if (pdfRowY > 700) {
    		pdfRowY = 40;
      	    pdfw.newPage();
     		writeReportHeader(ba, pdfw);
    	}
    	return "";
    }

    /**
     * Writes the date line and the "For ..." line at the top of a page, but only when
     * main.valueArray[35] is zero.
     */
    public static String writeReportHeader(final anywheresoftware.b4a.BA ba, myPDFWriter pdfw)throws Exception {
    	   	
    	 		if (main.valueArray[35] == 0.0F) {
    	 	      	
    	 		    BA ba1 = ba.processBA == null ? ba : ba.processBA;
    	 		  	if (Common.CallSubNew(ba1, main.getObject(), "IsFree").equals(false) || main._prounlocked) applyFontStyle(ba,pdfw,main.titleFontName);
    	    		
    		   	    // The date line sits at y 20, with the "For" line just above it at y 12.
    		   	    addPdfText(ba, pdfw, 30, 20, 8, "PlanMode Report "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
    		   	    
    	 		  	// Joins the two names with " & " only when both are set, for example "Pat &
    	 		  	// Sam". A custom title replaces the joined names.
    	 		  	if (!(footerText = main.userName.trim()).equals("") && !main.partnerName.trim().equals(""))
    	 		  	   		footerText = footerText + " & ";
    	 		  	// footerText is a shared static field that _getreporttext also writes, so each
    	 		  	// header call overwrites it.
    	 		  	footerText = footerText + main.partnerName;
    	 			if(!main.customTitle.trim().equals("")) footerText = main.customTitle;
                    if (!footerText.equals("")) {
                     BA ba2 = ba.processBA == null ? ba : ba.processBA;
                   	 if (!Common.CallSubNew(ba2, main.getObject(), "IsFree").equals(false) && !main._prounlocked) return ""; // free version without PDF access: do nothing
                   	    addPdfText(ba, pdfw, 30, 12, 8, "For "+footerText);
                    }
    	 		} 
    	 		return "";
    }

	public static String getPdfLineHeight(anywheresoftware.b4a.BA _ba) throws Exception {
		// Returned as text; every caller parses it back with Double.parseDouble before scaling it.
		return BA.NumberToString(pdfLineHeight);
	}

	/**
	 * Changes the font only for the style "Bold" or "bold", choosing a Courier bold face by font
	 * set 0, 1 or 2. Any other style or set value leaves the current font unchanged.
	 */
	public static String applyBoldFont(anywheresoftware.b4a.BA _ba, com.rootsoft.pdfwriter.myPDFWriter _pdf,
			String _style) throws Exception {
		BA activityBa = _ba.processBA != null ? _ba.processBA : _ba;
		// In the free version fonts are only changed when main._prounlocked is set
		if (!Common.CallSubNew(activityBa, main.getObject(), "IsFree").equals(false) && !main._prounlocked) {
			return "";
		}
		// main.itemValues[33] selects the font set used in the report
		if (main.itemValues[33] == 1.0f) {
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Type1", "Courier-BoldOblique");
			}
		} else if (main.itemValues[33] == 0.0f) {
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Type1", "Courier-Bold");
			}
		} else if (main.itemValues[33] == 2.0f) {
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Type1", "Courier-Bold");
			}
		}
		return "";
	}

	/**
	 * Picks the Helvetica family for font set 1 and the Times family for sets 0 and 2, bold for
	 * "Bold" or "bold" and regular or oblique otherwise. Any other set value leaves the font
	 * unchanged.
	 */
	public static String applyFontStyle(anywheresoftware.b4a.BA _ba, com.rootsoft.pdfwriter.myPDFWriter _pdf,
			String _style) throws Exception {
		BA activityBa = _ba.processBA != null ? _ba.processBA : _ba;
		// In the free version fonts are only changed when main._prounlocked is set
		if (!Common.CallSubNew(activityBa, main.getObject(), "IsFree").equals(false) && !main._prounlocked) {
			return "";
		}
		// main.itemValues[33] selects the font set used in the report
		if (main.itemValues[33] == 1.0f) {
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Type1", "Helvetica-Bold");
			} else {
				_pdf.setFont("Type1", "Helvetica-Oblique");
			}
		} else if (main.itemValues[33] == 0.0f) {
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Type1", "Times-Bold");
			} else {
				_pdf.setFont("Type1", "Times-Roman");
			}
		} else if (main.itemValues[33] == 2.0f) {
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Type1", "Times-Bold");
			} else {
				_pdf.setFont("Type1", "Times-Roman");
			}
		}
		return "";
	}

    /**
     * Adds one text as a screen label in the scroll view's panel and writes the same text,
     * prefixed by lineText, to the PDF at pdfRowY. It resets lineText and pdfFontSize afterwards,
     * so each call uses the padding and size set just before it.
     */
    public static String _addreportline(BA ba, String text, ScrollViewWrapper scrollViewWrapper, ActivityWrapper activityWrapper, short left, short top, short width, short fontSize, short style, short alignment, short maxLength, myPDFWriter pdfWriter) throws Exception {
        Boolean falseValue = false;
        Integer zero = 0;
        lineState = 0;
        labelWidth = 0;
        labelHeight = 0;
        LabelWrapper labelWrapper = new LabelWrapper();
        LabelWrapper pdfLabel = new LabelWrapper();
        Reflection reflection = new Reflection();
        lineState = 1;
        // labelWidth is overwritten with a fixed 320 dip scaled width, replacing the value from
        // _process_globals.
        labelWidth = (short) (int) (Common.DipToCurrent(320) * main.scaleFactor);
        labelHeight = (short) (int) (Common.DipToCurrent(fontSize + 6) * main.scaleFactor);
        labelWrapper.Initialize(ba, "lbl");
        pdfLabel.Initialize(ba, "lbl1");
        // With maxLength 0, text over 16 characters is cut to 16, for example "Retirement
        // Accounts" becomes "Retirement Accou". A positive maxLength caps the length at that value
        // instead.
        String str = (maxLength != 0 || text.length() <= 16) ? text : functions.left(ba, text, 16L);
        if (maxLength > 0 && str.length() > maxLength) {
            str = functions.left(ba, str, maxLength);
        }
        labelWrapper.setText(BA.ObjectToCharSequence(str));
        labelWrapper.setTextColor(Colors.White);
        digits = str.replace(",", "");
        short digitCount = (short) digits.length();
        // Any character that does not survive a round trip through number parsing is not a digit
        boolean hasNonDigit = false;
        // Loop over the text with 1-based positions, flagging any character that does not equal
        // its own parsed-and-printed form.
        for (int i = 1; i <= digitCount; i = (short) (i + 1)) {
            if (!functions.mid(ba, digits, i, 1).equals(BA.NumberToString(functions.parseNumber(ba, functions.mid(ba, digits, i, 1))))) {
                hasNonDigit = true;
            }
        }
        // Only texts of ten or more characters that are all digits after the commas are removed
        // get parsed, for example "1,234,567,890".
        double d = (digits.length() <= 9 || hasNonDigit) ? 0.0d : functions.parseNumber(ba, str);
        // Very large amounts are printed one size smaller
        int sizeReduction = d > 999999999.0d ? 1 : 0;
        // A value over 999999999 drops the screen size by 1, the PDF size by 2 and moves the PDF x
        // right by 10.
        short labelFontSize = (short) (fontSize - sizeReduction);
        // This is undone at the end of the call, which resets pdfFontSize to 12, so the smaller PDF
        // size affects only this line.
        pdfFontSize -= sizeReduction * 2;
        labelWrapper.setTextSize((float) (labelFontSize * main.scaleFactor / main.fontScale));
        if (style == 2) {
            labelWrapper.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            applyBoldFont(ba, pdfWriter, main.boldFont);
        }
        // Alignment 1 gives left, 2 centre and 3 right; any other value leaves the default
        // gravity.
        int switchObjectToInt = BA.switchObjectToInt(alignment, (short) 1, (short) 2, (short) 3);
        if (switchObjectToInt == 0) {
            labelWrapper.setGravity(Gravity.LEFT);
        } else if (switchObjectToInt != 1) {
            if (switchObjectToInt == 2) {
                labelWrapper.setGravity(Gravity.RIGHT);
            }
        } else {
            labelWrapper.setGravity(Gravity.CENTER);
        }
        // Checks for a full page before writing, so the line lands on the new page with the reset
        // cursor.
        newPageIfFull(ba, pdfWriter);
        if (lineCount < pageLineLimit + 1 || compactLayout) {
            // Horizontal values are scaled by scaleFactor and vertical ones by heightScale before
            // the label is added.
            scrollViewWrapper.getPanel().AddView(labelWrapper.getObject(), (int) Double.parseDouble(dipToText(ba, left)), (int) Double.parseDouble(dipToPixels(ba, top)), (int) Double.parseDouble(dipToText(ba, width)), (int) Double.parseDouble(dipToPixels(ba, labelHeight)));
        }
        reflection.Target = labelWrapper.getObject();
        // Clears the padding except for 2 dip at the bottom, calling the view method through
        // reflection.
        reflection.RunMethod4("setPadding", new Object[]{zero, Common.DipToCurrent(0), zero, Common.DipToCurrent(2)}, new String[]{"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
        pdfLabel.setText(BA.ObjectToCharSequence(labelWrapper.getText()));
        // PDF x offset is 70, or 50 in compact layout. For itemKind 5 to 8 outside compact layout
        // it grows by boxPadding per line.
        short xOffset = 70;
        if (compactLayout) {
            xOffset = 50;
        }
        if (itemKind > 4 && itemKind < 9 && !compactLayout) {
            xOffset += boxPadding * lineCount;
        }
        // A leading run of five underscores is shortened to four in the PDF copy only.
        if (functions.left(ba, pdfLabel.getText(), 5L).equals("_____")) {
            pdfLabel.setText(BA.ObjectToCharSequence(pdfLabel.getText().replace("_____", "____")));
        }
        short pdfX = (short) (left + sizeReduction * 10);
        BA processBA = ba.processBA == null ? ba : ba.processBA;
        // PDF text is written only when IsFree returns false or _prounlocked is set.
        if (Common.CallSubNew(processBA, main.getObject(), "IsFree").equals(falseValue) || main._prounlocked) {
            // Flips the downward cursor into PDF coordinates, for example pdfRowY 40 gives y 710.
            addPdfText(ba, pdfWriter, pdfX + xOffset, 750 - pdfRowY, pdfFontSize, lineText + pdfLabel.getText());
        }
        BA processBA2 = ba.processBA == null ? ba : ba.processBA;
        if (Common.CallSubNew(processBA2, main.getObject(), "IsFree").equals(falseValue) || main._prounlocked) {
            // Resets the PDF font after every line, so callers set their bold or normal font again
            // before the next call.
            pdfWriter.setFont("Times-Bold", "Times-Roman");
        }
        lineText = "";
        // The next call writes at size 12 unless the caller sets pdfFontSize just before it, as
        // printNeeds does with 11 for values.
        pdfFontSize = 12;
        // Records the pixel top of this line.
        lastLineTop = (short) (int) Double.parseDouble(dipToPixels(ba, top));
        return "";
    }

    public static String dipToPixels(BA ba, short s) throws Exception {
        // Vertical dip values are scaled by main.heightScale, while dipToText uses the width
        // factor.
        return BA.NumberToString(Common.DipToCurrent(s) * main.heightScale);
    }

    public static short lineState = 0;

    public static short labelHeight = 0;

    /**
     * True while printNeeds draws a heading or section row. It forces the screen label to be added
     * and selects the smaller PDF x offset.
     */
    public static boolean compactLayout = false;

    /**
     * PDF text size for the next _addreportline call, which resets it to 12 when it finishes.
     */
    public static short pdfFontSize = 0;

    public static String digits = "";

    public static String[] amountSuffix = null;

    /**
     * The screen label is added only while lineCount is at most this value plus one, unless
     * compactLayout is set.
     */
    public static short pageLineLimit = 0;

    public static short lastLineTop = 0;

    // Converts a dip value to pixels, scaled by the main module's width factor, as text.
    public static String dipToText(BA ba, short value) throws Exception
    {
        return BA.NumberToString(Common.DipToCurrent(value) * main.scaleFactor);
    }
}
