// Stand-in for Cloud Firestore's internal EventManager.ListenOptions (firebase-firestore, AAR only),
// reached by the code inlined from Query.get(): the options of a snapshot listener.
package L5;

public final class ListenSettings {
    public boolean includeDocumentMetadataChanges;
    public boolean includeQueryMetadataChanges;
    public boolean waitForSyncWhenOnline;
}
