package com.peltavio.planmode;

/**
 * Code module; none of its members is used by the rest of the program.
 */
public class charts {
	private static charts mostCurrent = new charts();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public static String _process_globals() throws Exception {
		return "";
	}
}
