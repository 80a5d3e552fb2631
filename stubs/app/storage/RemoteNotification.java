// Stand-in for Firebase Cloud Messaging's RemoteMessage.Notification (firebase-messaging, AAR only),
// under the name the code imports: the title and body of a push's notification part.
package app.storage;

public final class RemoteNotification {
    public final String title;
    public final String body;

    public RemoteNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
