package app.network;

/**
 * HTTP request methods; toString gives the method name.
 */
public enum RequestMethod {
    /**
     * Renaming a constant changes the method name its toString yields.
     */
    GET,
    POST
}
