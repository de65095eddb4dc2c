package f.j;

// Stand-in for the app's shrunk copy of the Kotlin runtime: string search.
public final class a_2 {

// Index of other in $receiver from startIndex on, -1 if none.
public static int d(String $receiver, String other, int startIndex, boolean ignoreCase) {
	for (int index = Math.max(startIndex, 0); index <= $receiver.length() - other.length(); ++index) {
		if ($receiver.regionMatches(ignoreCase, index, other, 0, other.length())) {
			return index;
		}
	}
	return -1;
}

}
