// Stand-in for Firebase Installations' FirebaseInstallations (library internals, no job reaches them): no installation is registered here.
package installations;

public class InstallationsClient {
    public static final Object lock = new Object();
    public boolean registered;

    public void registerOrRefresh(boolean forceRefresh) {
        synchronized (lock) {
            registered = true;
        }
    }
}
