/*
 * Either reports success to an AuthView or scrolls a ChatActivity's list, depending on the type
 * code given at construction. Code 0 ignores its argument and calls onResult(true). Any other code
 * reads its argument as a Number and scrolls the activity's recyclerList to that position.
 * MarkDeletedLambda uses code 0 for its task's success.
 */
package app.chat;

import checks.NullChecks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.ui.binding.FabListBinding;

import com.galnebex.authentic_detective.activity.chat.ChatActivity;

public final class ScrollOrDismissLambda extends Lambda implements Function1 {
    public final int $type;
    public final Object $this_with;

    public ScrollOrDismissLambda(int i, Object obj) {
        super(1);
        this.$type = i;
        this.$this_with = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$type;
        Object obj2 = this.$this_with;
        switch (i) {
            case 0:
                Void result = (Void) obj;
                ((AuthView) obj2).onResult(true);
                break;
            default:
                // An argument of 9 scrolls to the tenth row.
                int intValue = ((Number) obj).intValue();
                FabListBinding fabListBinding = ((ChatActivity) obj2).binding;
                // A null binding is reported through throwUninitializedProperty, and the throw
                // null stops the method from going on to use it.
                if (fabListBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                fabListBinding.recyclerList.scrollToPosition(intValue);
                break;
        }
        return unit;
    }
}
