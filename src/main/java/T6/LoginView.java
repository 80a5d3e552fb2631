package T6;

/**
 * Marker type for the login view; it declares no members.
 */
public interface LoginView {
}
