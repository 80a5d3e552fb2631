/*
 * Returns its String argument unchanged after a null check on it. FIRST and SECOND behave the
 * same, because both cases of the id switch do identical work.
 */
package app.ralriza;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StringPassThrough extends Lambda implements Function1 {
    public final int id;
    public static final StringPassThrough FIRST = new StringPassThrough(0);
    public static final StringPassThrough SECOND = new StringPassThrough(1);

    public StringPassThrough(int i) {
        super(1);
        this.id = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException. A null argument passes the
        // cast and fails at the null check.
        String str = (String) obj;
        switch (this.id) {
            case 0:
                NullChecks.checkNotNullParameter(str, "it");
                return str;
            default:
                NullChecks.checkNotNullParameter(str, "it");
                return str;
        }
    }
}
