package app.settings;

import navigation.ActivityNavigator;

/**
 * Holds the settings view so network callbacks can report back to the screen.
 */
public final class SettingsPresenter extends ActivityNavigator {

    public SettingsView view;
}
