// Stand-in for the reCAPTCHA client (a Google anti-abuse service, not rebuilt): a check of an
// action always passes here and answers at once with a token made on this machine.
package app.recaptcha;

import android.content.Context;

import app.verification.RecaptchaResult;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class RecaptchaClient {
    private RecaptchaClient() {
    }

    /** Hands onResult a TaskResult whose result is the RecaptchaResult for action. */
    public static void execute(Context context, String action, Function1 onResult) {
        onResult.invoke(new TaskResult(new RecaptchaResult(new RecaptchaToken(action + ":" + UUID.randomUUID()))));
    }
}
