/*
 * Lets the user pick extra photos for a certificate query, shows them in a three-column grid and
 * uploads them one at a time through an AuthenticatePresenter. Each picked image is saved to a
 * file, and its file Uri is added both to the adapter and to queuedImages. updateViews takes the
 * head of the queue, sets uploading, swaps the submit button for a progress bar and asks the
 * presenter to upload it. The presenter callbacks addUploadedImage and startUpload clear uploading
 * and call updateViews again, which starts the next queued image or brings back the submit button
 * once the queue is empty. showWarning writes the given string into the query and returns it, with
 * the adapter position, as the activity result. onCreate must run before the selection and upload
 * methods, because it creates the binding, presenter and adapter that they use.
 */
package com.galnebex.authentic_detective.activity.authenticate.addMorePhotos;

import checks.NullChecks;

import kotlin.Pair;

import collections.CollectionJoiner;
import app.readonly.ListUtils;

import app.dispatch.ActivityClickListener;
import app.dispatch.CallbackDispatcher;
import app.dispatch.FormatterFunctions;

import navigation.ActivityNavigator;

import app.review.IntentExtras;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.authenticate.listeners.ForumAdapter;

import app.authenticate.listeners.AuthenticatePresenter;

import app.authenticate.listeners.AuthenticateView;

import app.binding.AddPhotosBinding;

import app.ui.launchers.BaseImagePickerActivity;

import app.download.DialogUtils;

import utils.ArrayUtils;

import auth.AuthUtils;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.authenticate.QueueImageModel;
import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.certificates.RequestMoreImages;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Serves as the AuthenticateView for its presenter, which holds this activity only through the
 * weak reference set in onCreate.
 */
public final class AddMorePhotosActivity extends BaseImagePickerActivity implements AuthenticateView {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Built in onCreate only after every required child view has been found, so it stays null
     * until onCreate finishes.
     */
    public AddPhotosBinding binding;

    /**
     * Read from the launching intent in onCreate, or a new CertificateQuery when the extra is
     * absent or of another type; showWarning changes it and sends it back.
     */
    public CertificateQuery certificateQuery;

    public ForumAdapter adapter;

    /**
     * Taken from the intent extra with a default of 0 and returned unchanged in the result intent.
     */
    public int adapterPosition;

    public AuthenticatePresenter presenter;

    /**
     * True while one upload is in flight; it stops updateViews from starting a second upload at
     * the same time.
     */
    public boolean uploading;

    /**
     * Holds the UploadedImagesModel entries reported through addUploadedImage; updateViews checks
     * them against the adapter items to decide whether to enable submit.
     */
    public final ArrayList uploadedImages = new ArrayList();

    /**
     * First-in, first-out queue of QueueImageModel entries still waiting to upload; updateViews
     * removes the head when it starts that upload.
     */
    public final ArrayList queuedImages = new ArrayList();

    @Override
    public final void onImageSelected(final boolean isCancelled, Uri image) {
        Uri uri = null;
        try {
            // The picked image is saved to a file first (true and 30 are passed as they stand), so
            // the adapter and the queue hold that file's Uri and not the picked one.
            uri = Uri.fromFile(DialogUtils.saveImageToFile(this, image, true, 30));

            // The image is added to the adapter, then to the queue, and then updateViews runs,
            // which starts its upload at once if no other upload is in flight.
            adapter.addImages(ArrayUtils.arrayListOf(new Uri[]{uri}));
            queuedImages.add(new QueueImageModel(uri));

            updateViews();
        } catch (Exception e) {
            // Any exception from saving, adding or updateViews ends here with a short toast
            // (duration 0); if the exception comes after the queue add, the image stays queued.
            Toast.makeText(this, "The selected image is corrupted", 0).show();
        }

    }



    @Override
    public final void onImagesSelected(final ArrayList images) {
        // Each image is saved separately, so a corrupted one is skipped without losing the others.
        final ArrayList imageUriList = new ArrayList();
        boolean anyImagesCorrupted = false;
        Iterator iterator = images.iterator();

        while (iterator.hasNext()) {
            Uri uri;
            Uri image = (Uri) iterator.next();
            try {
                uri = Uri.fromFile(DialogUtils.saveImageToFile(this, image, true, 30));
                imageUriList.add(uri);
            } catch (Exception Ex) {
                // Only a flag is set here, so the toast below is shown at most once for the whole
                // batch.
                anyImagesCorrupted = true;
            }
        }

        if (anyImagesCorrupted) {
            Toast.makeText(this, "Some of the selected images are corrupted", 0).show();
        }

        ForumAdapter adapter = this.adapter;
        // The adapter gets a copy of the list of saved Uris.
        adapter.addImages(new ArrayList(imageUriList));

        ArrayList queuedImages = new ArrayList(ListUtils.sizeOrDefault(imageUriList));

        iterator = ((Iterable) imageUriList).iterator();

        while (iterator.hasNext()) {
            Uri singleImageUri = (Uri) iterator.next();
            // Example: with three images picked and one of them corrupted, two Uris reach the
            // adapter and two QueueImageModel entries are queued, in pick order, and one toast is
            // shown.
            queuedImages.add(new QueueImageModel(singleImageUri));
        }

        this.queuedImages.addAll(queuedImages);
        // Called only once after the whole batch is queued, so at most one upload starts here.
        this.updateViews();
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void showBrandsAndCategories(ArrayList brands, ArrayList categories) {
        // The parameters are only null-checked; nothing is shown on screen.
        NullChecks.checkParameterNotNull(brands, "brands");
        NullChecks.checkParameterNotNull(categories, "categories");
    }

    @Override
    public final void clearUploads() {
        // Empties both lists but leaves uploading and the adapter items as they are.
        uploadedImages.clear();
        queuedImages.clear();
    }

    @Override
    public final void addUploadedImage(UploadedImagesModel uploadedImage) {
        // Presenter callback after an upload; clearing uploading before updateViews lets the next
        // queued image start, or brings the submit button back when the queue is empty.
        this.uploadedImages.add(uploadedImage);

        this.uploading = false;
        this.updateViews();
    }

    @Override
    public final void showMessage(final String message) {
    }

    @Override
    public final void startUpload(Uri image) {
        NullChecks.checkParameterNotNull(image, "image");

        // Removes the given image from the adapter, then clears uploading and moves on to the next
        // queued image in the same way as addUploadedImage.
        this.adapter.removeImage(image);

        this.uploading = false;
        this.updateViews();
    }

    @Override
    public final void showWarning(String images) {
        NullChecks.checkParameterNotNull(images, "images");

        // Whether the string is stored with requestMoreImages or with images depends on how the
        // query was opened.
        if (this.certificateQuery.isRequestedMoreImages()) {
            this.certificateQuery.addRequestMoreImages(images);
        } else {
            this.certificateQuery.addImages(images);
        }

        this.certificateQuery.setRequestCompleted();

        Intent intent = new Intent();
        Bundle extras = NullChecks.bundleOf(new Pair[]{
                new Pair("AUTHENTICATE_QUERY_EXTRAS", this.certificateQuery),
                new Pair("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", Integer.valueOf(this.adapterPosition))});
        intent.putExtras(extras);

        // The result uses -1 (RESULT_OK) and the same two extra keys that onCreate reads, so the
        // caller gets back the changed query and its original position.
        this.setResult(-1, intent);
        this.finish();
    }

    /**
     * Has three cases: an empty queue restores the submit button; a non-empty queue with no upload
     * in flight starts the next upload; a non-empty queue during an upload leaves the buttons
     * unchanged. In every case it then scans the uploaded images.
     */
    public final void updateViews() {
        if (this.queuedImages.isEmpty()) {
            this.uploading = false;

            ATextView submitButton = (ATextView) this.binding.btnSubmit;

            submitButton.setVisibility(View.VISIBLE);
            ProgressBar progressBar = (ProgressBar) this.binding.btnProgress;
            progressBar.setVisibility(View.GONE);

        } else if (!this.uploading && !this.queuedImages.isEmpty()) {
            // Upload the next queued image, one at a time
            this.uploading = true;

            ATextView submitButton = (ATextView) this.binding.btnSubmit;

            submitButton.setVisibility(View.GONE);
            ProgressBar progressBar = (ProgressBar) this.binding.btnProgress;
            progressBar.setVisibility(View.VISIBLE);

            // The head is read before it is removed, so uploads run in the order the images were
            // queued; the token comes from AuthUtils on every call.
            presenter.uploadImage(this, ((QueueImageModel) this.queuedImages.get(0)).getImage(), AuthUtils.getToken(this));
            this.queuedImages.remove(0);
        }

        // Enable submit as soon as an uploaded image is still shown in the adapter
        Iterator iterator = (this.uploadedImages).iterator();
        // Labelled outer loop over uploadedImages; the inner scan jumps back here when an uploaded
        // image has no matching adapter item.
        nextUploaded:
        while (true) {
            Object adapterImages;
            UploadedImagesModel uploadedImage;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                uploadedImage = (UploadedImagesModel) iterator.next();
                adapterImages = adapter.getItems();
            } while (adapterImages instanceof Collection && ((Collection) adapterImages).isEmpty());

            Iterator imageIterator = ((Iterable) adapterImages).iterator();

            do {
                if (!imageIterator.hasNext()) {
                    continue nextUploaded;
                }
            } while (!NullChecks.areEqual((Uri) imageIterator.next(), uploadedImage.getUri()));

            AddPhotosBinding currentBinding = binding;
            ATextView submitButton = (ATextView) currentBinding.btnSubmit;
            // Example: with uploaded images A and B and adapter items [B], A finds no match and B
            // matches, so submit is enabled. Nothing here ever disables it again, and the loop
            // keeps going after a match.
            submitButton.setEnabled(true);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflatedView = this.getLayoutInflater().inflate(R.layout.add_photos, null, false);
        // i holds the ID of the view currently being looked up, so that if a lookup returns null,
        // the code after the nested ifs can name that view in its exception.
        int i = 2131361990;
        ATextView btnBack = (ATextView) NullChecks.findChildViewById(2131361990, inflatedView);
        if (btnBack != null) {
            i = 2131362051;
            ProgressBar btnProgress = (ProgressBar) NullChecks.findChildViewById(2131362051, inflatedView);
            if (btnProgress != null) {
                i = 2131362078;
                ATextView btnSubmit = (ATextView) NullChecks.findChildViewById(2131362078, inflatedView);
                if (btnSubmit != null) {
                    i = 2131362762;
                    LinearLayout rootNote = (LinearLayout) NullChecks.findChildViewById(2131362762, inflatedView);
                    if (rootNote != null) {
                        i = 2131362785;
                        LinearLayout rootRequestedPhotos = (LinearLayout) NullChecks.findChildViewById(2131362785, inflatedView);
                        if (rootRequestedPhotos != null) {
                            i = 2131362838;
                            ARecyclerView rvPhotos = (ARecyclerView) NullChecks.findChildViewById(2131362838, inflatedView);
                            if (rvPhotos != null) {
                                i = 2131363036;
                                ATextView tvBrand = (ATextView) NullChecks.findChildViewById(2131363036, inflatedView);
                                if (tvBrand != null) {
                                    i = 2131363081;
                                    ATextView tvModel = (ATextView) NullChecks.findChildViewById(2131363081, inflatedView);
                                    if (tvModel != null) {
                                        i = 2131363090;
                                        ATextView tvNote = (ATextView) NullChecks.findChildViewById(2131363090, inflatedView);
                                        if (tvNote != null) {
                                            i = 2131363118;
                                            ATextView tvRequestedPhotos = (ATextView) NullChecks.findChildViewById(2131363118, inflatedView);
                                            if (tvRequestedPhotos != null) {
                                                i = 2131363136;
                                                ATextView tvTitle = (ATextView) NullChecks.findChildViewById(2131363136, inflatedView);
                                                if (tvTitle != null) {
                                                    LinearLayout root = (LinearLayout) inflatedView;
                                                    // The root and the eleven child views found above
                                                    // are wrapped in the binding; the trailing 2 is
                                                    // passed as it stands.
                                                    this.binding = new AddPhotosBinding(
                                                            root, btnBack, btnProgress, btnSubmit, rootNote,
                                                            rootRequestedPhotos, rvPhotos, tvBrand, tvModel, tvNote,
                                                            tvRequestedPhotos, tvTitle, 2
                                                    );
                                                    LinearLayout contentView = (LinearLayout) inflatedView;
                                                    // The switch has only a default branch, so this
                                                    // branch always runs.
                                                    switch (2) {
                                                        default:
                                                            this.setContentView(contentView);
                                                            // Loads a color resource and applies it to the
                                                            // status bar.
                                                            int color = this.getResources().getColor(2131099693, null);
                                                            ActivityNavigator.setStatusBarColor(this, color);

                                                            {
                                                                if (!this.getIntent().hasExtra("AUTHENTICATE_QUERY_EXTRAS")) {
                                                                    // finish() does not return, so the rest of onCreate
                                                                    // still runs and falls back to a new
                                                                    // CertificateQuery below.
                                                                    this.finish();
                                                                }

                                                                Intent intent = this.getIntent();
                                                                CertificateQuery query;
                                                                // On API 33 and above the query is read through
                                                                // IntentExtras; on older versions it is read with
                                                                // getSerializableExtra and kept only if it is a
                                                                // CertificateQuery.
                                                                if (Build.VERSION.SDK_INT >= 33) {
                                                                    query = (CertificateQuery) IntentExtras.getAuthenticateQuery(intent);
                                                                } else {
                                                                    Serializable serializableExtra = intent.getSerializableExtra("AUTHENTICATE_QUERY_EXTRAS");
                                                                    query = serializableExtra instanceof CertificateQuery ?
                                                                            (CertificateQuery) serializableExtra :
                                                                            null;
                                                                }
                                                                this.certificateQuery = query == null ? new CertificateQuery() : query;

                                                                this.adapterPosition = this.getIntent().getIntExtra("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", 0);
                                                            }

                                                            // The presenter gets a weak reference, so it does
                                                            // not by itself keep this activity reachable.
                                                            WeakReference viewReference = new WeakReference(this);
                                                            AuthenticatePresenter authenticatePresenter = new AuthenticatePresenter();
                                                            authenticatePresenter.viewRef = viewReference;
                                                            this.presenter = authenticatePresenter;

                                                            TextView titleView = (ATextView) this.binding.tvTitle;
                                                            int value;
                                                            // The title text depends on whether the query is in
                                                            // the requested-more-images state.
                                                            if (this.certificateQuery.isRequestedMoreImages()) {
                                                                value = 2131951937;
                                                            } else {
                                                                value = 2131951983;
                                                            }

                                                            titleView.setText(this.getString(value));
                                                            TextView brandView = (ATextView) this.binding.tvBrand;
                                                            brandView.setText(this.certificateQuery.brandName());
                                                            TextView modelView = (ATextView) this.binding.tvModel;
                                                            modelView.setText(this.certificateQuery.modelName());

                                                            value = 0;
                                                            if (this.certificateQuery.isRequestedMoreImages()) {
                                                                // The note text is the request entries joined with
                                                                // "," through NOTE_EXTRACTOR, and the
                                                                // requested-photos text is joined the same way
                                                                // through ATTRIBUTES_TEXT_MAPPER; 30 is passed as it
                                                                // stands.
                                                                String note = CollectionJoiner.joinToString((Iterable) this.certificateQuery.requestMoreImages(), ",", null, null, FormatterFunctions.NOTE_EXTRACTOR, 30);
                                                                LinearLayout rootRequestedPhotos1 = (LinearLayout) this.binding.rootRequestedPhotos;
                                                                // This section is made visible (0 is VISIBLE) only
                                                                // in the requested state; otherwise it keeps the
                                                                // visibility set in the layout.
                                                                rootRequestedPhotos1.setVisibility(0);
                                                                TextView requestedPhotosView = (ATextView) this.binding.tvRequestedPhotos;
                                                                requestedPhotosView.setText(CollectionJoiner.joinToString((Iterable) this.certificateQuery.requestMoreImages(), ",", null, null, FormatterFunctions.ATTRIBUTES_TEXT_MAPPER, 30));
                                                                TextView noteView = (ATextView) this.binding.tvNote;
                                                                noteView.setText(note);

                                                                LinearLayout rootNote1 = (LinearLayout) this.binding.rootNote;
                                                                if (note.length() <= 0) {
                                                                    // An empty joined note gives 8 (GONE), which hides
                                                                    // the note row; any other note keeps value at 0 and
                                                                    // shows it.
                                                                    value = 8;
                                                                }

                                                                rootNote1.setVisibility(value);
                                                            }

                                                            CallbackDispatcher dispatcher = new CallbackDispatcher(0, this);
                                                            adapter = new ForumAdapter(dispatcher, 0);

                                                            ARecyclerView photosList = (ARecyclerView) this.binding.rvPhotos;
                                                            // Shows the photos in a grid with three columns.
                                                            photosList.setLayoutManager(new GridLayoutManager(this, 3));

                                                            ARecyclerView photosRecycler = (ARecyclerView) this.binding.rvPhotos;
                                                            photosRecycler.setAdapter(this.adapter);

                                                            if (this.certificateQuery.isRequestedMoreImages()) {
                                                                // Required attributes from every request are put
                                                                // into one list, duplicates included, and handed to
                                                                // the adapter.
                                                                ArrayList attributes = new ArrayList();

                                                                Iterator requestIterator = ((Iterable) this.certificateQuery.requestMoreImages()).iterator();

                                                                while (requestIterator.hasNext()) {
                                                                    RequestMoreImages request = (RequestMoreImages) requestIterator.next();
                                                                    attributes.addAll((Collection) request.requiredAttributes());
                                                                }

                                                                this.adapter.setAttributes(attributes);
                                                            }

                                                            ATextView backButton = (ATextView) this.binding.btnBack;
                                                            // Back and submit use the same listener class with
                                                            // this activity, told apart only by the integer 0 or
                                                            // 1.
                                                            backButton.setOnClickListener(new ActivityClickListener(this, 0));
                                                            ATextView submitButton = (ATextView) this.binding.btnSubmit;
                                                            submitButton.setOnClickListener(new ActivityClickListener(this, 1));

                                                            return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view lookup returned null; i still holds that view's ID, so
        // its resource name goes into the exception message.
        String resName = inflatedView.getResources().getResourceName(i);
        String message = "Missing required view with ID: "
                + resName;
        throw new NullPointerException(message);
    }


}
