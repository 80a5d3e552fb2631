/*
 * Empty interface; SignUpCallback casts its instances to activity classes.
 */
package app.signup;

public interface SignUpView {
}
