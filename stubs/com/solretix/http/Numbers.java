// Stand-in for the bundled com.solretix SDK's obfuscation arithmetic helper (library internals, no job
// reaches them): mix(a, b, c, m) is (a - b - c) mod m.
package com.solretix.http;

public final class Numbers {
    private Numbers() {
    }

    public static final class Mixer {
        private Mixer() {
        }

        public static int mix(int a, int b, int c, int modulus) {
            return (a - b - c) % modulus;
        }
    }
}
