/* Stand-in for the Reflection library (not the original library): calls a method of Target by name. */
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object RunMethod(String name) throws Exception {
		return Target.getClass().getMethod(name).invoke(Target);
	}

	/** Types are class names; "java.lang.int" and the like name primitives. */
	public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = types[i].equals("java.lang.int") ? int.class
					: types[i].equals("java.lang.float") ? float.class : Class.forName(types[i]);
		return Target.getClass().getMethod(name, classes).invoke(Target, args);
	}
}
