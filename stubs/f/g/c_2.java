package f.g;

// Stand-in for the app's shrunk copy of the Kotlin runtime: an int range, last included.
public final class c_2 {

// The empty range.
public static final c_2 e = new c_2(1, 0);

public final int first;
public final int last;

public c_2(int first, int last) {
	this.first = first;
	this.last = last;
}

}
