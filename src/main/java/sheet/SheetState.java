/*
 * Lists four sheet states: open and closed, plus the transitional opening and closing.
 */
package sheet;

public enum SheetState {
    Open, Close, Opening,Closing
}
