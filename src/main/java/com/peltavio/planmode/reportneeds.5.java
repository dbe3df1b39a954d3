package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import java.util.Arrays;

public class reportneeds
{
    private static reportneeds mostCurrent = new reportneeds();

    public static String lineSeparator = "";
    public static int cursorY = 0;
    public static int reportWidth = 0;
    public static int reportHeight = 0;
    public static short fontSize = 0;
    public static short marginTop = 0;
    public static short marginRight = 0;
    public static short gapAfter = 0;
    public static short columnGap = 0;
    public static double reportTotal = 0.0;
    public static String headerText = "";
    public static StringBuilderWrapper reportBuilder = null;
    public static short cellWidth = 0;
    public static short cellHeight = 0;
    public static short cellPadding = 0;
    public static short headerRows = 0;
    public static short footerRows = 0;
    public static short labelIndex = 0;
    public static short indentLevel = 0;
    public static short labelWidth = 0;
    public static short rowHeight = 0;
    public static short columnOneX = 0;
    public static short columnTwoX = 0;
    public static short leftMargin = 0;
    public static short charCount = 0;
    public static short itemIndex = 0;
    public static short itemLimit = 0;
    public static short itemStep = 0;
    public static short itemFlags = 0;
    public static short itemState = 0;
    public static short tableRow = 0;
    public static short tableRowCount = 0;
    public static short tableRowLimit = 0;
    public static short labelWidthDip = 0;
    public static short rowHeightDip = 0;
    public static boolean pageBreak = false;
    public static short lineCount = 0;
    public static String lineText = "";
    public static short lineWidth = 0;
    public static int charIndex = 0;
    public static boolean hasData = false;
    public static short selectedIndex = 0;
    public static short selectedCount = 0;
    public static short cellGap = 0;
    public static short itemCount = 0;
    public static String digitsText = "";
    public static short itemKind = 0;
    public static short[] itemScores = null;
    public static String[] entries = null;
    public static String[] labelTable = null;
    public static String ageText = "";
    public static String joiner = "";
    public static String footerText = "";
    public static String labelText = "";
    public static String hintText = "";
    public static String itemNames = "";
    public static String footerText2 = "";
    public static String headerText2 = "";
    public static String bodyText = "";

    // Converts a dip value to pixels, scaled by the main module's width factor, as text.
    public static String dipToText(BA ba, short value) throws Exception
    {
        return BA.NumberToString(Common.DipToCurrent(value) * main.scaleFactor);
    }

    // True when any of the row's item columns (looked up from slot 41 onward) holds a non-zero value.
    public static boolean hasNonZeroWeight(BA ba, int rowIndex) throws Exception {
        short count = itemCount;
        float sum = 0.0F;

        for (int i = 1; i <= count; i++) {
            int[] row = main.dataTable[rowIndex];
            sum += (float) row[(int) main.valueArray[i + 40]];
        }
        return sum != 0.0F;
    }

    public static String _process_globals() throws Exception
    {
        cursorY = 0;
        reportWidth = 0;
        reportHeight = 0;
        fontSize = 0;
        marginTop = 0;
        marginRight = 0;
        gapAfter = 0;
        columnGap = 0;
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
        columnTwoX = 0;
        leftMargin = (short)(10);
        charCount = 13;
        labelIndex = 0;
        indentLevel = 0;
        labelWidth = 0;
        labelWidth = (short)(Common.DipToCurrent(85) * main.scaleFactor);
        rowHeight = 0;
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
        cellGap = 5;
        itemCount = 0;
        digitsText = "";
        itemKind = 0;

        itemScores = new short[155];

        entries = new String[71];
        Arrays.fill(entries, "");

        labelTable = new String[71];
        Arrays.fill(labelTable, "");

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
        fontStyle = 0;
        cellSpacing = 0;
        bodyHeight = 0.0F;
        bodyWidth = 0.0F;
        amounts = new double[71];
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
        ageCounter = 0;
        deathAge = 0;
        retirementAge = 0;
        return "";
    }
}
