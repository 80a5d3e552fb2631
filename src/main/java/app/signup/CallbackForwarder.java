package app.signup;

import adapters.AdapterClickCallback;

import checks.NullChecks;

import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;

/**
 * Wraps a P8.l_2 function as an AdapterClickCallback; every index behaves the same and passes the
 * result straight to function.c.
 */
public final class CallbackForwarder implements AdapterClickCallback {
    public final int index;
    public final P8.l_2 callback;

    public CallbackForwarder(int i, P8.l_2 function) {
        this.index = i;
        this.callback = function;
    }

    @Override
    public final void onResult(Object result) {
        int index = this.index;
        P8.l_2 function = this.callback;
        // The branches differ only in index; each one requires a non-null function and forwards
        // the result unchanged.
        switch (index) {
            case 0:
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(function, "$tmp0");
                function.c(result);
                break;
            case 1:
                NullChecks.checkParameter(function, "$tmp0");
                function.c(result);
                break;
            case 2:
                NullChecks.checkParameter(function, "$tmp0");
                function.c(result);
                break;
            case 3:
                NullChecks.checkParameter(function, "$tmp0");
                function.c(result);
                break;
            default:
                NullChecks.checkParameter(function, "$tmp0");
                function.c(result);
                break;
        }
    }
}
