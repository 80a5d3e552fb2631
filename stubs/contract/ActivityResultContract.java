// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult (AAR-only library), under the renamed name the
// code creates it by: launches an Intent and hands back the ActivityResult.
package contract;

import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityResultContract extends ActivityResultContracts.StartActivityForResult {
}
