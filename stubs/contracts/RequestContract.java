// Stand-in for AndroidX ActivityResultContracts.RequestPermission (AAR-only library), under the renamed name the code
// creates it by: kind 1 asks for one permission and hands back whether it was granted; any other kind asks for an
// array of permissions and hands back the grant of each.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RequestContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract delegate;

    public RequestContract(int kind) {
        delegate = kind == 1 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
