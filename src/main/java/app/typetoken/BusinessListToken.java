/*
 * Empty final subclass giving s6.a_2 the argument ArrayList<Business>.
 */
package app.typetoken;

import com.galnebex.authentic_detective.model.business.Business;

import java.util.ArrayList;

public final class BusinessListToken extends s6.a_2<ArrayList<Business>> {
}
