package app.guestprofile;

/**
 * The guest profile screen as its presenter sees it; the presenter and its callbacks reach the
 * screen's messages and loading state through BaseImagePickerActivity, and its data through
 * GuestProfileActivity.
 */
public interface ViewContract {
}
