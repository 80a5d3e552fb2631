package app.network;

/**
 * Timeouts (milliseconds) and the read buffer size (bytes) of HTTP requests.
 */
public enum NetworkConfig {
    /**
     * 30000 ms is 30 seconds, for both timeouts.
     */
    HTTP_READ_TIMEOUT(30000),
    HTTP_CONNECT_TIMEOUT(30000),
    /**
     * 8192 bytes is 8 KiB per read.
     */
    READ_BYTE(8192);

    private final int value;

    NetworkConfig(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
