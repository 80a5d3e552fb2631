// Stand-in for a minified Play services class (client settings; library internals, no job reaches them).
package u3;

import android.accounts.Account;

public class f_2 {
    public final Account account;
    public final Object scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final Object signInOptions;

    public f_2(Account account, q.g_2 scopes, String realClientPackageName, String realClientClassName, Q3.a_2 signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
