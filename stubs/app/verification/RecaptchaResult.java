// Stand-in for the reCAPTCHA check result (Google service): the token of a passed check.
package app.verification;

import app.recaptcha.RecaptchaToken;

public final class RecaptchaResult {
    public final RecaptchaToken token;

    public RecaptchaResult(RecaptchaToken token) {
        this.token = token;
    }
}
