/*
 * Receives an upload's outcome: a bare failure signal, or the uploaded key.
 */
package app.upload;

public interface UploadCallback {
    void onFailure();

    void onUploaded(String s);
}
