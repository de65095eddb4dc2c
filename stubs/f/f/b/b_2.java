package f.f.b;

// Stand-in for the app's shrunk copy of the Kotlin runtime: a class reference backed by a Java class.
public interface b_2 {

// The Java class this reference stands for.
Class<?> a();

}
