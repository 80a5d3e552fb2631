// Stand-in for a Firestore SDK pair holder (library internals, no job reaches them): two values that are read and replaced in place (a
// reference set's two indexes, or a stream and its observer).
package support;

public final class DialogBottomSheetBinding {
    public Object first;
    public Object second;

    public DialogBottomSheetBinding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
