/*
 * SlotBase subclass carrying one AtomicReference that starts at null, so its value can be read and
 * replaced atomically.
 */
package coroutine;

import java.util.concurrent.atomic.AtomicReference;

import internal.SlotBase;

public final class ResultHolder extends SlotBase {
    public final AtomicReference reference = new AtomicReference((Object) null);
}
