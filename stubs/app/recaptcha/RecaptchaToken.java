// Stand-in for the reCAPTCHA token (Google service) carried by a passed check.
package app.recaptcha;

public final class RecaptchaToken {
    public final String value;

    public RecaptchaToken(String value) {
        this.value = value;
    }
}
