// Stand-in for a minified interface of the bundled com.solretix SDK that its list type (D_2)
// declares; the app calls none of its members.
package com.solretix.http;

public interface S0_2 {
}
