/*
 * Value type wrapping a uid that may be null; equality and hashing depend on that uid alone.
 */
package app.auth;

public final class User2 {
    /**
     * EMPTY has a null uid, so it equals any other User2 whose uid is null.
     */
    public static final User2 EMPTY = new User2(null);
    public final String uid;

    public User2(String uid) {
        this.uid = uid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || User2.class != obj.getClass()) {
            return false;
        }
        String otherUid = ((User2) obj).uid;
        String ownUid = this.uid;
        return ownUid != null ? ownUid.equals(otherUid) : otherUid == null;
    }

    public final int hashCode() {
        String ownUid = this.uid;
        if (ownUid != null) {
            return ownUid.hashCode();
        }
        // A null uid hashes to 0, which matches equals treating two null uids as equal.
        return 0;
    }

    public final String toString() {
        return "User(uid:" + this.uid + ")";
    }
}
