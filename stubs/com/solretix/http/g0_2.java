// Stand-in for a minified class of the bundled com.solretix SDK: the app only creates it or names
// its class, so it has no members.
package com.solretix.http;

public class g0_2 {
}
