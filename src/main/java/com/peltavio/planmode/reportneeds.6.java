package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class reportneeds {
	private static reportneeds mostCurrent = new reportneeds();

	public static short charCount = 0;

	public static String getFontMode(anywheresoftware.b4a.BA _ba) throws Exception {
		return BA.NumberToString(charCount);
	}

	public static String applyBoldFont(anywheresoftware.b4a.BA _ba, com.rootsoft.pdfwriter.myPDFWriter _pdf,
			String _style) throws Exception {
		// Calls from a service or receiver context carry processBA; otherwise the given BA is used
		// for the CallSubNew lookup.
		BA activityBa = _ba.processBA != null ? _ba.processBA : _ba;
		// In the free version fonts are only changed when main.pdfLongOne is set
		if (!Common.CallSubNew(activityBa, main.getObject(), "IsFree").equals(false) && !main.pdfLongOne) {
			return "";
		}
		// main.itemValues[33] selects the font set used in the report
		if (main.itemValues[33] == 1.0f) {
			// Only "Bold" and "bold" match; "BOLD" does not, and a null style throws.
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Type1", "Courier-BoldOblique");
			}
		} else if (main.itemValues[33] == 0.0f) {
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Times-Bold", "Courier-Bold");
			}
		} else if (main.itemValues[33] == 2.0f) {
			if (_style.equals("Bold") || _style.equals("bold")) {
				_pdf.setFont("Type1", "Courier-Bold");
			}
		}
		return "";
	}

	public static String applyFontStyle(anywheresoftware.b4a.BA _ba, com.rootsoft.pdfwriter.myPDFWriter _pdf,
			String _style) throws Exception {
		BA activityBa = _ba.processBA != null ? _ba.processBA : _ba;
		// In the free version fonts are only changed when main.pdfLongOne is set
		if (!Common.CallSubNew(activityBa, main.getObject(), "IsFree").equals(false) && !main.pdfLongOne) {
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
				_pdf.setFont("Times-Bold", "Times-Bold");
			} else {
				_pdf.setFont("Type1", "Times-Roman");
			}
		}
		return "";
	}

}
