package app.network;

/**
 * Status codes that a request reports besides the server's own.
 */
public enum HttpStatusCode {
    /** The request failed before any reply was read. */
    HTTP_STATUS_FAILED(-1);

    private final int code;

    /**
     * -1 cannot clash with a server's status code, which is always three digits.
     */
    HttpStatusCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
