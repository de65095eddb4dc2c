package f.f.b;

// Stand-in for the app's shrunk copy of the Kotlin runtime: its null checks.
public final class f_2 {

// Throws when a non-null parameter is null, naming it.
public static void c(Object value, String paramName) {
	if (value == null) {
		throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
	}
}

// Throws when the value of the named expression is null.
public static void b(Object value, String expression) {
	if (value == null) {
		throw new IllegalStateException(expression + " must not be null");
	}
}

}
