// Stand-in for AndroidX ActivityResultContracts (AAR-only library): the standard contracts the app launches.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the intents and parses the results of the standard contracts; permission results come
 * from the grant arrays carried in the returned intent.
 */
public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    public static class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new c.a_2(resultCode, intent);
        }
    }

    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        static Intent requestIntent(String[] permissions) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions);
        }

        @Override
        public Intent createIntent(Context context, String[] input) {
            return requestIntent(input);
        }

        @Override
        public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (String permission : input) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return null;
                granted.put(permission, true);
            }
            return new SynchronousResult<>(granted);
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> result = new LinkedHashMap<>();
            if (resultCode != Activity.RESULT_OK || intent == null) return result;
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || grants == null) return result;
            for (int i = 0; i < permissions.length && i < grants.length; i++) {
                result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }

    public static class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String input) {
            return RequestMultiplePermissions.requestIntent(new String[]{input});
        }

        @Override
        public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
            return context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED ? new SynchronousResult<>(true) : null;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) return false;
            int[] grants = intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
            return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {

        public interface VisualMediaType {
            String mimeType();
        }

        public static final VisualMediaType ImageOnly = () -> "image/*";
        public static final VisualMediaType VideoOnly = () -> "video/*";
        public static final VisualMediaType ImageAndVideo = () -> null;

        /**
         * Only the platform version is checked here; AndroidX also treats the picker as available
         * through SDK extensions on some older releases.
         */
        public static boolean isPhotoPickerAvailable() {
            return Build.VERSION.SDK_INT >= 33;
        }

        static Intent pickerIntent(PickVisualMediaRequest input) {
            String mimeType = input.getMediaType().mimeType();
            Intent intent;
            if (isPhotoPickerAvailable()) {
                intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                if (mimeType == null) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            intent.setType(mimeType != null ? mimeType : "*/*");
            return intent;
        }

        @Override
        public Intent createIntent(Context context, PickVisualMediaRequest input) {
            return pickerIntent(input);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) return null;
            if (intent.getData() != null) return intent.getData();
            List<Uri> uris = PickMultipleVisualMedia.uris(intent);
            return uris.isEmpty() ? null : uris.get(0);
        }
    }

    public static class PickMultipleVisualMedia extends ActivityResultContract<PickVisualMediaRequest, List<Uri>> {
        private final int maxItems;

        /**
         * maxItems is taken as given; AndroidX rejects values not above one and, on the photo
         * picker, values beyond the platform limit.
         */
        public PickMultipleVisualMedia(int maxItems) {
            this.maxItems = maxItems;
        }

        @Override
        public Intent createIntent(Context context, PickVisualMediaRequest input) {
            Intent intent = PickVisualMedia.pickerIntent(input);
            if (PickVisualMedia.isPhotoPickerAvailable()) {
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems);
            } else {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            return intent;
        }

        static List<Uri> uris(Intent intent) {
            List<Uri> result = new ArrayList<>();
            if (intent.getData() != null) result.add(intent.getData());
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null && !result.contains(uri)) result.add(uri);
                }
            }
            return result;
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) return new ArrayList<>();
            return uris(intent);
        }
    }
}
