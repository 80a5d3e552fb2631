// Stand-in for the bundled com.solretix SDK's obfuscation arithmetic helper (library internals, no job
// reaches them): subtractMod(a, b, c, m) is (a - b - c) mod m.
package counters;

public final class CounterMath {
    private CounterMath() {
    }

    public static int subtractMod(int a, int b, int c, int modulus) {
        return (a - b - c) % modulus;
    }
}
