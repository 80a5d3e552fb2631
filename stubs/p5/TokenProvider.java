// Stand-in for Firebase Realtime Database's auth/app-check token provider (firebase-database, AAR only),
// minified name p5.TokenProvider: kind says which token it serves, current holds the provider
// object once one is available (none is, here).
package p5;

import java.util.concurrent.atomic.AtomicReference;

import t5.Provider;

public final class TokenProvider implements Provider {
    public final int kind;
    public final AtomicReference<Object> current = new AtomicReference<>();

    public TokenProvider(int kind) {
        this.kind = kind;
    }
}
