/*
 * Empty subclass giving s6.a_2 SingleAuthenticateDraft, like SingleAuthenticateDraftToken.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.authenticate.SingleAuthenticateDraft;

public final class SingleAuthenticateDraftCopyToken extends s6.a_2<SingleAuthenticateDraft> {
}
