/*
 * Empty final subclass giving s6.a_2 the argument Business, like BusinessToken.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.business.Business;

public final class BusinessCopyToken extends s6.a_2<Business> {
}
