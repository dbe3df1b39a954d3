package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import b4a.example.dateutils;
import com.rootsoft.pdfwriter.myPDFWriter;

/**
 * Code module: all report state is held in static fields, shared by every caller in the process.
 */
public class reportdata
{
  private static reportdata mostCurrent = new reportdata();
  
  public static Object getObject()
  {
    // A code module has no instance to hand out, so any call here fails at run time.
    throw new RuntimeException("Code module does not support this method.");
  }
  
  public Common __c = null;
  public dateutils _dateutils = null;
  public main _main = null;
  public main mainModule = null;
  public main mainInstance = null;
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
  
  public static String _appendtextpage(BA ba, myPDFWriter _mypdfwriter, int _textx, int _texty, int _fontsizeid, String _content)
    throws Exception
  {
    // Calls into main go through the process BA when there is one, and fall back to the given BA
    // otherwise.
    BA ba1 = ba.processBA != null ? ba.processBA : ba;
    

    // In the free version, text is only written once the full version is unlocked
    if (!Common.CallSubNew(ba1, main.getObject(), "IsFree").equals(false) && !main._prounlocked) {
      // Both paths return an empty string, so callers cannot tell whether any text was written.
      return "";
    }
    
    _mypdfwriter.addText(_textx, _texty, _fontsizeid, _content);
    return "";
  }
  
  public static String _checkpagebreak(BA ba, myPDFWriter _mypdfwriter)
    throws Exception
  {
    BA ba1 = ba.processBA == null ? ba : ba.processBA;
    

    // Same gate as _appendtextpage. Any IsFree result other than Boolean false counts as free, and
    // without the unlock no page break or header is produced and currentY is left untouched.
    if (!Common.CallSubNew(ba1, main.getObject(), "IsFree").equals(false) && !main._prounlocked) {
      return "";
    }
    
    // Start a new page once the current line passes the bottom of the page
    if (currentY > 700) {
      // The check is strict, so 700 stays on this page and 701 breaks. currentY goes back to 40
      // before the new page and header are written.
      currentY = 40;
      _mypdfwriter.newPage();
      writeReportHeader(ba, _mypdfwriter);
    }
    
    return "";
  }
  

  public static String reportTitle = "";
  public static int labelLength = 0;
  public static int pageSpacing = 0;
  public static int fieldCount = 0;
  public static short leftMargin = 0;
  public static short rightMargin = 0;
  public static short topMargin = 0;
  public static short bottomMargin = 0;
  public static short pageNumber = 0;
  public static String amountText = "";
  public static StringBuilderWrapper reportBuilder = null;
  public static short columnWidth0 = 0;
  public static short columnWidth1 = 0;
  public static short columnWidth2 = 0;
  public static short columnWidth3 = 0;
  public static short columnWidth4 = 0;
  public static short columnLeft = 0;
  public static short columnWidth6 = 0;
  public static short labelWidth = 0;
  public static short labelHeight = 0;
  public static short leftX = 0;
  public static short cursorY = 0;
  public static short labelWidth2 = 0;
  public static short pageCounter = 0;
  public static short rowHeight6 = 0;
  public static short rowHeight7 = 0;
  public static short cellPadding0 = 0;
  /**
   * Vertical position on the current page. _checkpagebreak resets it but never advances it.
   */
  public static short currentY = 0;
  public static short cellPadding2 = 0;
  public static short cellPadding3 = 0;
  public static short cellPadding4 = 0;
  public static short cellPadding5 = 0;
  public static short cellPadding6 = 0;
  public static short cellPadding7 = 0;
  public static boolean hasFooter = false;
  public static short columnFlag = 0;
  public static String headerText = "";
  public static short fontSize = 0;

  public static int copyCount = 0;
  public static boolean landscapeMode = false;
  public static short pageBreakRows = 0;
  public static short itemCount = 0;
  public static short fontSize2 = 0;
  public static short columnCount = 0;
  public static String amountText2 = "";
  public static short alignment = 0;
  public static short[] columnFlags = null;
  public static String[] columnLabels = null;
  public static String[] columnFormats = null;
  public static String dateText = "";
  public static String timeText = "";
  public static String dataTitle = "";
  public static String planText = "";
  public static String ownerText = "";
  public static String noteText = "";
  public static String statusText = "";
  public static String summaryText = "";
  public static String footerText = "";
  public static float rowAmount = 0.0F;
  public static float offsetX = 0.0F;
  public static short marginTop2 = 0;
  public static String captionText = "";
  public static short sortKey = 0;
  public static short columnWidth = 0;
  public static short groupLevel = 0;
  public static short groupCount = 0;
  public static float scaleFactor = 0.0F;
  public static short marginLeft2 = 0;
  public static short columnWidth5 = 0;
  public static float ratioY = 0.0F;
  public static float offsetY = 0.0F;

    public static String writeReportHeader(BA ba, myPDFWriter pdfw) throws Exception {
        if (mostCurrent.mainModule.valueArray[35] == 0.0f) {
            if (Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "IsFree").equals(false) || mostCurrent.mainModule._prounlocked) {
                setNormalFont(ba, pdfw, mostCurrent.mainModule.currentTitle);
            }
            _appendtextpage(ba, pdfw, 30, 20, 8, "PlanMode Report " + DateTime.Date(DateTime.getNow()));
            dataTitle = mostCurrent.mainModule.menuName.trim();
            // Adds " & " only when both names are non-blank, so "A" and "B" give "A & B" but ""
            // and "B" give "B".
            if (!(dataTitle.equals("") || mostCurrent.mainModule.partnerName.trim().equals(""))) {
                dataTitle += " & ";
            }
            dataTitle += mostCurrent.mainModule.partnerName;
            // A non-blank custom title replaces the combined names.
            if (!mostCurrent.mainModule.customTitle.trim().equals("")) {
                dataTitle = mostCurrent.mainModule.customTitle;
            }
            // With no title, the "For" line is skipped.
            if (!dataTitle.equals("")) {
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
}
/*******************************************************************************
 * End of reportdata class
 ******************************************************************************/
