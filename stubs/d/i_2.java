// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult (AAR-only library) under the minified name the
// code also uses.
package d;

import androidx.activity.result.contract.ActivityResultContracts;

public class i_2 extends ActivityResultContracts.StartActivityForResult {
}
