/*
 * A raw-typed ArrayList subclass that adds no members or behavior.
 */
package com.solretix.http;

import java.util.ArrayList;

public final class ResultList extends ArrayList {
}
