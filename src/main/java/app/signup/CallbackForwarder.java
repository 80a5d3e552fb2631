/*
 * Lets a Kotlin one-argument function stand in where an AdapterClickCallback or a task success
 * listener is expected. onSuccess hands its result to onResult, which checks the stored function
 * for null and then calls it. The function's return value is discarded, and the stored index never
 * changes what happens.
 */
package app.signup;

import adapters.AdapterClickCallback;

import checks.NullChecks;

import com.google.android.gms.tasks.OnSuccessListener;

import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;

/**
 * Wraps a Function1 as an AdapterClickCallback and as a task's success listener; every index
 * behaves the same and passes the result straight to function.invoke.
 */
public final class CallbackForwarder implements AdapterClickCallback, OnSuccessListener {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackForwarder(int i, kotlin.jvm.functions.Function1 function) {
        this.index = i;
        this.callback = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // Routing through onResult keeps both callback interfaces on one code path.
        onResult(result);
    }

    @Override
    public final void onResult(Object result) {
        int index = this.index;
        kotlin.jvm.functions.Function1 function = this.callback;
        // All five branches are identical, so any int index, negative or above 3 included, runs
        // the same check and invoke.
        switch (index) {
            case 0:
                NullChecks.checkParameter(function, "$tmp0");
                function.invoke(result);
                break;
            case 1:
                NullChecks.checkParameter(function, "$tmp0");
                function.invoke(result);
                break;
            case 2:
                NullChecks.checkParameter(function, "$tmp0");
                function.invoke(result);
                break;
            case 3:
                NullChecks.checkParameter(function, "$tmp0");
                function.invoke(result);
                break;
            default:
                NullChecks.checkParameter(function, "$tmp0");
                function.invoke(result);
                break;
        }
    }
}
