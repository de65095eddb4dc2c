package f.h;

// Stand-in for the app's shrunk copy of the Kotlin runtime: the class reference type.
public interface a_2<T> {
}
