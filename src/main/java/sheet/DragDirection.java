/*
 * Lists the four drag directions: up, bottom, left and right.
 */
package sheet;

public enum DragDirection {
    DragToUp, DragToBottom, DragToLeft, DragToRight
}
