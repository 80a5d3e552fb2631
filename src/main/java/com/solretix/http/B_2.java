/*
 * Serializable value with two public string fields and no behaviour.
 */
package com.solretix.http;

import java.io.Serializable;

public final class B_2 implements Serializable {
    public String a;
    public String b;
}
