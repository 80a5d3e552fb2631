// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// a holder that A0_2 only stores.
package com.solretix.http;

public class t_2 {
}
