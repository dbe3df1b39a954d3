/* Stand-in for the B4A runtime's LayoutValues (not the original library): only its type is used. */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
