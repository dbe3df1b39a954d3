/* Stand-in for the B4A runtime's B4AClass (not the original library): base of a B4A class instance. */
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;
	}
}
