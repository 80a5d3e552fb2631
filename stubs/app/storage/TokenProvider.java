// Stand-in for Firebase's instance-id token source (library internals, no job reaches them).
package app.storage;

public interface TokenProvider {
    String getToken() throws Exception;
}
