/*
 * Provides a fragment base that wraps each subclass's content view in a CoordinatorLayout, shows
 * styled snackbars and a blocking progress dialog, and launches camera and gallery pickers. Every
 * picker flow launches through one shared launcher, and the `launcherType` recorded just before
 * each launch decides which `onReceived…` hook gets the result. The context and activity are
 * cached in onAttach, the launcher is registered in T, and the root layout and dialog are built in
 * onCreateView. Launching or showing UI before those steps have run fails on the `lateinit` or
 * `!!` fields. The many one-line aliases all forward to a few core methods.
 */
package app.ui.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.bumptech.glide.Glide
import com.galnebex.authentic_detective.R
import com.galnebex.authentic_detective.customUI.ATextView

import d.a_2

import C.b_2

import c.h_2

import picker.PhotoPicker

import app.download.AlertStyle
import app.download.DialogUtils
import app.ui.launchers.BaseImagePickerActivity

@SuppressLint("MissingSuperCall")
abstract class BaseFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // Which camera or gallery flow the shared launcher result belongs to
    private var launcherType: PickerLauncher? = null
    /**
     * Set once in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var requireContext: Context
        private set
    lateinit var requireActivity: FragmentActivity
        private set
    /**
     * Holds the one StartActivityForResult launcher used by all camera and gallery launches, so
     * results are told apart only by `launcherType`.
     */
    private lateinit var genericActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * MediaStore row created by launchImageCapture; it is copied into the camera result because
     * the capture app writes to it but returns no URI.
     */
    private var pendingImageUri: Uri? = null
    /**
     * Built in onCreateView; showLoading and dismissLoading assume it exists, since
     * isFragmentReady does not check it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Snackbar anchor created in onCreateView; showSnackbar dereferences it with `!!`.
     */
    private var rootLayout: CoordinatorLayout? = null

    /**
     * Passed to Snackbar.make as a custom duration in milliseconds, so messages stay for three
     * seconds.
     */
    private val snackbarDuration = 3000
    private val defaultMode = AppCompatDelegate.MODE_NIGHT_NO

    /**
     * Sets the same video type on both branches as launchVideoCapture, so picked and recorded
     * videos both reach onReceivedSingleVideoFromGallery.
     */
    fun pickVideo() {
        val intent = if (PhotoPicker.isAvailable(requireContext)) {
            launcherType = PickerLauncher.CAMERA_LAUNCHER_FOR_VIDEO
            ActivityResultContracts.PickVisualMedia().P(
                requireContext,
                PickVisualMediaRequest().apply { a = ActivityResultContracts.PickVisualMedia.VideoOnly }
            )
        } else {
            launcherType = PickerLauncher.CAMERA_LAUNCHER_FOR_VIDEO
            // Fallback when the system photo picker is unavailable: a plain pick from the external
            // video collection.
            Intent(Intent.ACTION_PICK).apply {
                setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
            }
        }
        // Requires the launcher registered in T; calling this earlier throws because the field is
        // lateinit.
        genericActivityLauncher.launch(intent)
    }

    fun resolveString(i1: Int): String {
        return requireContext.resources.getString(i1)
    }

    fun formatString(i1: Int, arg: String): String {
        return requireContext.resources.getString(i1, arg)
    }

    /**
     * Always uses the oops_title string as the title and the three-second duration; `z1` is passed
     * through unchanged.
     */
    fun showErrorMessage(i1: Int, msgType: AlertStyle, z1: Boolean) {
        showSnackbar(resolveString(R.string.oops_title), resolveString(i1), snackbarDuration, msgType, z1)
    }

    fun showSnackbar(s: String, errorMsg: String, i1: Int, msgType: AlertStyle, z1: Boolean) {
        // Returns without showing anything when the fragment is detached or its activity is
        // finishing.
        if (!isFragmentReady()) return

        val snackbar = Snackbar.make(rootLayout!!, errorMsg, i1)
        val snackbarView = snackbar.view as Snackbar.SnackbarLayout
        val layoutParams = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM
        // Forces the snackbar to the bottom of the CoordinatorLayout created in onCreateView.
        snackbarView.rootView.layoutParams = layoutParams
        snackbarView.setBackgroundColor(Color.TRANSPARENT)

        // Clears the default text and action views so that only the custom layout added below is
        // shown; the transparent background lets its own tinted background show through.
        snackbarView.removeAllViewsInLayout()

        val customView = LayoutInflater.from(requireActivity).inflate(R.layout.snackbar_custom_message, null, false)
        // Lifts the message 50 dp above the bottom: at density 2.75 this is 137.5, truncated to
        // 137 px.
        customView.setPadding(0, 0, 0, (50 * G().displayMetrics.density).toInt())

        val snackbarTitle: ATextView = customView.findViewById(R.id.snackbar_title)
        // Success messages leave the title blank, so only the description appears; every other
        // style shows `s` as the title.
        if (msgType != AlertStyle.SUCCESS) {
            snackbarTitle.text = s
            snackbarTitle.setTextColor(b_2.a(requireContext, msgType.textColor))
        } else {
            snackbarTitle.text = ""
        }

        val snackbarDescription: ATextView = customView.findViewById(R.id.snackbar_description)
        snackbarDescription.text = errorMsg
        // The same `textColor` of `msgType` colors the description, the close icon and the message
        // icon, so each style looks consistent.
        snackbarDescription.setTextColor(b_2.a(requireContext, msgType.textColor))

        val closeButton: ImageView = customView.findViewById(R.id.snackbarClose)
        closeButton.setOnClickListener { snackbar.dismiss() }
        closeButton.setColorFilter(b_2.a(requireContext, msgType.textColor), PorterDuff.Mode.SRC_IN)

        val messageIcon: ImageView = customView.findViewById(R.id.snackbar_icon)
        messageIcon.setImageResource(msgType.icon)
        messageIcon.setColorFilter(b_2.a(requireContext, msgType.textColor), PorterDuff.Mode.SRC_IN)

        val snackbarBackground: LinearLayout = customView.findViewById(R.id.snackbarBackground)
        snackbarBackground.backgroundTintList = ContextCompat.getColorStateList(requireContext, msgType.bgColor)
        // SRC mode replaces the background drawable's color with the style's `bgColor` instead of
        // blending the two.
        snackbarBackground.backgroundTintMode = PorterDuff.Mode.SRC

        snackbarView.addView(customView)
        snackbar.show()
    }

    fun showMessage(errorMsg: String, msgType: AlertStyle, z1: Boolean) {
        showSnackbar(resolveString(R.string.oops_title), errorMsg, snackbarDuration, msgType, z1)
    }

    /**
     * Must only be called after onCreateView has built the dialog.
     */
    fun showLoading() {
        if (!isFragmentReady()) return
        loadingDialog!!.show()
    }

    /**
     * Opens this app's system settings page, where the user can grant camera permission after
     * declining it; the "package:" URI selects the app.
     */
    fun requestCameraAccess() {
        DialogUtils.showDialog(requireContext) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                data = Uri.parse("package:" + requireContext.packageName)
            }
            requireContext.startActivity(intent)
        }
    }

    /**
     * Final so subclasses cannot skip caching the context and activity that every helper here
     * reads.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        requireContext = l0()
        requireActivity = k0()
    }

    final override fun T(savedInstanceState: Bundle?) {
        super.T(savedInstanceState)
        // Registered once here; the `when` routes each result by the type set by the most recent
        // launch, so starting a second flow before the first returns reroutes the first result.
        genericActivityLauncher = j0(ActivityResultCallback<ActivityResult> { result ->
            when (launcherType) {
                PickerLauncher.CAMERA_LAUNCHER_FOR_IMAGE -> {
                    // The capture app writes into the row from launchImageCapture and returns no
                    // URI of its own, so the inserted row's URI is copied into the result. When
                    // the result has no intent, a new one is created to carry it.
                    val captured = (result.data ?: Intent()).apply { data = pendingImageUri }
                    onReceivedSingleImageFromGallery(ActivityResult(result.resultCode, captured))
                }
                // Gallery results need no change because the picked URI is already in the result
                // intent.
                PickerLauncher.GALLERY_LAUNCHER_FOR_SINGLE_IMAGE -> onReceivedSingleImageFromGallery(result)
                PickerLauncher.CAMERA_LAUNCHER_FOR_VIDEO -> onReceivedSingleVideoFromGallery(result)
                // Multi-image picks come back through this launcher as a raw ActivityResult, not
                // through the List<Uri> callback below.
                PickerLauncher.GALLERY_LAUNCHER_FOR_MULTI_IMAGE -> onReceiveMultipleImagesFromGallery(result)
                else -> Unit
            }
        }, ActivityResultContracts.StartActivityForResult())

        // This callback acts only for the multi-image type and ignores all others.
        j0(ActivityResultCallback<List<Uri>> { uris ->
            when (launcherType) {
                PickerLauncher.GALLERY_LAUNCHER_FOR_MULTI_IMAGE -> onReceivedMultiImages(uris)
                else -> Unit
            }
        }, a_2(1))
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wrapping the content in a CoordinatorLayout gives showSnackbar its parent and the bottom
        // gravity it sets.
        rootLayout = CoordinatorLayout(inflater.context, null)
        rootLayout!!.layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Subclasses supply their content through createContentView or the two-argument
        // onCreateView; this method itself is final.
        rootLayout!!.addView(createContentView(inflater, rootLayout!!))

        loadingDialog = Dialog(inflater.context)
        // A transparent window background leaves only the progress layout visible.
        loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog!!.setContentView(R.layout.progress_dialog)
        // Not cancelable, so back presses and outside taps do not close it; only dismissLoading
        // does.
        loadingDialog!!.setCancelable(false)

        val progressImage = loadingDialog!!.findViewById<ImageView>(R.id.progressImage)
        Glide.b(D())
            .d(this)
            .g()
            .H(R.raw.circle_progress)
            .E(progressImage)
        return rootLayout
    }

    // Lifecycle callbacks only mark the call as handled
    override fun V() {
        C_3 = true
    }

    final override fun W() {
        C_3 = true
    }

    final override fun X() {
        C_3 = true
    }

    override fun b0() {
        C_3 = true
    }

    override fun c0() {
        C_3 = true
    }

    override fun e0() {
        C_3 = true
    }

    override fun f0() {
        C_3 = true
    }

    override fun g0(view: View) {
    }

    /**
     * Returns false instead of throwing when a lateinit field is not yet set or any check raises,
     * so callers can use it as a guard before attach.
     */
    fun isFragmentReady() = try {
        D() != null && B() != null && !requireActivity.isFinishing
    } catch (e: Exception) {
        false
    }

    // Subclasses name their content view createContentView or onCreateView; each form calls the other.
    open fun createContentView(inflater: LayoutInflater, container: CoordinatorLayout): View = onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: CoordinatorLayout): View = createContentView(inflater, container)

    /**
     * Default hooks do nothing; subclasses override the ones for the flows they launch.
     */
    protected open fun onReceivedSingleImageFromGallery(result: ActivityResult){}

    protected open fun onReceiveMultipleImagesFromGallery(result: ActivityResult) {}

    protected open fun onReceivedSingleVideoFromGallery(result: ActivityResult) {}

    protected open fun onReceivedMultiImages(mediaUri: List<Uri>) {
    }

    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * When the system photo picker is available this returns true without checking storage
     * permission, since that picker grants access to what the user picks.
     */
    fun hasGalleryPermission(): Boolean =
        PhotoPicker.isAvailable(requireContext) ||
                ContextCompat.checkSelfPermission(requireContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED


    fun dismissLoading() {
        if (!isFragmentReady()) return
        loadingDialog!!.dismiss()
    }

    /**
     * Inserts an empty image row first and passes its URI as EXTRA_OUTPUT, so the camera writes
     * the full image there. If the insert returns null, the result reaches the hook with null
     * data.
     */
    fun launchImageCapture() {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, System.currentTimeMillis().toString())
            put(MediaStore.Images.Media.DESCRIPTION, "From Camera")
        }
        pendingImageUri = requireContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri)
        }
        launcherType = PickerLauncher.CAMERA_LAUNCHER_FOR_IMAGE
        genericActivityLauncher.launch(intent)
    }

    fun launchVideoCapture() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // When no app can handle video capture, nothing is launched and no hook is called.
        if (intent.resolveActivity(requireContext.packageManager) != null) {
            launcherType = PickerLauncher.CAMERA_LAUNCHER_FOR_VIDEO
            genericActivityLauncher.launch(intent)
        }
    }

    /**
     * `i1` is the photo picker's item limit; the ACTION_PICK fallback has no limit and returns
     * whatever the gallery app allows.
     */
    fun pickMultipleImages(i1: Int) {
        val intent = if (PhotoPicker.isAvailable(requireContext)) {
            ActivityResultContracts.PickMultipleVisualMedia(i1).P(
                requireContext,
                PickVisualMediaRequest().apply { a = ActivityResultContracts.PickVisualMedia.ImageOnly }
            )
        } else {
            Intent(Intent.ACTION_PICK).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                // Local-only restricts the fallback picker to items already on the device.
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
        // Both branches return through the shared launcher, so results reach
        // onReceiveMultipleImagesFromGallery.
        launcherType = PickerLauncher.GALLERY_LAUNCHER_FOR_MULTI_IMAGE
        genericActivityLauncher.launch(intent)
    }

    // The same helpers under the names that subclasses and callbacks call them by.

    fun getAppContext(): Context = requireContext

    fun getHostActivity(): FragmentActivity = requireActivity

    open fun hideLoading() = dismissLoading()

    fun hideProgressDialog() = dismissLoading()

    fun showLoader() = showLoading()

    fun showProgress() = showLoading()

    fun showAlertRes(i1: Int, msgType: AlertStyle, z1: Boolean) = showErrorMessage(i1, msgType, z1)

    fun showMessageRes(i1: Int, msgType: AlertStyle, z1: Boolean) = showErrorMessage(i1, msgType, z1)

    fun showMessage(i1: Int, msgType: AlertStyle, z1: Boolean) = showErrorMessage(i1, msgType, z1)

    fun showFragmentMessageRes(i1: Int, msgType: AlertStyle, z1: Boolean) = showErrorMessage(i1, msgType, z1)

    fun showMessageAt(i1: Int, msgType: AlertStyle, z1: Boolean) = showErrorMessage(i1, msgType, z1)

    fun showAlert(i1: Int, msgType: AlertStyle, z1: Boolean) = showErrorMessage(i1, msgType, z1)

    fun showAlert(errorMsg: String, msgType: AlertStyle, z1: Boolean) = showMessage(errorMsg, msgType, z1)

    fun showFragmentMessage(errorMsg: String, msgType: AlertStyle, z1: Boolean) = showMessage(errorMsg, msgType, z1)

    fun showDefaultMessage(errorMsg: String, msgType: AlertStyle, z1: Boolean) = showMessage(errorMsg, msgType, z1)

    fun showError(errorMsg: String, msgType: AlertStyle, z1: Boolean) = showMessage(errorMsg, msgType, z1)

    /**
     * An expired session is the host screen's to handle: it asks the user to sign in again.
     */
    fun showSessionExpired() {
        // Only a BaseImagePickerActivity host handles this; with any other host, nothing happens.
        if (!isFragmentReady()) return
        (requireActivity as? BaseImagePickerActivity)?.showSessionExpired()
    }

    fun onSessionExpired() = showSessionExpired()

    fun handleSessionError() = showSessionExpired()

    fun showSessionError() = showSessionExpired()

    fun showAppInfo() = showSessionExpired()

    fun hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // returns.
        val focused = requireActivity.currentFocus ?: return
        val manager = requireContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /**
     * Registers a caller-chosen contract and callback in the same way as the shared launcher in T.
     */
    fun <I, O> registerFragmentResult(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): h_2<I> =
        j0(callback, contract)

    fun openCameraForImage() = launchImageCapture()

    fun openCameraForVideo() = launchVideoCapture()

    fun openGalleryForSingleImage() = pickSingleImage()

    fun openGalleryForVideo() = pickVideo()

    /**
     * Results go to onReceivedSingleImageFromGallery unchanged, unlike camera captures, which have
     * their URI filled in.
     */
    fun pickSingleImage() {
        val intent = if (PhotoPicker.isAvailable(requireContext)) {
            ActivityResultContracts.PickVisualMedia().P(
                requireContext,
                PickVisualMediaRequest().apply { a = ActivityResultContracts.PickVisualMedia.ImageOnly }
            ).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                putExtra(MediaStore.EXTRA_OUTPUT, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
            }
        } else {
            // Fallback gallery pick limited to external images stored on the device.
            Intent(Intent.ACTION_PICK).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            }
        }
        launcherType = PickerLauncher.GALLERY_LAUNCHER_FOR_SINGLE_IMAGE
       genericActivityLauncher.launch(intent)
   }
}
