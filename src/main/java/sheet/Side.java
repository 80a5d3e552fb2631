/*
 * Lists the four sides: left, right, top and bottom.
 */
package sheet;

public enum Side {
    Left, Right, Top, Bottom
}
