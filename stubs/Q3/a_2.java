// Stand-in for a minified Play services class (sign-in options, with a shared default; library internals,
// no job reaches them).
package Q3;

public class a_2 {
    public static final a_2 a = new a_2();
}
