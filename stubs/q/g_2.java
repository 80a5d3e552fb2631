// Stand-in for a minified AndroidX collection class (an array set; library internals, no job reaches them).
package q;

public class g_2 {
}
