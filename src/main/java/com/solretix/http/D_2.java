/*
 * Abstract ArrayList that also declares S0_2 and List and adds no members.
 */
package com.solretix.http;

import java.util.ArrayList;
import java.util.List;

public abstract class D_2 extends ArrayList implements S0_2, List {
}
