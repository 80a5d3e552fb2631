package fonts;

/**
 * The weights that the app's text views draw in, each with its font file under assets/fonts/.
 */
public enum FontStyle {
    /**
     * Each path must match a file name under assets/fonts/ exactly, including case.
     */
    NORMAL("regular.ttf"),
    MEDIUM("medium.ttf"),
    SEMI_BOLD("semibold.ttf"),
    BOLD("bold.ttf");

    private final String path;

    FontStyle(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
