/*
 * Empty final subclass giving s6.a_2 the argument SingleAuthenticateDraft.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.authenticate.SingleAuthenticateDraft;

public final class SingleAuthenticateDraftToken extends s6.a_2<SingleAuthenticateDraft> {
}
