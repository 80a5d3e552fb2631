/*
 * Empty final subclass giving s6.a_2 the type argument MyCredentials.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.credential.MyCredentials;

public final class MyCredentialsToken extends s6.a_2<MyCredentials> {
}
