// Stand-in for a minified class of the bundled com.solretix SDK: the app only names its class.
package com.solretix.a;

public class d0_2 {
}
