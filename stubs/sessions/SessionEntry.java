// Stand-in for Firebase Installations' stored installation entry (library internals, no job reaches them):
// its auth token and when it was made and how long it lasts, in seconds.
package sessions;

public class SessionEntry {
    public String authToken;
    public long createdAtSeconds;
    public long expiresInSeconds;
}
