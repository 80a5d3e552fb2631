package app.util;

/**
 * What a mention text watcher tells its screen: show or hide the mention suggestions.
 */
public interface SuggestionVisibilityListener {
    /**
     * True shows the suggestions and false hides them.
     */
    void displaySuggestions(boolean show);
}
