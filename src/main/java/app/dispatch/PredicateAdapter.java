/*
 * Adapts other matching objects to java.util.function.Predicate, chosen by kind. Kinds 0 to 4 cast
 * the delegate to Function1 and unbox its Boolean result. Any other kind treats the delegate as a
 * KeyMatcher and tests whether a KeyedItem's key equals the matcher's key.
 */
package app.dispatch;

import entries.KeyMatcher;
import entries.KeyedItem;
import entries.KeyedStore;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object delegate;

    public PredicateAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                Function1 function = (Function1) delegate;
                NullChecks.checkNotNullParameter(function, "$tmp0");
                // A delegate result that is not a Boolean throws ClassCastException here.
                return (Boolean) function.invoke(obj);
            default:
                KeyMatcher matcher = (KeyMatcher) delegate;
                KeyedItem item = (KeyedItem) obj;
                return item.key.equals(matcher.key);
        }
    }
}
