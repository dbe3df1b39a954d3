/*
 * Lays out a financial plan report twice at once: as Android labels on a scroll-view panel and as
 * text lines in a PDF through myPDFWriter. buildPlanSummary sets the layout statics, adds the
 * title and subtitle labels, writes the PDF header and a year row and value row, then for report
 * type 21 hands over to _buildreport. _buildreport walks fixed item ranges of the main screen's
 * arrays section by section. Nearly every row goes through addReportLabel, which adds the screen
 * label, lets _checkpagebreak start a new PDF page, and writes the PDF text at 750 minus pdfRowY.
 * All state is shared through static fields, chiefly the cursors screenRowY and pdfRowY and the
 * one-shot headerText and fontSize; every PDF write is gated on main's IsFree sub and its
 * _prounlocked flag, and _process_globals must run first to allocate the section arrays.
 */
package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import android.view.View;
import com.rootsoft.pdfwriter.PaperSize;
import java.util.Arrays;

import b4a.example.dateutils;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata
{
  /**
   * Single instance through which the static methods reach the module references below
   * (mainModule, mainInstance, helpers, _mainscreen, _module_functions); this class never assigns
   * those fields, so they must be set before any report method runs or the first dereference
   * throws a NullPointerException.
   */
  private static reportdata mostCurrent = new reportdata();
  
  public static Object getObject()
  {
    // Always throws; the PDF gates use main.getObject() as the CallSubNew target instead, and this
    // module has no object of its own to offer.
    throw new RuntimeException("Code module does not support this method.");
  }
  
  /**
   * Module references; of these, only mainModule and helpers are read in this class (through
   * mostCurrent), the rest are declared but not read here.
   */
  public Common __c = null;
  public dateutils _dateutils = null;
  public main _main = null;
  /**
   * mainModule and mainInstance are separate fields of the same type; the font setters read
   * itemValues[33] through mainInstance while the label code goes through mainModule, so both must
   * point at a usable instance.
   */
  public main mainModule = null;
  public main mainInstance = null;
  public functions helpers = null;
  public starter _starter = null;
  public functions _functions = null;
  public charts _charts = null;
  public resultsupport _resultsupport = null;
  public editbox _editbox = null;
  public appdata _appdata = null;
  public menupanel _menupanel = null;
  public reportmain _reportmain = null;
  public reportneeds _reportneeds = null;
  public xuiviewsutils _xuiviewsutils = null;
  
  /**
   * Writes one line of PDF text at the given coordinates unless the free version is still locked;
   * the third argument is handed to addText unchanged as the font size. Like every sub in this
   * module it returns an empty string whatever happens.
   */
  public static String _appendtextpage(BA ba, myPDFWriter _mypdfwriter, int _textx, int _texty, int _fontsizeid, String _content)
    throws Exception
  {
    // CallSubNew is run against the process-level BA when the caller's BA has one, so the IsFree
    // sub is reached the same way from an activity or a service context.
    BA ba1 = ba.processBA != null ? ba.processBA : ba;
    

    // In the free version, text is only written once the full version is unlocked
    if (!Common.CallSubNew(ba1, main.getObject(), "IsFree").equals(false) && !main._prounlocked) {
      return "";
    }
    
    // Callers already turn their top-down cursor into a PDF y (750 minus pdfRowY), so this method
    // forwards the value without any conversion.
    _mypdfwriter.addText(_textx, _texty, _fontsizeid, _content);
    return "";
  }
  
  /**
   * Starts a new PDF page when the PDF row cursor has passed 700, resetting the cursor and
   * redrawing the header; addReportLabel calls it before computing each line's y, so a row that
   * triggers the break lands at 750 - 40 = 710 on the new page.
   */
  public static String _checkpagebreak(BA ba, myPDFWriter _mypdfwriter)
    throws Exception
  {
    BA ba1 = ba.processBA == null ? ba : ba.processBA;
    

    // Same gate as _appendtextpage. Any IsFree result other than Boolean false counts as free, and
    // without the unlock no page break or header is produced and pdfRowY is left untouched.
    if (!Common.CallSubNew(ba1, main.getObject(), "IsFree").equals(false) && !main._prounlocked) {
      return "";
    }
    
    // Start a new page once the current line passes the bottom of the page
    if (pdfRowY > 700) {
      // The check is strict, so 700 stays on this page and 701 breaks. pdfRowY goes back to 40
      // before the new page and header are written.
      pdfRowY = 40;
      _mypdfwriter.newPage();
      // The original ba is passed on, not ba1; writeReportHeader resolves processBA again itself.
      writeReportHeader(ba, _mypdfwriter);
    }
    
    return "";
  }
  

  /**
   * Set to a single newline by _process_globals.
   */
  public static String reportTitle = "";
  /**
   * Shared scratch value: addTextLabel stores its label's text length here, and buildPlanSummary
   * then reuses it as an x offset (0, 15 or 75) and as the number of characters kept from
   * amountText (5 or 6).
   */
  public static int labelLength = 0;
  /**
   * Extra x offset of the value row in buildPlanSummary: 15 for report types above 8, 75 below 5,
   * 0 for 5 to 8.
   */
  public static int pageSpacing = 0;
  /**
   * Fixed left offset of 5 added to the year row's x in buildPlanSummary.
   */
  public static int fieldCount = 0;
  /**
   * x offset for the year row's cell position, 15 for report types above 8.
   */
  public static short leftMargin = 0;
  public static short rightMargin = 0;
  public static short topMargin = 0;
  public static short bottomMargin = 0;
  public static short pageNumber = 0;
  /**
   * Text printed in each cell of the value row, cut to its first 5 or 6 characters there.
   */
  public static String amountText = "";
  public static StringBuilderWrapper reportBuilder = null;
  public static short columnWidth0 = 0;
  public static short columnWidth1 = 0;
  public static short columnWidth2 = 0;
  public static short columnWidth3 = 0;
  public static short columnWidth4 = 0;
  /**
   * x position of the label being built; the label methods reset it to 1, and buildPlanSummary
   * overwrites it with each column's left edge before calling addReportLabel.
   */
  public static short columnLeft = 0;
  public static short columnWidth6 = 0;
  public static short labelWidth = 0;
  public static short labelHeight = 0;
  public static short leftX = 0;
  /**
   * Screen cursor of buildPlanSummary's header rows, starting at 60; _buildreport then continues
   * with its own cursor screenRowY.
   */
  public static short cursorY = 0;
  /**
   * Base row height in dip for the header rows: 10 normally, 7 in the compact five-column layout.
   */
  public static short labelWidth2 = 0;
  /**
   * Step that getPdfLineHeight reports and every row adds to pdfRowY; _process_globals sets it to
   * 13.
   */
  public static short pdfLineHeight = 0;
  public static short rowHeight6 = 0;
  public static short rowHeight7 = 0;
  public static short cellPadding0 = 0;
  /**
   * Top-down PDF cursor; text is written at y = 750 - pdfRowY, so a larger value is lower on the
   * page, and _checkpagebreak resets it to 40 once it passes 700.
   */
  public static short pdfRowY = 0;
  public static short cellPadding2 = 0;
  public static short cellPadding3 = 0;
  public static short cellPadding4 = 0;
  public static short cellPadding5 = 0;
  public static short cellPadding6 = 0;
  public static short cellPadding7 = 0;
  /**
   * When true, addReportLabel always adds the screen label and uses a PDF x offset of 50 instead
   * of 70; buildPlanSummary turns it on only around the dataTitle label.
   */
  public static boolean hasFooter = false;
  /**
   * Column loop counter of buildPlanSummary (starting at 1); addReportLabel also reads it to
   * decide whether to add the screen label and to widen the PDF offset in the compact layout.
   */
  public static short columnFlag = 0;
  /**
   * One-shot prefix that addReportLabel puts before the next PDF text and then clears;
   * _buildreport fills it with spaces so a formula is shifted right on the PDF line.
   */
  public static String headerText = "";
  /**
   * PDF font size for the next line; addReportLabel lowers it by 2 for numbers over 999,999,999
   * and resets it to 12 after every call.
   */
  public static short fontSize = 0;

  public static int copyCount = 0;
  public static boolean landscapeMode = false;
  public static short pageBreakRows = 0;
  public static short itemCount = 0;
  public static short fontSize2 = 0;
  /**
   * Number of columns in buildPlanSummary's year and value rows: 5 for report types 5 to 8,
   * otherwise 1.
   */
  public static short columnCount = 0;
  public static String amountText2 = "";
  /**
   * Holds main.reportType for the whole run; 21 is the only type that produces a report, 5 to 8
   * select the five-column layout and values above 8 the single shifted column.
   */
  public static short alignment = 0;
  /**
   * Indexed by section number: odd index k holds a section's first item and k+1 its last.
   * _process_globals allocates 155 entries and _buildreport fills indices 11 to 70.
   */
  public static short[] sectionBounds = null;
  /**
   * Section titles by odd section index; allocated with 71 entries, of which _buildreport fills 11
   * to 69.
   */
  public static String[] sectionTitles = null;
  public static String[] sectionNameStarts = null;
  public static String dateText = "";
  public static String timeText = "";
  /**
   * Report owner line built by writeReportHeader and later shown by buildPlanSummary as its own
   * label, so the header must be written before that label.
   */
  public static String dataTitle = "";
  public static String planText = "";
  public static String ownerText = "";
  public static String noteText = "";
  public static String statusText = "";
  public static String summaryText = "";
  /**
   * Set to "Survivor's Life" or "Disability" by buildPlanSummary according to the plan's event
   * flags.
   */
  public static String footerText = "";
  public static float rowAmount = 0.0F;
  public static float offsetX = 0.0F;
  /**
   * Vertical screen cursor of _buildreport in dip: 72 at start, +12 per title row, +11 per item
   * row, +4 after each section; buildPlanSummary sizes the panel from its final value.
   */
  public static short screenRowY = 0;
  public static String captionText = "";
  /**
   * Holds valueArray[41] during buildPlanSummary, which may replace that entry with
   * baseColumnValue for the one-column layout and puts the saved value back near the end.
   */
  public static short sortKey = 0;
  /**
   * Text size given to every row label: 11 normally, 8 in the compact layout.
   */
  public static short rowTextSize = 0;
  /**
   * Horizontal step between header columns: 80 normally, 45 in the compact layout.
   */
  public static short groupLevel = 0;
  /**
   * 0 normally, 30 in the compact layout; addReportLabel widens the PDF offset per column only
   * when it is between 5 and 8.
   */
  public static short groupCount = 0;
  public static float scaleFactor = 0.0F;
  public static short marginLeft2 = 0;
  /**
   * Row height in pixels derived from labelWidth2 and main.rowScale, never below 4 dip; ratioY
   * copies it.
   */
  public static float columnWidth5 = 0;
  /**
   * A quarter of this is the gap buildPlanSummary leaves between its year row and the owner line.
   */
  public static float ratioY = 0.0F;
  public static float offsetY = 0.0F;

    /**
     * Writes the report header to the PDF only when valueArray[35] is 0: a "PlanMode Report" line
     * with today's date at (30, 20) and size 8, then a "For" line at (30, 12). It also leaves the
     * owner title in dataTitle for later use.
     */
    public static String writeReportHeader(BA ba, myPDFWriter pdfw) throws Exception {
        if (mostCurrent.mainModule.valueArray[35] == 0.0f) {
            // The font is switched only when the PDF is writable; the following _appendtextpage
            // call makes the same check on its own.
            if (Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "IsFree").equals(false) || mostCurrent.mainModule._prounlocked) {
                setNormalFont(ba, pdfw, mostCurrent.mainModule.titleFontName);
            }
            _appendtextpage(ba, pdfw, 30, 20, 8, "PlanMode Report " + DateTime.Date(DateTime.getNow()));
            // Example: userName "Ann" and partnerName "Bob" give "Ann & Bob"; a blank userName
            // gives just the partner name; a non-blank customTitle replaces either result.
            dataTitle = mostCurrent.mainModule.userName.trim();
            if (!(dataTitle.equals("") || mostCurrent.mainModule.partnerName.trim().equals(""))) {
                dataTitle += " & ";
            }
            dataTitle += mostCurrent.mainModule.partnerName;
            if (!mostCurrent.mainModule.customTitle.trim().equals("")) {
                dataTitle = mostCurrent.mainModule.customTitle;
            }
            if (!dataTitle.equals("")) {
                // Same gate as in _appendtextpage, so a locked free version writes no "For" line
                // either way.
                if (!Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "IsFree").equals(false) && !mostCurrent.mainModule._prounlocked) {
                    return "";
                }
                _appendtextpage(ba, pdfw, 30, 12, 8, "For " + dataTitle);
            }
        }
        return "";
    }

	//this function sets the normal font value for a pdf
	public static String setNormalFont(BA _ba, myPDFWriter _writer, String _font) throws Exception
	{
		BA processBa = _ba.processBA != null ? _ba.processBA : _ba;
		//                        if the user has not got a pro account and has not turned on all functionality, exit
		if (!Common.CallSubNew(processBa, main.getObject(), "IsFree").equals(false)) {
			if (!main._prounlocked) {
				return "";
			}
		}

		if (mostCurrent.mainInstance.itemValues[33] == 1)
		{
			if (_font.equals("Bold") || _font.equals("bold"))
			{
				_writer.setFont("Type1", "Helvetica-Bold");
			} 

			else {
				_writer.setFont("Type1", "Helvetica-Oblique");
			}
		}
		else if (mostCurrent.mainInstance.itemValues[33] == 0)
		{
			if (_font.equals("Bold") || _font.equals("bold"))
			{
				_writer.setFont("Type1", "Times-Bold");
			}

			else {
				_writer.setFont("Type1", "Times-Roman");
			}
		}
		else if (mostCurrent.mainInstance.itemValues[33] == 2)
		{
			if (_font.equals("Bold") || _font.equals("bold"))
			{
				_writer.setFont("Times-Bold", "Times-Bold");
			}

			else {
				_writer.setFont("Type1", "Times-Roman");
			}
		}
		
		return "";
	}

    /**
     * Adds one full-width, centred, white label to the scroll panel at shtTopOffset dip (scaled by
     * heightScale) and writes the same text roughly centred on the PDF at y = 750 - shtTopOffset.
     * shtFontSize 1, 2 and 3 map to sizes 12, 14 and 16; shtTextType 0 shows the trimmed text and
     * 1 shows the untrimmed text underlined in yellow; any other type leaves the label blank.
     * buildPlanSummary uses it for its title and subtitle.
     */
    public static String addTextLabel(BA ba, String strText, ScrollViewWrapper scrlView, ActivityWrapper actActivity, short shtTopOffset, short shtFontSize, short shtXOffset, short shtTextType, myPDFWriter pdfw) throws Exception {
        columnLeft = 0;
        labelWidth = 0;
        labelHeight = 0;
        int textSize = 0;
        LabelWrapper labelWrapper = new LabelWrapper();
        Reflection arReflection = new Reflection();
        columnLeft = 1;
        // The width is 320 dip times mainModule.scaleFactor, which is full panel width when the
        // factor is 1; x is fixed at 1.
        labelWidth = (short) (int) (Common.DipToCurrent(320) * mostCurrent.mainModule.scaleFactor);
        // -2 is the Android wrap-content size, so the label grows to fit its text.
        labelHeight = -2;
        labelWrapper.Initialize(ba, "lbl");
        String trimmedText = mostCurrent.helpers.trimText(ba, strText);
        if (shtTextType == 0) {
            labelWrapper.setText(BA.ObjectToCharSequence(trimmedText));
        } else if (shtTextType == 1) {
            // The markers around the text are what Color2 and Underscore2 look for, so they must
            // match the tags passed on the next two lines.
            mostCurrent.mainModule.richText.Initialize(BA.ObjectToCharSequence("{Yellow}{U}" + strText + "{U}{Yellow}"));
            mostCurrent.mainModule.richText.Color2(Common.Colors.Yellow, "{Yellow}");
            mostCurrent.mainModule.richText.Underscore2("{U}");
            labelWrapper.setText(BA.ObjectToCharSequence(mostCurrent.mainModule.richText.getObject()));
        }
        labelWrapper.setTextColor(Common.Colors.White);
        // switchObjectToInt returns the index of the matching value: 1 gives 0, 2 gives 1 and 3
        // gives 2; any other size code matches no case, leaving textSize 0 and the label at its
        // default size.
        switch (BA.switchObjectToInt(Short.valueOf(shtFontSize), Short.valueOf((short) 1), Short.valueOf((short) 2), Short.valueOf((short) 3))) {
            case 0:
                textSize = 12;
                // Size is scaled by scaleFactor and divided by fontScale: with scaleFactor 1.0 and
                // fontScale 1.15 the label gets 12 / 1.15, about 10.4.
                labelWrapper.setTextSize((float) (mostCurrent.mainModule.scaleFactor * 12.0f / (double) mostCurrent.mainModule.fontScale));
                break;
            case 1:
                textSize = 14;
                labelWrapper.setTextSize((float) (mostCurrent.mainModule.scaleFactor * 14.0f / (double) mostCurrent.mainModule.fontScale));
                break;
            case 2:
                textSize = 16;
                labelWrapper.setTextSize((float) (mostCurrent.mainModule.scaleFactor * 16.0f / (double) mostCurrent.mainModule.fontScale));
                break;
        }
        // Only size code 2 (14) is bold, so the size-16 title from buildPlanSummary is not set
        // bold here.
        if (shtFontSize == 2) {
            labelWrapper.setTypeface(Common.Typeface.DEFAULT_BOLD);
        }
        labelWrapper.setGravity(Common.Gravity.CENTER);
        // Overwrites the shared labelLength; buildPlanSummary sets it again after its addTextLabel
        // calls.
        labelLength = labelWrapper.getText().length();
        scrlView.getPanel().AddView((View) labelWrapper.getObject(), columnLeft, (int) (Common.DipToCurrent(shtTopOffset) * mostCurrent.mainModule.heightScale), labelWidth, labelHeight);
        arReflection.Target = labelWrapper.getObject();
        // Reflection calls setPadding with 0, 0, 0 and 2 dip, giving each label a 2 dip bottom
        // padding.
        arReflection.RunMethod4("setPadding", new Object[]{Integer.valueOf(0), Common.DipToCurrent(0), Integer.valueOf(0), Integer.valueOf(Common.DipToCurrent(2))}, new String[]{"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
        setNormalFont(ba, pdfw, mostCurrent.mainModule.normalFontName);
        // Free version writes to the PDF only when unlocked
        if (!Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "IsFree").equals(false) && !mostCurrent.mainModule._prounlocked) {
            return "";
        }
        PaperSize paperSize = mostCurrent.mainModule.pageSize;
        // The x start is 306 minus a quarter of length times size. Example: "Input Data Items" has
        // 16 characters at size 16, so x = 306 - 16 * 16 / 4 = 242.
        _appendtextpage(ba, pdfw, (int) (306.0d - (((double) strText.length()) * ((double) textSize)) / 4.0d), 750 - shtTopOffset, textSize, strText);
        return "";
    }

    /**
     * Converts a dip value to pixels, multiplies by scaleFactor and returns it as text. Example:
     * 100 dip at density 2 with scaleFactor 1.1 gives "220". addReportLabel parses the text back
     * and casts it to int.
     */
    public static String scaledDipString(BA ba, short shtValue) throws Exception {
        return BA.NumberToString(((float) Common.DipToCurrent(shtValue)) * mostCurrent.mainModule.scaleFactor);
    }

/**
 * Counts every item of a retirement section, shown or not, to find its row name.
 */
public static int _rowcount = 0;
/**
 * x of every section title row in _buildreport, always 30.
 */
public static short _titleleft = 0;

public static short _footeroffset = 0;

/**
 * Static loop index of _buildreport's section loops.
 */
public static short _sectionindex = 0;
public static short _headerfontsize = 0;

public static String _datestring = "";
/**
 * Amount shown for a growth-rate item row, chosen per item from itemInputs or valueArray.
 */
public static float _displayamount = 0f;

/**
 * Width of the growth-rate label in the first section loop.
 */
public static short _fontshort = 0;
/**
 * The screen cursor moves by 1.5 times this before the first section.
 */
public static float _scale = 0f;
/**
 * _buildreport reads the plan arrays and names through _mainscreen and calls helpers through
 * _module_functions, rather than through mainModule and helpers.
 */
public main _mainscreen = null;
public functions _module_functions = null;

    /**
     * Lays out the report top to bottom as labels in the scroll view and the PDF, moving the
     * static cursors screenRowY and pdfRowY. Always returns an empty string. It reads
     * _mainscreen and _module_functions and writes sectionBounds up to 70, sectionTitles up to 69 and
     * sectionNameStarts up to 47 with no null check, so those must be set and the arrays sized to fit
     * first.
     */
    public static String _buildreport(BA _ba, ScrollViewWrapper _scrll, ActivityWrapper _activityname, String _headerstring, String _footerstring, String _footername, myPDFWriter _pdf) throws Exception {
        _headerfontsize = (short) (10);
        // The main screen's built flag is set before the emptiness check, so it is also set when
        // only "No data entered" is shown.
        mostCurrent._mainscreen._inputreportbuilt = Common.True;
        // Both cursors start again at 72 here, whatever buildPlanSummary left in them before
        // calling.
        screenRowY = (short) (72);
        pdfRowY = (short) (72);
        _footeroffset = (short) (1);
        // setBoldFont only acts when the name given is "Bold" or "bold".
        setBoldFont(_ba, _pdf, mostCurrent._mainscreen.boldFont);
        // The report counts as empty when itemInputs 1 to 340 sum to 0, sumVectorRange over 111 to
        // 400 is 0 and _hasanyformula does not return the text of True; entries that cancel, such
        // as +5 and -5, also add up to an empty report.
        if (sumRange(_ba, (int) (1), (int) (340)) == 0 && mostCurrent._module_functions.sumVectorRange(_ba, (short) (111), (short) (400)) == 0 && mostCurrent._module_functions._hasanyformula(_ba).equals(BA.ObjectToString(Common.True)) == Common.False) {
            // Code 2 draws the message at size 14 in bold, 85 dip from the top, before returning.
            addTextLabel(_ba, "       No data entered", _scrll, _activityname, (short) (85), (short) (2), (short) (2), (short) (0), _pdf);
            return "";
        }
        // The short cast truncates: 72 + 1.5 * 10 = 87.
        screenRowY = (short) (screenRowY + _scale * 1.5);
        // getPdfLineHeight returns text that is parsed at every step; text Double.parseDouble
        // cannot read throws and stops the report with the labels already added left in place.
        pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)) * 1.5);

        // Growth rate sections; row 0 is always shown, the others only when their range holds data
        {
            // Covers category rows 0 to 24 inclusive.
            final int limit42 = (int) (24);
            for (_sectionindex = (short) (0); _sectionindex <= limit42; _sectionindex = (short) (_sectionindex + 1)) {
                // _sectionindex serves as the section index here and in every loop below; after
                // a full report it is left at 71. Columns 1 and 2 of a _growthrates row are its
                // first and last item, column 3 its rate.
                if (_sectionindex == 0 || sumRange(_ba, (int) (mostCurrent._mainscreen._categorytable[_sectionindex][(int) (1)]), (int) (mostCurrent._mainscreen._categorytable[_sectionindex][(int) (2)])) != 0) {
                    _titleleft = (short) (30);
                    String _growthtext = "";
                    if (_sectionindex == 0) {
                        _growthtext = " Full Years";
                    } else {
                        _growthtext = "% growth";
                    }
                    // The title goes at x 30 with width 125 and text size 11; aligntype 2 makes it
                    // bold and aligntype2 1 left-aligns it, with at most 100 characters.
                    addReportLabel(_ba, mostCurrent._mainscreen._categorynames[_sectionindex], _scrll, _activityname, _titleleft, screenRowY, (short) (125), (short) (11), (short) (2), (short) (1), (short) (100), _pdf);
                    // Column 3 is formatted with up to 4 decimals: 2.5 gives "2.5% growth", or
                    // "2.5 Full Years" for row 0.
                    if (mostCurrent._mainscreen._categorytable[_sectionindex][(int) (3)] != 0) {
                        addReportLabel(_ba, Common.NumberFormat(mostCurrent._mainscreen._categorytable[_sectionindex][(int) (3)], (int) (0), (int) (4)) + _growthtext, _scrll, _activityname, (short) (200), screenRowY, _fontshort, rowTextSize, (short) (2), (short) (1), (short) (0), _pdf);
                    } else {
                        // The width is 1.5 times _fontshort and text is cut at 20 characters,
                        // which fits "No default growth".
                        addReportLabel(_ba, "No default growth", _scrll, _activityname, (short) (200), screenRowY, (short) (_fontshort * 1.5), rowTextSize, (short) (2), (short) (1), (short) (20), _pdf);
                    }
                    // Title rows advance 12, item rows 11 and each section closes with a gap of 4;
                    // pdfRowY advances by the page counter per row but by the same fixed 4 per
                    // gap.
                    screenRowY = (short) (screenRowY + 12);
                    pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                    // The last item is read from column 2 once before the loop starts.
                    final int limit54 = (int) (mostCurrent._mainscreen._categorytable[_sectionindex][(int) (2)]);
                    for (int _itemcounter = (int) (mostCurrent._mainscreen._categorytable[_sectionindex][(int) (1)]); _itemcounter <= limit54; _itemcounter++) {
                        // Order matters: row 0 swaps in valueArray, but an item of type 1 is then
                        // overridden in every row by its itemInputs amount divided by 1000, so
                        // 250000 prints as 250.
                        _displayamount = mostCurrent._mainscreen.itemInputs[_itemcounter];
                        if (_sectionindex == 0) {
                            _displayamount = mostCurrent._mainscreen.valueArray[_itemcounter];
                        }
                        if (mostCurrent._mainscreen.itemTypes[_itemcounter] == 1) {
                            _displayamount = (float) (mostCurrent._mainscreen.itemInputs[_itemcounter] / (double) 1000);
                        }
                        String _labeltext = mostCurrent._module_functions.getLabel(_ba, (short) (_itemcounter));
                        if (_sectionindex == 0) {
                            _labeltext = mostCurrent._mainscreen._customsettingstitles[_itemcounter];
                            if (mostCurrent._mainscreen.inputAlphaNames[_itemcounter].equals("") == false) {
                                _labeltext = mostCurrent._mainscreen.inputAlphaNames[_itemcounter];
                            }
                        }
                        // Only nonzero amounts of rows without a formula are listed; rows with a
                        // formula appear later under "Proj Expressions".
                        if (_displayamount != 0) {
                            if (mostCurrent._mainscreen.rowFormulas[_itemcounter].equals("")) {
                                // addReportLabel switches the PDF font after every label, so the
                                // regular font is set again before each row.
                                setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                                addReportLabel(_ba, _labeltext, _scrll, _activityname, (short) (45), screenRowY, (short) (120), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                                // The amount is right-aligned (aligntype2 3) at x 195 with width
                                // 60.
                                addReportLabel(_ba, mostCurrent._module_functions.formatNumber(_ba, _displayamount), _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                                if (mostCurrent._mainscreen.inputGrowth[_itemcounter] != 0) {
                                    // inputGrowth 3.5 becomes "3.5%", shown in a third column at x
                                    // 260.
                                    _datestring = BA.NumberToString(mostCurrent._mainscreen.inputGrowth[_itemcounter]) + "%";
                                    addReportLabel(_ba, _datestring, _scrll, _activityname, (short) (260), screenRowY, (short) (40), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                                }
                                screenRowY = (short) (screenRowY + 11);
                                pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                            }
                        }
                    }
                    screenRowY = (short) (screenRowY + 4);
                    pdfRowY = (short) (pdfRowY + 4);
                }
            }
        }

        // Item range (first, last) and title of each report section
        sectionBounds[(int) (11)] = (short) (111);
        // For each odd section index k, sectionBounds[k] is its first item, sectionBounds[k+1] its last
        // and sectionTitles[k] its title; the values are item indices into valueArray and the related
        // arrays, not widths in points.
        sectionBounds[(int) (12)] = (short) (115);
        sectionTitles[(int) (11)] = "Mortgage 1";
        sectionBounds[(int) (13)] = (short) (116);
        sectionBounds[(int) (14)] = (short) (120);
        sectionTitles[(int) (13)] = "Mortgage 2";
        sectionBounds[(int) (15)] = (short) (121);
        sectionBounds[(int) (16)] = (short) (140);
        sectionTitles[(int) (15)] = "Education Exp";
        sectionBounds[(int) (17)] = (short) (141);
        sectionBounds[(int) (18)] = (short) (160);
        sectionTitles[(int) (17)] = "Special Events";
        sectionBounds[(int) (19)] = (short) (161);
        sectionBounds[(int) (20)] = (short) (180);
        sectionTitles[(int) (19)] = "Asset Purchases";
        sectionBounds[(int) (21)] = (short) (341);
        sectionBounds[(int) (22)] = (short) (360);
        sectionTitles[(int) (21)] = "Taxfree Income";
        sectionBounds[(int) (23)] = (short) (361);
        sectionBounds[(int) (24)] = (short) (380);
        sectionTitles[(int) (23)] = "Taxable Income";
        sectionBounds[(int) (25)] = (short) (381);
        sectionBounds[(int) (26)] = (short) (400);
        sectionTitles[(int) (25)] = "Assets Sold";
        sectionBounds[(int) (41)] = (short) (191);
        sectionBounds[(int) (42)] = (short) (195);
        // sectionNameStarts holds, as decimal text, the _sectionrownames index of a retirement section's
        // first row name; it is parsed with Double.parseDouble when rows are drawn.
        sectionNameStarts[(int) (41)] = BA.NumberToString(182);
        sectionTitles[(int) (41)] = "Retiremt Inc-Y";
        sectionBounds[(int) (43)] = (short) (196);
        sectionBounds[(int) (44)] = (short) (200);
        sectionNameStarts[(int) (43)] = BA.NumberToString(187);
        sectionTitles[(int) (43)] = "Retiremt Inc-S";
        sectionBounds[(int) (45)] = (short) (211);
        sectionBounds[(int) (46)] = (short) (245);
        sectionNameStarts[(int) (45)] = BA.NumberToString(302);
        sectionTitles[(int) (45)] = "Retiremt Exp";
        sectionBounds[(int) (47)] = (short) (246);
        sectionBounds[(int) (48)] = (short) (280);
        sectionNameStarts[(int) (47)] = BA.NumberToString(302);
        sectionTitles[(int) (47)] = "Survivors Exp";
        sectionBounds[(int) (51)] = (short) (301);
        sectionBounds[(int) (52)] = (short) (310);
        sectionTitles[(int) (51)] = "Fixed Annuity";
        sectionBounds[(int) (53)] = (short) (311);
        sectionBounds[(int) (54)] = (short) (320);
        sectionTitles[(int) (53)] = "Variable Annuity";
        sectionBounds[(int) (55)] = (short) (321);
        sectionBounds[(int) (56)] = (short) (330);
        sectionTitles[(int) (55)] = "Charitable Gift";
        sectionBounds[(int) (57)] = (short) (331);
        sectionBounds[(int) (58)] = (short) (340);
        sectionTitles[(int) (57)] = "Reverse Mortgage";
        // Sections 61 to 69 point at low item numbers 51 to 105; the loops for 61 and 63 below
        // draw their rows without any data check.
        sectionBounds[(int) (61)] = (short) (51);
        sectionBounds[(int) (62)] = (short) (53);
        sectionTitles[(int) (61)] = "Cash Management";
        sectionBounds[(int) (63)] = (short) (56);
        sectionBounds[(int) (64)] = (short) (60);
        sectionTitles[(int) (63)] = "Income Tax";
        sectionBounds[(int) (65)] = (short) (62);
        sectionBounds[(int) (66)] = (short) (75);
        sectionTitles[(int) (65)] = "Tax Template";
        sectionBounds[(int) (67)] = (short) (77);
        sectionBounds[(int) (68)] = (short) (90);
        sectionTitles[(int) (67)] = "State Template";
        sectionBounds[(int) (69)] = (short) (92);
        sectionBounds[(int) (70)] = (short) (105);
        sectionTitles[(int) (69)] = "City Template";

        {
            final int step177 = 2;
            final int limit177 = (int) (26);
            // Visits sections 11, 13, …, 25, the eight sections from "Mortgage 1" to "Assets
            // Sold"; 26 is the last start the limit allows, but odd steps from 11 stop at 25.
            for (_sectionindex = (short) (11); _sectionindex <= limit177; _sectionindex = (short) (_sectionindex + step177)) {
                // The sum must be strictly positive, so a section whose values total zero or less
                // is skipped entirely.
                if (mostCurrent._module_functions.sumVectorRange(_ba, sectionBounds[_sectionindex], sectionBounds[(int) (_sectionindex + 1)]) > 0) {
                    int _labeladjust = 0;
                    // In this loop the test is true for sections 15 to 25 only, so Mortgage 1 and
                    // 2 are listed one item per row while the others are read as year and amount
                    // pairs.
                    if (_sectionindex > 14 && _sectionindex < 41) {
                        _labeladjust = 1;
                    }
                    _titleleft = (short) (30);
                    setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                    addReportLabel(_ba, sectionTitles[_sectionindex], _scrll, _activityname, _titleleft, screenRowY, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                    screenRowY = (short) (screenRowY + 12);
                    pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                    // rows with a year column are walked in pairs (year, amount)
                    final int step187 = _labeladjust + 1;
                    final int limit187 = sectionBounds[(int) (_sectionindex + 1)];
                    String _rowtitle = "";
                    // step187 is only ever 1 or 2 here, so the loop runs upward. Example for
                    // Education Exp (121 to 140): items 121, 123, …, 139 are years, and their
                    // amounts come from 122, …, 140.
                    for (int _itemcounter = sectionBounds[_sectionindex]; (step187 > 0 && _itemcounter <= limit187) || (step187 < 0 && _itemcounter >= limit187); _itemcounter = ((int) (0 + _itemcounter + step187))) {
                        // A row is drawn only when its first item (the year, in paired sections)
                        // is nonzero.
                        if (mostCurrent._mainscreen.valueArray[_itemcounter] != 0) {
                            if (_labeladjust > 0) {
                                // Example: valueArray[121] = 2030 gives "Year 2030"; if the item
                                // also has the name "Tuition", the label becomes "2030-Tuition"
                                // and the "Year" prefix is cleared.
                                _rowtitle = "Year " + BA.NumberToString(mostCurrent._mainscreen.valueArray[_itemcounter]);
                            }
                            String _labeltext = mostCurrent._mainscreen._customsettingstitles[_itemcounter];
                            if (mostCurrent._mainscreen.inputAlphaNames[_itemcounter].equals("") == false) {
                                _labeltext = mostCurrent._mainscreen.inputAlphaNames[_itemcounter];
                            }
                            if (_labeltext.equals("") == false && _labeladjust > 0) {
                                _labeltext = BA.NumberToString(mostCurrent._mainscreen.valueArray[_itemcounter]) + "-" + _labeltext;
                                _rowtitle = "";
                            }
                            setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                            addReportLabel(_ba, _rowtitle + _labeltext, _scrll, _activityname, (short) (50), screenRowY, (short) (100), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                            // Amounts above 2200 go through formatNumber; 2200 and below are
                            // printed plainly, so 1500 shows as "1500".
                            if (mostCurrent._mainscreen.valueArray[(int) (_itemcounter + _labeladjust)] > 2200) {
                                addReportLabel(_ba, mostCurrent._module_functions.formatNumber(_ba, mostCurrent._mainscreen.valueArray[(int) (_itemcounter + _labeladjust)]), _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                            } else {
                                addReportLabel(_ba, BA.NumberToString(mostCurrent._mainscreen.valueArray[(int) (_itemcounter + _labeladjust)]), _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                            }
                            screenRowY = (short) (screenRowY + 11);
                            pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                        }
                    }
                    screenRowY = (short) (screenRowY + 4);
                    pdfRowY = (short) (pdfRowY + 4);
                }
            }
        }

        {
            final int step214 = 2;
            final int limit214 = (int) (48);
            // Visits the four retirement sections 41 to 47, whose row names come from _sectionrownames
            // rather than item titles.
            for (_sectionindex = (short) (41); _sectionindex <= limit214; _sectionindex = (short) (_sectionindex + step214)) {
                if (mostCurrent._module_functions.sumVectorRange(_ba, sectionBounds[_sectionindex], sectionBounds[(int) (_sectionindex + 1)]) > 0) {
                    _titleleft = (short) (30);
                    setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                    addReportLabel(_ba, sectionTitles[_sectionindex], _scrll, _activityname, _titleleft, screenRowY, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                    screenRowY = (short) (screenRowY + 12);
                    pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                    _rowcount = 0;
                    final int limit221 = sectionBounds[(int) (_sectionindex + 1)];
                    for (int _itemcounter = sectionBounds[_sectionindex]; _itemcounter <= limit221; _itemcounter++) {
                        if (mostCurrent._mainscreen.valueArray[_itemcounter] != 0) {
                            // The font name passed here is the normal one, so setBoldFont changes
                            // the PDF font only when that name is "Bold" or "bold".
                            setBoldFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                            // _rowcount counts every item in the range, shown or not, so a row's
                            // name is _sectionrownames at the section start in sectionNameStarts plus its
                            // offset. Example: Retiremt Exp item 215 is offset 4 from 211, giving
                            // _sectionrownames[306]. Retiremt Exp and Survivors Exp both start at 302,
                            // so they share names.
                            addReportLabel(_ba, mostCurrent._mainscreen._sectionrownames[(int) (Double.parseDouble(sectionNameStarts[_sectionindex]) + _rowcount)], _scrll, _activityname, (short) (50), screenRowY, (short) (100), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                            setBoldFont(_ba, _pdf, mostCurrent._mainscreen.boldFont);
                            addReportLabel(_ba, mostCurrent._module_functions.formatNumber(_ba, mostCurrent._mainscreen.valueArray[_itemcounter]), _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                            screenRowY = (short) (screenRowY + 11);
                            pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                        }
                        _rowcount = _rowcount + 1;
                    }
                    screenRowY = (short) (screenRowY + 4);
                    pdfRowY = (short) (pdfRowY + 4);
                }
            }
        }

        {
            final int step235 = 2;
            final int limit235 = (int) (58);
            // Visits sections 51 to 57, the annuity, gift and reverse mortgage ranges 301 to 340;
            // rows use the stored settings titles without the inputAlphaNames override.
            for (_sectionindex = (short) (51); _sectionindex <= limit235; _sectionindex = (short) (_sectionindex + step235)) {
                if (mostCurrent._module_functions.sumVectorRange(_ba, sectionBounds[_sectionindex], sectionBounds[(int) (_sectionindex + 1)]) > 0) {
                    _titleleft = (short) (30);
                    setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                    addReportLabel(_ba, sectionTitles[_sectionindex], _scrll, _activityname, _titleleft, screenRowY, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                    screenRowY = (short) (screenRowY + 12);
                    pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                    final int limit244 = sectionBounds[(int) (_sectionindex + 1)];
                    for (int _itemcounter = sectionBounds[_sectionindex]; _itemcounter <= limit244; _itemcounter++) {
                        if (mostCurrent._mainscreen.valueArray[_itemcounter] != 0) {
                            addReportLabel(_ba, mostCurrent._mainscreen._customsettingstitles[_itemcounter], _scrll, _activityname, (short) (50), screenRowY, (short) (100), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                            setBoldFont(_ba, _pdf, mostCurrent._mainscreen.boldFont);
                            addReportLabel(_ba, mostCurrent._module_functions.formatNumber(_ba, mostCurrent._mainscreen.valueArray[_itemcounter]), _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                            screenRowY = (short) (screenRowY + 11);
                            pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                        }
                    }
                    screenRowY = (short) (screenRowY + 4);
                    pdfRowY = (short) (pdfRowY + 4);
                }
            }
        }

        {
            final int step258 = 2;
            final int limit258 = (int) (62);
            // The limit stops after section 61, so only "Cash Management" (items 51 to 53) is
            // drawn, with every item shown whether zero or not.
            for (_sectionindex = (short) (61); _sectionindex <= limit258; _sectionindex = (short) (_sectionindex + step258)) {
                _titleleft = (short) (30);
                setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                addReportLabel(_ba, sectionTitles[_sectionindex], _scrll, _activityname, _titleleft, screenRowY, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                screenRowY = (short) (screenRowY + 12);
                pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                final int limit265 = sectionBounds[(int) (_sectionindex + 1)];
                for (int _itemcounter = sectionBounds[_sectionindex]; _itemcounter <= limit265; _itemcounter++) {
                    addReportLabel(_ba, mostCurrent._mainscreen._customsettingstitles[_itemcounter], _scrll, _activityname, (short) (50), screenRowY, (short) (100), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                    // Item 51 prints "Active" or "Inactive"; every other item is first given its
                    // number with up to 4 decimals, and item 53 is then replaced by _basetextsize
                    // as a percent, so 0.85 shows "85%".
                    String _itemvalue = (mostCurrent._mainscreen.valueArray[(int) (51)] == 0 ? "Inactive" : "Active");
                    if (_itemcounter != 51) {
                        _itemvalue = Common.NumberFormat(mostCurrent._mainscreen.valueArray[_itemcounter], (int) (0), (int) (4));
                    }
                    if (_itemcounter == 53) {
                        _itemvalue = Common.NumberFormat(mostCurrent._mainscreen._basetextsize * 100.0, (int) (0), (int) (2)) + "%";
                    }
                    setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                    addReportLabel(_ba, _itemvalue, _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                    screenRowY = (short) (screenRowY + 11);
                    pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                }
                screenRowY = (short) (screenRowY + 4);
                pdfRowY = (short) (pdfRowY + 4);
            }
        }

        {
            final int step281 = 2;
            final int limit281 = (int) (64);
            // Runs for section 63 only, "Income Tax" with items 56 to 60, where 58 and 59 are left
            // out.
            for (_sectionindex = (short) (63); _sectionindex <= limit281; _sectionindex = (short) (_sectionindex + step281)) {
                _titleleft = (short) (30);
                setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                addReportLabel(_ba, sectionTitles[_sectionindex], _scrll, _activityname, _titleleft, screenRowY, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                screenRowY = (short) (screenRowY + 12);
                pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                final int limit288 = sectionBounds[(int) (_sectionindex + 1)];
                for (int _itemcounter = sectionBounds[_sectionindex]; _itemcounter <= limit288; _itemcounter++) {
                    if (_itemcounter != 58 && _itemcounter != 59) {
                        addReportLabel(_ba, mostCurrent._mainscreen._customsettingstitles[_itemcounter], _scrll, _activityname, (short) (50), screenRowY, (short) (100), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                        String _itemvalue = BA.NumberToString(mostCurrent._mainscreen.valueArray[_itemcounter]);
                        if (_itemcounter == 56) {
                            // Items with coded values print words: 56 is "Married" only when it
                            // equals 1, 57 prints _selectedindex, and 60 maps 0, 1 and 2 to "USA",
                            // "Fed+State" and "Defined", with any other value shown as "None".
                            _itemvalue = (mostCurrent._mainscreen.valueArray[(int) (56)] == 1 ? "Married" : "Single");
                        }
                        if (_itemcounter == 57) {
                            _itemvalue = BA.NumberToString(mostCurrent._mainscreen._selectedindex);
                        }
                        if (_itemcounter == 60) {
                            _itemvalue = (mostCurrent._mainscreen.valueArray[(int) (60)] == 0 ? "USA" : (mostCurrent._mainscreen.valueArray[(int) (60)] == 1 ? "Fed+State" : (mostCurrent._mainscreen.valueArray[(int) (60)] == 2 ? "Defined" : "None")));
                        }
                        setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                        addReportLabel(_ba, _itemvalue, _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                        screenRowY = (short) (screenRowY + 11);
                        pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                    }
                }
                screenRowY = (short) (screenRowY + 4);
                pdfRowY = (short) (pdfRowY + 4);
            }
        }

        // Tax templates: the first three items are plain values, the rest are (limit, rate) pairs
        short _templateindex = -1;
        {
            final int step302 = 2;
            final int limit302 = (int) (70);
            for (_sectionindex = (short) (65); _sectionindex <= limit302; _sectionindex = (short) (_sectionindex + step302)) {
                _templateindex++;
                if (mostCurrent._module_functions.sumVectorRange(_ba, sectionBounds[_sectionindex], sectionBounds[(int) (_sectionindex + 1)]) > 0) {
                    _titleleft = (short) (30);
                    setNormalFont(_ba, _pdf, mostCurrent._mainscreen.normalFontName);
                    addReportLabel(_ba, sectionTitles[_sectionindex], _scrll, _activityname, _titleleft, screenRowY, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
                    screenRowY = (short) (screenRowY + 12);
                    pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                    final int limit309 = sectionBounds[(int) (_sectionindex + 1)];
                    for (int _itemcounter = sectionBounds[_sectionindex]; _itemcounter <= limit309; _itemcounter++) {
                        // The first three items of a template all share that single title and are
                        // shown only when positive.
                        if (_itemcounter < sectionBounds[_sectionindex] + 3) {
                            if (mostCurrent._mainscreen.valueArray[_itemcounter] > 0) {
                                addReportLabel(_ba, mostCurrent._mainscreen._customsettingstitles[(int) (_templateindex + 62)], _scrll, _activityname, (short) (50), screenRowY, (short) (100), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                                addReportLabel(_ba, BA.NumberToString(mostCurrent._mainscreen.valueArray[_itemcounter]), _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                                screenRowY = (short) (screenRowY + 11);
                                pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                            }
                        } else {
                            if (mostCurrent._mainscreen.valueArray[_itemcounter] != 0) {
                                // Example: valueArray[65] = 10000 and valueArray[66] = 10 give
                                // "Upto 10000 taxed at" with 10 formatted and followed by "%".
                                addReportLabel(_ba, "Upto " + BA.NumberToString(mostCurrent._mainscreen.valueArray[_itemcounter]) + " taxed at", _scrll, _activityname, (short) (50), screenRowY, (short) (100), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                                setBoldFont(_ba, _pdf, mostCurrent._mainscreen.boldFont);
                                // the rate follows its limit, so the pair is consumed here
                                _itemcounter++;
                                addReportLabel(_ba, mostCurrent._module_functions.formatNumber(_ba, mostCurrent._mainscreen.valueArray[_itemcounter]) + "%", _scrll, _activityname, (short) (195), screenRowY, (short) (60), rowTextSize, (short) (1), (short) (3), (short) (0), _pdf);
                                screenRowY = (short) (screenRowY + 11);
                                pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                            }
                        }
                    }
                    screenRowY = (short) (screenRowY + 4);
                    pdfRowY = (short) (pdfRowY + 4);
                }
            }
        }

        // The same text comparison as in the emptiness check decides whether the formula list is
        // drawn.
        if (mostCurrent._module_functions._hasanyformula(_ba).equals(BA.ObjectToString(Common.True))) {
            _titleleft = (short) (30);
            // An extra 12 dip gap sets the formula list apart before its title.
            screenRowY = (short) (screenRowY + 12);
            pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
            addReportLabel(_ba, "Proj Expressions", _scrll, _activityname, _titleleft, screenRowY, (short) (125), (short) (11), (short) (2), (short) (1), (short) (0), _pdf);
            screenRowY = (short) (screenRowY + 12);
            pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
            final int limit321 = (int) (336);
            // Scans items 26 to 336 for a non-empty formula.
            for (int _itemcounter = (int) (26); _itemcounter <= limit321; _itemcounter++) {
                if (mostCurrent._mainscreen.rowFormulas[_itemcounter].equals("") == false) {
                    addReportLabel(_ba, mostCurrent._module_functions.getLabel(_ba, (short) (_itemcounter)), _scrll, _activityname, (short) (50), screenRowY, (short) (100), rowTextSize, (short) (1), (short) (1), (short) (0), _pdf);
                    // Spaces as long as the label are put before the formula's PDF text, so it
                    // starts after the label there; addReportLabel clears headerText once that
                    // line is written.
                    headerText = mostCurrent._module_functions.padSpaces(_ba, mostCurrent._module_functions.getLabel(_ba, (short) (_itemcounter)).length());
                    // Formulas are cut to 30 characters and right-aligned in a 180-wide column at
                    // x 110.
                    addReportLabel(_ba, mostCurrent._mainscreen.rowFormulas[_itemcounter], _scrll, _activityname, (short) (110), screenRowY, (short) (180), rowTextSize, (short) (1), (short) (3), (short) (30), _pdf);
                    screenRowY = (short) (screenRowY + 11);
                    pdfRowY = (short) (pdfRowY + Double.parseDouble(getPdfLineHeight(_ba)));
                }
            }
        }
        return "";
    }

/**
 * Resets every static of the module to its start value and allocates the section arrays; it must
 * run before buildPlanSummary or _buildreport, which write into those arrays without a null check.
 */
public static String _process_globals() throws Exception{
labelLength = 0;
pageSpacing = 0;
fieldCount = 0;
leftMargin = (short) (0);
rightMargin = (short) (0);
topMargin = (short) (0);
bottomMargin = (short) (0);
pageNumber = (short) (0);
reportTitle = "\n";
amountText = "";
// amountText is the text the value row of buildPlanSummary prints, cut to 5 or 6 characters there.
amountText = main.decodeString(new byte[]{}, 790149);
reportBuilder = new StringBuilderWrapper();
columnWidth0 = (short) (0);
columnWidth1 = (short) (0);
columnWidth2 = (short) (0);
columnWidth3 = (short) (0);
columnWidth4 = (short) (0);
labelHeight = (short) (0);
leftX = (short) (0);
cursorY = (short) (0);
labelWidth2 = (short) (10);
// 13 is the PDF row step that getPdfLineHeight reports and each row adds to pdfRowY.
pdfLineHeight = (short) (13);
columnLeft = (short) (0);
columnWidth6 = (short) (0);
labelWidth = (short) (0);
// label size: dip values scaled by main's screen factors
float widthDip = Common.DipToCurrent(85);
main mainForWidth = mostCurrent.mainModule;
// Both label methods overwrite labelWidth and labelHeight on every call, so these scaled values
// last only until the first label is added.
labelWidth = (short) (int) (widthDip * main.widthScale);
labelHeight = (short) (0);
float heightDip = Common.DipToCurrent(15);
main mainForHeight = mostCurrent.mainModule;
labelHeight = (short) (int) (heightDip * main.heightScale);
rowHeight6 = (short) (0);
rowHeight7 = (short) (0);
cellPadding7 = (short) (0);
cellPadding0 = (short) (0);
pdfRowY = (short) (0);
cellPadding2 = (short) (0);
cellPadding3 = (short) (0);
cellPadding4 = (short) (0);
cellPadding5 = (short) (85);
cellPadding6 = (short) (15);
hasFooter = false;
columnFlag = (short) (0);
headerText = "";
fontSize = (short) (0);
copyCount = 0;
landscapeMode = false;
pageBreakRows = (short) (0);
sectionCount = (short) (0);
fontSize2 = (short) (5);
columnCount = (short) (0);
amountText2 = "";
alignment = (short) (0);
// sectionBounds gets 155 entries and the two string arrays 71, enough for section indices up to
// 70.
sectionBounds = new short[155];
// The string arrays are filled with "" rather than left null; the only sectionNameStarts entries
// parsed later are 41 to 47, which _buildreport sets first.
Arrays.fill(sectionTitles = new String[71], "");
Arrays.fill(sectionNameStarts = new String[71], "");
dateText = "";
timeText = "";
planText = "";
ownerText = "";
noteText = "";
statusText = "";
summaryText = "";
footerText = "";
remarkText = "";
rowAmount = 0.0F;
offsetX = 0.0F;
offsetY = (short) (0);
captionText = "";
sortKey = (short) (0);
rowTextSize = (short) (0);
groupLevel = (short) (0);
groupCount = (short) (0);
scaleFactor = 0.0F;
screenRowY = (short) (0);
marginLeft2 = (short) (0);
columnWidth5 = 0.0F;
ratioY = 0.0F;
return "";
}

    // Builds the "Input Data Items" report: title, profile line, a row of years and a row of values.
    public static String buildPlanSummary(final BA ba, final ScrollViewWrapper dataPanel, final ActivityWrapper scrollView, String locationName, String fileName, String subject, final myPDFWriter pdfwriter) throws Exception {
        Reflection reflection = new Reflection();
        // Copy ranges of the item table into the slots the report reads
        for (int i = 233; i <= 241; i++) {
            main.itemTypes[i] = main.itemTypes[i - 219];
        }
        for (int i = 247; i <= 251; i++) {
            main.itemTypes[i] = main.itemTypes[i - 169];
        }
        for (int i = 252; i <= 256; i++) {
            main.itemTypes[i] = main.itemTypes[i - 168];
        }
        Common.ProgressDialogHide();
        // Saves valueArray[41]; the one-column layout may overwrite it, and the saved value is put
        // back after the report is built.
        sortKey = (short) (int) main.valueArray[41];
        if (main.useAltYear) {
            offsetY = main.altYearIndex;
        }
        String spouseLabel = "Spouse";
        String clientLabel = "You";
        String profileOwner = "Spouse's ";
        // In a survivor plan the event year replaces the alternate year, and labelLength becomes
        // the event index, or 2 when that index is 0.
        if (main.survivorIsSpouse || main.survivorIsClient) {
            offsetY = main.eventYearIndex;
            footerText = "Survivor's Life";
            if ((labelLength = main.eventYearIndex) == 0) {
                labelLength = 2;
            }
            if (main.survivorIsSpouse) {
                String ownerName = main.clientName.trim() + "'s ";
                profileOwner = main.clientName.trim().equals("") ? "Yours " : ownerName;
                captionText = main.spouseName;
                if (main.spouseName.trim().equals("")) {
                    captionText = "Spouse";
                }
            } else if (main.spouseName.equals("")) {
                captionText = main.clientName;
                if (main.clientName.trim().equals("")) {
                    captionText = "You";
                }
                if (main.itemInputs[56] == 0) {
                    main.spouseName.trim().equals("");
                } else {
                    main.spouseName.equals("");
                }
            } else {
                profileOwner = main.spouseName.trim() + "'s ";
                captionText = main.clientName;
                if (main.clientName.trim().equals("")) {
                    captionText = "You";
                }
            }
        } else {
            profileOwner = "";
        }
        // The replace turns "Chris's " into "Chris' ", so a profile owner "Chris's " and userName
        // "Plan" give "Chris' Plan Profile"; without a survivor event the owner part is empty.
        String subtitle = profileOwner.replace("s's", "s'") + main.userName + " Profile";
        // A disability event replaces the subtitle. Example: clientDisabled, clientName "Ann",
        // spouse not disabled, eventYearIndex 3 and startYear 2020 give "Ann Disabled in 2022",
        // since 3 + 2020 - 1 = 2022.
        if (main.clientDisabled || main.spouseDisabled) {
            footerText = "Disability";
            if ((labelLength = main.eventYearIndex) == 0) {
                labelLength = 2;
            }
            if (main.clientDisabled) {
                subtitle = main.clientName;
                if (!main.clientName.trim().equals("")) {
                    clientLabel = subtitle;
                }
            } else {
                clientLabel = subtitle;
            }
            if (main.spouseDisabled) {
                String spouseName = main.spouseName;
                if (!main.spouseName.trim().equals("")) {
                    spouseLabel = spouseName;
                }
            } else {
                spouseLabel = clientLabel;
            }
            short eventYear = main.eventYearIndex;
            subtitle = spouseLabel + " Disabled in " + BA.NumberToString(eventYear + main.startYear - 1);
        }
        alignment = main.reportType;
        rowTextSize = 11;
        groupLevel = 80;
        scaleFactor = main.widthScale;
        marginLeft2 = 3;
        labelWidth2 = 10;
        groupCount = 0;
        // The compact layout (text 8, column step 45, scale 1.2) applies only when valueArray[58]
        // is 1 and the report type is 5 to 8.
        if (main.valueArray[58] == 1.0F) {
            short reportKind = alignment;
            if (reportKind > 4 && reportKind < 9) {
                rowTextSize = 8;
                groupLevel = 45;
                scaleFactor = 1.2F;
                marginLeft2 = 5;
                labelWidth2 = 7;
                groupCount = 30;
            }
        }
        // Example: labelWidth2 10 at density 2 with rowScale 0.1 gives 2 px, raised to the 4 dip
        // floor of 8 px; a rowScale of 0 falls back to the unscaled 20 px.
        float rowHeight = Common.DipToCurrent(labelWidth2) * main.rowScale;
        columnWidth5 = rowHeight;
        if (rowHeight == 0.0F) {
            columnWidth5 = Common.DipToCurrent(labelWidth2);
        } else if (rowHeight < Common.DipToCurrent(4)) {
            columnWidth5 = Common.DipToCurrent(4);
        }
        ratioY = columnWidth5;
        short reportKind = alignment;
        int rowShift;
        int columnShift;
        // Types 5 to 8 get five columns with no shift; any other type gets one column shifted 75
        // and shows baseColumnValue in valueArray[41].
        if (reportKind >= 5 && reportKind <= 8) {
            columnCount = 5;
            rowShift = 0;
            columnShift = 0;
        } else {
            columnCount = 1;
            main.valueArray[41] = main.baseColumnValue;
            rowShift = 75;
            columnShift = 75;
        }
        String title;
        if (alignment == 21) {
            itemCount = 0;
            title = "Input Data Items";
        } else {
            title = "";
        }
        // Only report type 21 gets past this point, so alignment is 21 for everything below: one
        // column, the above-8 offsets of 15, and no compact layout.
        if (title.equals("")) {
            return "";
        }
        fontSize2 = 5;
        // The inner panel starts 500 high and is added at 5,5 dip, 320 by 280 dip scaled by
        // widthScale and heightScale.
        dataPanel.Initialize(ba, 500);
        View panelView = dataPanel.getObject();
        scrollView.AddView(panelView, Common.DipToCurrent(5), Common.DipToCurrent(5),
            (int) (Common.DipToCurrent(320) * main.widthScale),
            (int) (Common.DipToCurrent(280) * main.heightScale));
        // The title is drawn at size 16 as underlined yellow text, and the subtitle 32 dip down at
        // size 14 in bold.
        addTextLabel(ba, title, dataPanel, scrollView, (short) 5, (short) 3, (short) 2, (short) 1, pdfwriter);
        addTextLabel(ba, "     " + subtitle, dataPanel, scrollView, (short) 32, (short) 2, (short) 2, (short) 0, pdfwriter);
        main.showMiniButtons = true;
        cursorY = 60;
        pdfRowY = 60;
        // The inner panel is made 4000 by 800 dip so rows can be added far down; its height is cut
        // back once the report is built.
        dataPanel.getPanel().setHeight(Common.DipToCurrent(4000));
        dataPanel.getPanel().setWidth(Common.DipToCurrent(800));
        BA target = ba.processBA == null ? ba : ba.processBA;
        if (Common.CallSubNew(target, main.getObject(), "IsFree").equals(false) || main._prounlocked) {
            pdfwriter.setFont("Times-Bold", "Helvetica");
        }
        // Must run before the owner label further down, because it fills dataTitle.
        writeReportHeader(ba, pdfwriter);
        labelLength = rowShift;
        short kind = alignment;
        if (kind > 8) {
            labelLength = 15;
        }
        leftMargin = (short) columnShift;
        if (kind > 8) {
            leftMargin = 15;
        }
        fieldCount = 5;
        // Year row
        short yearColumns = columnCount;
        // With report type 21 this runs once (columnFlag 1): x = 5 + 80 + 0 + 15 = 100.
        for (columnFlag = 1; columnFlag <= yearColumns; columnFlag++) {
            setBoldFont(ba, pdfwriter, main.boldFont);
            fontSize = 11;
            headerText = functions.padSpaces(ba, 8);
            if (alignment > 8) {
                headerText = functions.padSpaces(ba, 15);
            }
            columnLeft = (short) (fieldCount + groupLevel + groupLevel * (columnFlag - 1) + labelLength);
            cellPadding2 = (short) ((columnFlag - 1) * 75 + 100 + leftMargin);
            // The year comes from valueArray[41], or from the alternate or event index when those
            // apply; startYear 2020 with year 5 prints "2024", and 0 prints nothing.
            short year = (short) (int) main.valueArray[columnFlag + 40];
            if (alignment > 8) {
                if (main.useAltYear) {
                    year = main.altYearIndex;
                }
                if (main.survivorIsClient || main.survivorIsSpouse) {
                    year = main.eventYearIndex;
                }
                if (main.clientDisabled || main.spouseDisabled) {
                    year = main.eventYearIndex;
                }
                hasFooter = false;
            }
            if (year != 0) {
                addReportLabel(ba, BA.NumberToString(main.startYear + year - 1),
                    dataPanel, scrollView, columnLeft, cursorY, (short) 70,
                    rowTextSize, (short) 1, (short) 3, (short) 0, pdfwriter);
            }
        }
        // Example: ratioY 20 moves cursorY down by 5; pdfRowY 60 + 13 / 5 = 62.6 is cut to 62.
        cursorY = (short) (int) (cursorY + ratioY / 4.0);
        pdfRowY = (short) (int) (pdfRowY + Double.parseDouble(getPdfLineHeight(ba)) / 5.0);
        // hasFooter forces the owner label onto the screen and uses the PDF offset 50; it is
        // turned off right after that label.
        hasFooter = true;
        addReportLabel(ba, dataTitle, dataPanel, scrollView, (short) (labelLength + 5),
            cursorY, (short) 110, rowTextSize, (short) 2, (short) 1, (short) 24, pdfwriter);
        hasFooter = false;
        labelLength = rowShift;
        pageSpacing = 0;
        short kindForValues = alignment;
        if (kindForValues > 8) {
            pageSpacing = 15;
        } else if (kindForValues < 5) {
            pageSpacing = 75;
        }
        // Value row
        short valueColumns = columnCount;
        // For type 21 this also runs once: x = 80 + 5 + 0 + 15 = 100, showing the first 5
        // characters of amountText, or 6 when extraWidth > 0, only when valueArray[41] is nonzero.
        for (columnFlag = 1; columnFlag <= valueColumns; columnFlag++) {
            setBoldFont(ba, pdfwriter, main.boldFont);
            fontSize = 11;
            headerText = functions.padSpaces(ba, 8);
            if (main.extraWidth > 0) {
                headerText = functions.padSpaces(ba, 7);
            }
            if (alignment > 8) {
                headerText = functions.padSpaces(ba, 15);
            }
            columnLeft = (short) (groupLevel + 5 + groupLevel * (columnFlag - 1) + pageSpacing);
            cellPadding2 = (short) ((columnFlag - 1) * 75 + 100 + leftMargin);
            labelLength = 5;
            if (main.extraWidth > 0) {
                labelLength = 6;
            }
            if (main.valueArray[columnFlag + 40] != 0.0F) {
                addReportLabel(ba, functions.left(ba, amountText, labelLength),
                    dataPanel, scrollView, columnLeft, cursorY, (short) 70,
                    rowTextSize, (short) 1, (short) 3, (short) 0, pdfwriter);
            }
        }
        // planText is "" after _process_globals, so this extra PDF step is taken only if it was
        // given more than one character elsewhere.
        if (planText.length() > 1) {
            pdfRowY = (short) (int) (pdfRowY + Double.parseDouble(getPdfLineHeight(ba)));
        }
        // Always true at this point; _buildreport then draws the sections, resetting both cursors
        // to 72.
        if (alignment == 21) {
            columnCount = 1;
            _buildreport(ba, dataPanel, scrollView, locationName, "OK", "Cancel", pdfwriter);
        }
        // Restores the valueArray[41] saved at the start.
        main.valueArray[41] = sortKey;
        PanelWrapper panel = dataPanel.getPanel();
        // The final height is screenRowY plus footerHeight plus 50, but never less than
        // minPanelHeight.
        panel.setHeight(screenRowY + main.footerHeight + 50);
        // Example: screenRowY 600 and footerHeight 40 give 690; if minPanelHeight is 800, the
        // panel becomes 800 instead.
        if (dataPanel.getPanel().getHeight() < main.minPanelHeight) {
            PanelWrapper shortPanel = dataPanel.getPanel();
            shortPanel.setHeight((int) main.minPanelHeight);
        }
        return "";
    }

	public static String getPdfLineHeight(BA _ba) throws Exception{ //get page counter
    	// Returns pdfLineHeight as text, 13 after _process_globals; every caller parses it back
    	// with Double.parseDouble.
    	return BA.NumberToString(pdfLineHeight);
	}
	//this function sets the bold font value for a pdf
	public static String setBoldFont(BA _ba, myPDFWriter _writer, String _font) throws Exception
	{
		BA processBa = _ba.processBA != null ? _ba.processBA : _ba;
		//                       if the user has not got a pro account and has not turned on all functionality, exit
		if (!Common.CallSubNew(processBa, main.getObject(), "IsFree").equals(false)) {
			if (!main._prounlocked) {
				return "";
			}
		}

		if (mostCurrent.mainInstance.itemValues[33] == 1)
		{
			if (_font.equals("Bold") || _font.equals("bold"))
			{
				_writer.setFont("Type1", "Courier-BoldOblique");
			} 

		}
		else if (mostCurrent.mainInstance.itemValues[33] == 0)
		{
			if (_font.equals("Bold") || _font.equals("bold"))
			{

				_writer.setFont("Times-Bold", "Courier-Bold");
			}

		}
		else if (mostCurrent.mainInstance.itemValues[33] == 2)
		{
			if (_font.equals("Bold") || _font.equals("bold"))
			{
				_writer.setFont("Type1", "Courier-Bold");

			}			
		}
		return "";
	}

    /**
     * Top of the last label in pixels, stored on both exits of addReportLabel.
     */
    public static short lastLabelTop = 0;
    /**
     * Character limit used when a caller passes maxlenght 0.
     */
    private static final int DEFAULT_MAX_LENGTH = 16;

/**
 * Adds one report cell to the screen panel and writes the same text to the PDF. The text is cut to
 * maxlenght characters (16 when 0), shrunk when it is an all-digit number over 999,999,999, and
 * placed at x2, y2 with the given width; the height argument is a text size, and the label is 6
 * more dip tall. The PDF line goes at x2 plus 50 or 70 and y = 750 - pdfRowY, after which
 * headerText and fontSize are reset.
 */
public static String addReportLabel(BA ba, String text,ScrollViewWrapper columnScroll, ActivityWrapper pg, short x2, short y2, short width, short height, short aligntype,short aligntype2,short maxlenght,myPDFWriter pdfWriter) throws Exception {
		columnLeft = 0;
		labelWidth = 0;
		labelHeight = 0;
        LabelWrapper lbl1 = new LabelWrapper();
        LabelWrapper lbl2 = new LabelWrapper();
        Reflection r = new Reflection();
		columnLeft = (short) 1;
        labelWidth = (short) (Common.DipToCurrent(320) * main.scaleFactor);
        // Example: height 11 gives 17 dip times scaleFactor.
        labelHeight = (short) (Common.DipToCurrent(6 + height) * main.scaleFactor);
        lbl1.Initialize(ba, "lbl");
        lbl2.Initialize(ba, "lbl1");
        String content = text;
        // A negative maxlenght matches neither test and keeps the full text.
        if (maxlenght==0 & text.length() > DEFAULT_MAX_LENGTH) {
            content = functions.left(ba, content, DEFAULT_MAX_LENGTH);
        }
        if (maxlenght>0 & text.length() > maxlenght) {
            content = functions.left(ba, content, (long) maxlenght);
        }
        lbl1.setText(BA.ObjectToCharSequence(content));
        lbl1.setTextColor(Common.Colors.White);
        // Commas are dropped before the digit test, so "1,234,567,890" is checked as ten digits.
        amountText2 = content.replace(",", "");
        short n = (short) amountText2.length();
        // flag is set when any character is not a digit
        boolean flag = false;
        int j = 1;
        while (j <= n) {
            // A character counts as a digit only when parseNumber followed by NumberToString gives
            // back the same character.
            if (!functions.mid(ba, amountText2, j, 1).equals(BA.NumberToString(functions.parseNumber(ba, functions.mid(ba, amountText2, j, 1))))) {
                flag = true;
            }
            j += (short) 1;
            j += (short) 0;
        }
        double amt;
        // Only all-digit texts longer than 9 characters are parsed, so a value is flagged as large
        // from 1,000,000,000 up.
        if (amountText2.length() <= 9 || flag) {
            amt = 0.0d;
        } else {
            amt = functions.parseNumber(ba, content);
        }
        int iLarge = 0;
        if (amt > 9.99999999E8d) {
            iLarge = 1;
        }
        // For a large value the text size drops by 1, the PDF size by 2 (12 becomes 10), and the
        // PDF x moves right by 10.
        height = (short) (height - iLarge);
        fontSize = (short) (fontSize - (iLarge * 2));
        lbl1.setTextSize((float) ((double) (height * main.scaleFactor) / main.fontScale));
        // aligntype 2 makes the label bold on screen; in the PDF, setBoldFont changes the font
        // only if main.boldFont is "Bold" or "bold".
        if (aligntype==2){
             lbl1.setTypeface(Common.Typeface.DEFAULT_BOLD);
        	setBoldFont(ba, pdfWriter, main.boldFont);
        }
        // aligntype2 1 is left, 2 is centre and 3 is right; any other value keeps the label's
        // default gravity.
        int SelectCaseVar = BA.switchObjectToInt(aligntype2, (short) 1,(short) 2,(short) 3);
        if (SelectCaseVar == 0) {
             lbl1.setGravity(Common.Gravity.LEFT);
        } else if (SelectCaseVar == 1) {
              lbl1.setGravity(Common.Gravity.CENTER);
        } else if (SelectCaseVar == 2) {
              lbl1.setGravity(Common.Gravity.RIGHT);
        }     
        // The page break is checked before y is computed, so a row that starts a new page is
        // written at the reset cursor.
        _checkpagebreak(ba, pdfWriter);
       // Since these are shorts, this is columnFlag <= screenRowY. With a footer, the label is
       // always added to the scroll panel.
       if (columnFlag < screenRowY + 1 || hasFooter) {
            // x and width are scaled with scaleFactor and y with heightScale; each helper returns
            // text that is parsed back and cast to int.
            columnScroll.getPanel().AddView(lbl1.getObject(), (int) Double.parseDouble(scaledDipString(ba, x2)), (int) Double.parseDouble(dipToPixels(ba, y2)), (int) Double.parseDouble(scaledDipString(ba, width)), (int) Double.parseDouble(dipToPixels(ba, labelHeight)));
        }
        r.Target = lbl1.getObject();
        r.RunMethod4("setPadding", new Object[]{Integer.valueOf(0), Integer.valueOf(Common.DipToCurrent(0)), Integer.valueOf(0), Integer.valueOf(Common.DipToCurrent(2))}, new String[]{"java.lang.int", "java.lang.int", "java.lang.int", "java.lang.int"});
        // A second label holds a copy of the text so the PDF string can be edited without changing
        // the screen label.
        lbl2.setText(BA.ObjectToCharSequence(lbl1.getText()));
        int column_Width = hasFooter ? 50 : 70;
       
        if (groupCount > 4 && groupCount < 9 && !hasFooter) {
            column_Width += marginLeft2 * columnFlag;
        }
        // Every "_____" is replaced with "____", so six underscores become five.
        if (functions.left(ba, lbl2.getText(), 5) .equals( "_____")) {
            lbl2.setText(BA.ObjectToCharSequence(lbl2.getText().replace("_____", "____")));
        }
        short x2a = (short) (x2 + (iLarge * 10));
        BA ba2 = ba.processBA == null ? ba : ba.processBA;
        // The free version without premium writes nothing to the PDF
        if (Common.CallSubNew(ba2, main.getObject(), "IsFree").equals(false) || main._prounlocked) {
            // Example: a row label at x2 50 goes to PDF x 120, a value at 195 goes to 265; with
            // pdfRowY 85 the y is 665.
            _appendtextpage(ba, pdfWriter, x2a + column_Width, 750 - pdfRowY, fontSize, headerText + lbl2.getText());
        }
        BA ba3 = ba.processBA == null ? ba : ba.processBA;
        // The locked free version leaves here without switching the PDF font, but it resets the
        // same shared headerText, fontSize and lastLabelTop as the normal exit.
        if (!Common.CallSubNew(ba3, main.getObject(), "IsFree").equals(false)) {
            if (!main._prounlocked) {
                headerText = "";
                fontSize = (short) 12;
                lastLabelTop = (short) Double.parseDouble(dipToPixels(ba, y2));
                return "";
            }
        }
        // The font is always left as Times here, which is why callers set the font again before
        // their next row.
        pdfWriter.setFont("Times-Bold","Times-Roman");
        headerText = "";
        fontSize = (short) 12;
        lastLabelTop = (short) Double.parseDouble(dipToPixels(ba, y2));
        return "";
    }

/**
 * Sums main.itemInputs from index rows to start, inclusive. For example, rows=2 and start=4 adds
 * indices 2, 3 and 4. It returns 0 when rows > start.
 */
public static double sumRange(BA ba, int rows, int start) throws Exception {
        if (rows > start) {
            return 0.0d;
        }
        double s = 0.0d;
        int summer = rows;
        // Both bounds are inclusive and must be valid indices of main.itemInputs; _buildreport
        // sums items 1 to 340 and each category's first to last item.
        while (summer <= start) {
            double d = s;
            double d2 = main.itemInputs[summer];
            s = (double) (d + d2);
            summer++;
        }
        return s;
    }

    public static String dipToPixels(BA ba, short value) throws Exception {
        // Example: 72 dip at density 2 with heightScale 1 gives "144".
        return BA.NumberToString(Common.DipToCurrent(value) * main.heightScale);
    }

public static short sectionCount = 0;

public static String remarkText = "";
}
/*******************************************************************************
 * End of reportdata class
 ******************************************************************************/
