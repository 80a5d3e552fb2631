package certificate;

/**
 * Marks a screen that hosts a profile's certificate list; the list asks nothing of its host.
 */
public interface CertificateAdapter {
}
