/*
 * Names the two shapes a reveal may take: a circle or a rounded rectangle.
 */
package app.reveal;

public enum RevealShape {
    CIRCLE,
    ROUNDED_RECTANGLE;
}
