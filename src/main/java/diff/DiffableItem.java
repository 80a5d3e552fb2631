package diff;

/**
 * A list item that tells a diff whether another item is the same entry and whether its shown
 * content is unchanged.
 */
public interface DiffableItem {

    /**
     * True when other is the same entry, even if its shown content has changed.
     */
    boolean isItemSame(Object other);

    boolean isContentSame(Object other);
}
