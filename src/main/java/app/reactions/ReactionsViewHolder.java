/*
 * Mutable holder for the ReactionsView reached by the reactions request callback.
 */
package app.reactions;

public final class ReactionsViewHolder {
    public ReactionsView view;
}
