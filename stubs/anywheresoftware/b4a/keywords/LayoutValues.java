/* Stand-in for the B4A runtime's LayoutValues (not the original library): the screen a layout is loaded on. */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;
}
