/*
 * Single-method callback that receives a Strings response.
 */
package app.listener;

import app.results.Strings;

public interface ResultCallback {

    void onResult(Strings response);
}
