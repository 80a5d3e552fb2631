/*
 * Two-argument function that records an Integer and a String into two UploadKey holders, so a
 * caller can capture both values from a callback and read them afterwards.
 */
package app.download;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import refs.UploadKey;

public final class PairAssigner extends Lambda implements Function2 {
    public final UploadKey integerRef;
    public final UploadKey stringRef;

    public PairAssigner(UploadKey uploadKey, UploadKey uploadKey2) {
        super(2);
        this.integerRef = uploadKey;
        this.stringRef = uploadKey2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument may be null but must be an Integer; the name must not be null.
        Integer vat_amount = (Integer) obj;
        String name = (String) obj2;
        NullChecks.checkNotNullParameter(name, "name");
        integerRef.value = vat_amount;
        stringRef.value = name;
        return Unit.INSTANCE;
    }
}
