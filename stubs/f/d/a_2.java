package f.d;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

// Stand-in for the app's shrunk copy of the Kotlin runtime: a collection over an array.
public final class a_2<T> extends AbstractCollection<T> {

private final T[] values;

public a_2(T[] values, boolean isVarargs) {
	this.values = values;
}

public Iterator<T> iterator() {
	return Arrays.asList(values).iterator();
}

public int size() {
	return values.length;
}

}
