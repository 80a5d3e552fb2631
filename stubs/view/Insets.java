// Stand-in for AndroidX WindowInsetsCompat (library internals, no job reaches them): the system window insets.
package view;

public class Insets {
    private final int left;
    private final int top;
    /**
     * No bottom, unlike AndroidX.
     */
    private final int right;

    public Insets(int left, int top, int right) {
        this.left = left;
        this.top = top;
        this.right = right;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }
}
