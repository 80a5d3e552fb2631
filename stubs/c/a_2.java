// Stand-in for AndroidX ActivityResult (AAR-only library) under the minified name the code also uses: a is the
// result code, b the returned data. Every result of StartActivityForResult is one.
package c;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class a_2 extends ActivityResult {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
        this.a = resultCode;
        this.b = data;
    }
}
