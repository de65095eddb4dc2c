package f.e;

// Stand-in for the app's shrunk copy of the Kotlin runtime: the platform's suppressed exceptions.
public class b_2 {

public static final b_2 a = new b_2();

// Adds exception to cause as suppressed.
public void a(Throwable cause, Throwable exception) {
	cause.addSuppressed(exception);
}

}
