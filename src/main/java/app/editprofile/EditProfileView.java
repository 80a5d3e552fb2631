package app.editprofile;

/**
 * The edit-profile screen as its presenter sees it; the presenter and its callbacks reach the
 * screen's messages and loading state through BaseImagePickerActivity.
 */
public interface EditProfileView {
}
