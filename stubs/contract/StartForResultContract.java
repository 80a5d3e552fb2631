// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult (AAR-only library), under another renamed name
// the code creates it by.
package contract;

import androidx.activity.result.contract.ActivityResultContracts;

public class StartForResultContract extends ActivityResultContracts.StartActivityForResult {
}
