/* Stand-in for the B4A runtime's RuntimePermissions (not the original library); no member is used. */
package anywheresoftware.b4a.objects;

public class RuntimePermissions {
}
