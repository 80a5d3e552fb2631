/*
 * Empty final subclass giving s6.a_2 the argument ArrayList<AuthenticateNowBuilder>.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;

import java.util.ArrayList;

public final class AuthenticateNowListToken extends s6.a_2<ArrayList<AuthenticateNowBuilder>> {
}
