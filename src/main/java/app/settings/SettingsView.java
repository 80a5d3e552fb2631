package app.settings;

/**
 * Marker type for the settings view; it declares no members.
 */
public interface SettingsView {
}
