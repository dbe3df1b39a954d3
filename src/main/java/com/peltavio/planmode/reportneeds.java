package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import b4a.example.dateutils;
import com.rootsoft.pdfwriter.myPDFWriter;

/**
 * All report state is held in static fields, so values persist between calls within the process
 * and are shared by every caller.
 */
public class reportneeds {
	private static reportneeds mostCurrent = new reportneeds();
	public static String lineSeparator = "";
	public static int cursorY;
	public static int pageHeight;
	public static int pageWidth;
	public static short fontSize;
	public static short marginTop;
	public static short marginRight;
	public static short gapAfter;
	public static short columnGap;
	public static double totalValue;
	public static String headerText = "";
	public static StringBuilderWrapper textBuilder;
	public static short cellWidth;
	public static short cellHeight;
	public static short cellPadding;
	public static short headerRows;
	public static short footerRows;
	public static short labelIndex;
	public static short rowIndex;
	public static short smallFontSize;
	public static short mediumFontSize;
	public static short largeFontSize;
	public static short columnOneX;
	public static short leftMargin;
	public static short charCount;
	public static short columnIndex;
	public static short indentLevel;
	public static short itemRank;
	public static short itemIndex;
	public static short columnTwoX;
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
	public static short[] itemScores;
	public static String[] itemNames;
	public static String[] entries;
	public static String ageText = "";
	public static String joiner = "";
	public static String labelText = "";
	public static String hintText = "";
	public static String footerText = "";
	public static String subHeaderText = "";
	public static String bodyText = "";
	public static String scaleFactor = "";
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
	public static short ageCounter;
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
		// This always throws, because a code module has no instance to hand out.
		throw new RuntimeException("Code module does not support this method.");
	}

	// In the free version, text is only written when main._prounlocked is set.
	public static String addPdfText(BA ba, myPDFWriter pdf, int x, int y, int fontSize, String text) throws Exception {
		// Uses the process-level BA when there is one and falls back to the given ba otherwise;
		// that context is the one handed to CallSubNew for IsFree.
		BA __ba__ = (ba.processBA != null ? ba.processBA : ba);
		String ReturnStr = "";
		// Any IsFree result other than Boolean false counts as free, so only an explicit false
		// writes the text regardless of main._prounlocked. The empty branch is the skip path.
		if (Common.CallSubNew(__ba__, main.getObject(), "IsFree").equals(false) == false
				&& main._prounlocked == false) {
		} else {
			// Coordinates and font size pass straight to the writer; nothing here checks them
			// against the page size.
			pdf.addText(x, y, fontSize, text);
		}
		// The result is always an empty string, whether or not the text was drawn, so callers
		// cannot tell if anything was written.
		return ReturnStr;
	}
}
