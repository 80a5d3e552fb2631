/*
 * Empty subclass giving s6.a_2 ArrayList<Business>, same as BusinessListToken.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.business.Business;

import java.util.ArrayList;

public final class BusinessListCopyToken extends s6.a_2<ArrayList<Business>> {
}
