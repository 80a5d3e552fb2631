/*
 * Exposes one shared instance, created once when the interface is initialized.
 */
package app.http2;

import com.solretix.http.P_2;

public interface Defaults {

  P_2 instance = new P_2();
}
