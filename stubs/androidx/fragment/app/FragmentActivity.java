// Stand-in for AndroidX FragmentActivity (AAR-only library): the activity base that hosts fragments; the work is
// done in x_2, the name under which the minified code refers to this class.
package androidx.fragment.app;

public class FragmentActivity extends x_2 {
}
