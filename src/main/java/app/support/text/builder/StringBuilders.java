/*
 * Static factory; each newBuilder call returns a fresh, separate StringBuilder.
 */
package app.support.text.builder;

public final class StringBuilders {

// A builder that starts with the given text.
public static StringBuilder newBuilder(String text) {
	return new StringBuilder(text);
}

}
