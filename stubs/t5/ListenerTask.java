// Stand-in for Firebase Realtime Database's listener task (firebase-database, AAR only), minified name
// t5.ListenerTask: tells a token-change listener the new token (null: none).
package t5;

import r5.ChangeListener;

public final class ListenerTask implements Runnable {
    public final ChangeListener listener;
    public final String token;
    public final int kind;

    public ListenerTask(ChangeListener listener, String token, int kind) {
        this.listener = listener;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onTokenChange(token);
    }
}
