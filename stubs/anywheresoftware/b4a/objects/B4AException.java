/* Stand-in for the B4A runtime's exception object (not the original library). */
package anywheresoftware.b4a.objects;

public class B4AException {
}
