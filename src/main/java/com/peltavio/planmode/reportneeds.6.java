package com.peltavio.planmode;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class reportneeds {
	private static reportneeds mostCurrent = new reportneeds();

	public static short charCount = 0;

}
