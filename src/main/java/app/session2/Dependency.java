/*
 * Holds a mutex together with an optional subscriber and compares two holders by both values. The
 * subscriber starts as null and is a public mutable field, so changing it after the object is
 * placed in a hash-based collection changes its hash code and equality.
 */
package app.session2;

import checks.NullChecks;

import media.MediaPicker;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class Dependency {
    public final Mutex mutex;
    public MediaPicker subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Dependency)) {
            return false;
        } else {
            Dependency that = (Dependency)other;
            if (!NullChecks.areEqual(this.mutex, that.mutex)) {
                return false;
            } else {
                return NullChecks.areEqual(this.subscriber, that.subscriber);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The mutex hash is multiplied by 31 and the subscriber hash is added, with 0 used for a
        // null subscriber, so two holders with equal mutexes and no subscriber hash alike.
        int result = this.mutex.hashCode() * 31;
        MediaPicker subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
