// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), J0_2:
// a plain holder of the fields that the code reads and writes (a: connected flag; b-f: client, keys, account, scopes, manager).
package com.braintreepayments.api;

public class J0_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
