package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import com.rootsoft.pdfwriter.myPDFWriter;

public class reportdata {
	private static reportdata mostCurrent = new reportdata();
public static short pageCounter = 0;
	
}
