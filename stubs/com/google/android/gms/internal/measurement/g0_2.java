// Stand-in for the minified Play services measurement initialization parameters; only its type is used.
package com.google.android.gms.internal.measurement;

public class g0_2 {
}
