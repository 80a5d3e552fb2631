/*
 * Empty final subclass giving s6.a_2 the type argument Business.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.business.Business;

public final class BusinessToken extends s6.a_2<Business> {
}
