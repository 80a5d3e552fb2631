/*
 * Screen operations the authentication presenter and its upload callback call: listing brands and
 * categories, adding or clearing uploaded images, showing messages and starting an upload.
 */
package app.authenticate.listeners;

import android.net.Uri;

import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;

import java.util.ArrayList;

public interface AuthenticateView {
    public void addUploadedImage(UploadedImagesModel image);

    public void showBrandsAndCategories(ArrayList brands, ArrayList categories);

    public void clearUploads();

    public void showMessage(String message);

    public void showWarning(String message);

    public void startUpload(Uri uri);
}
