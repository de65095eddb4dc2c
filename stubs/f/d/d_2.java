package f.d;

import java.util.Collections;
import java.util.List;

// Stand-in for the app's shrunk copy of the Kotlin runtime: the empty list.
public final class d_2 {

public static final List b_4 = Collections.EMPTY_LIST;

}
