/* Stand-in for the B4A runtime's AbsObjectWrapper (not the original library): a wrapper around one object. */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper<Object>) wrapper).setObject(o);
		return wrapper;
	}

	public void setObject(T o) {
		object = o;
	}

	public T getObject() {
		return object;
	}
}
