package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata {
	private static reportdata mostCurrent = new reportdata();
public static short pageCounter = 0;
	public static String getPageCounter(BA _ba) throws Exception{ //get page counter
    	return BA.NumberToString(pageCounter);
	}
	//this function sets the bold font value for a pdf
	public static String setBoldFont(BA _ba, myPDFWriter _writer, String _font) throws Exception
	{
		// Falls back to the given BA when it has no process-level BA.
		BA processBa = _ba.processBA != null ? _ba.processBA : _ba;
		//                       if the user has not got a pro account and has not turned on all functionality, exit
		if (!Common.CallSubNew(processBa, main.getObject(), "IsFree").equals(false)) {
			if (!main.allFunctionality) {
				return "";
			}
		}

		// Only the values 0, 1 and 2 in itemValues[33] change the writer; any other value leaves
		// the current font in place.
		if (mostCurrent.mainInstance.itemValues[33] == 1)
		{
			// Only "Bold" and "bold" match, so "BOLD" sets nothing here.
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
		// Always returns an empty string, whether or not a font was set.
		return "";
	}

	
}
