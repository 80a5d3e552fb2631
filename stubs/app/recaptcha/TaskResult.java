// Stand-in for the result wrapper that the reCAPTCHA client (Google service) hands its callback.
package app.recaptcha;

public final class TaskResult {
    public final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }
}
