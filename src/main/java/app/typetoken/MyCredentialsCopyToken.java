/*
 * Empty subclass giving s6.a_2 MyCredentials, same as MyCredentialsToken.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.credential.MyCredentials;

public final class MyCredentialsCopyToken extends s6.a_2<MyCredentials> {
}
