// Stand-in for the Firestore SDK's CredentialsProvider (library internals, no job reaches them).
package app.rpc;

import tasks.SuccessTaskResult;
import tokens.AuthToken;

public abstract class BaseTokenProvider {
    public abstract SuccessTaskResult getToken();

    public abstract void onTokenChanged(AuthToken token);

    public abstract void clear();
}
