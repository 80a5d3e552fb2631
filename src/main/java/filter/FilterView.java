package filter;

/**
 * The seller filter screen as its presenter and API callbacks see it; they reach it through its
 * activity.
 */
public interface FilterView {
}
