/*
 * Wraps a single session identifier as a value object, with equality, hash code and text form all
 * taken from that identifier alone.
 */
package app.session2;

import checks.NullChecks;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // A null identifier is rejected here, which lets hashCode call sessionId.hashCode()
        // without a null check.
        NullChecks.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails that = (SessionDetails)other;
            return NullChecks.areEqual(this.sessionId, that.sessionId);
        }
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
