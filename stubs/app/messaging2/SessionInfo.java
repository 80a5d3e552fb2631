// Stand-in for the Play services measurement client's app metadata parcel (library internals, no job
// reaches them).
package app.messaging2;

public class SessionInfo {
    public String appId;
}
