/* Stand-in for the DateUtils library module (not the original library): only its type is used. */
package b4a.example;

public class dateutils {
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
}
