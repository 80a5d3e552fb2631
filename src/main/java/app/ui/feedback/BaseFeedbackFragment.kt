/*
 * Wraps a subclass's content view in a full-size CoordinatorLayout so custom snackbars can be
 * pinned to the top of the fragment, and prepares a transparent, non-cancelable loading dialog
 * that plays an animated GIF. Subclasses supply only createContentView; most lifecycle callbacks
 * are final. onAttach caches the context and activity, and onCreateView creates both the
 * coordinator layout and the dialog. The snackbar and dialog helpers depend on both steps having
 * run, and isActivityReady checks attachment first.
 */
package app.ui.feedback

import app.download.AlertStyle
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import base.ViewContract
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.galnebex.authentic_detective.R
import com.galnebex.authentic_detective.customUI.ATextView

/**
 * Base class for feedback fragments. Feedback fragments give feedback to the user
 * through a loading dialog and custom snack bars.
 */
abstract class BaseFeedbackFragment: ViewContract() {


    /**
     * Length passed by showDefaultSnackbar and showSnackbarRes; Snackbar treats a positive length
     * as milliseconds, so messages stay three seconds.
     */
    private val duration = 3000
    /**
     * Anchor passed to Snackbar.make; it is null until onCreateView, so showing a snackbar earlier
     * fails on the !! in showSnackbar.
     */
    private var coordinatorLayout: CoordinatorLayout? = null
    /**
     * Exposed as a plain field for Java callers; a new dialog is built on each onCreateView and
     * dismissed in onDestroyView.
     */
    @JvmField var dialog: Dialog? = null

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException, which
     * isActivityReady catches.
     */
    lateinit var requireContext: Context
    lateinit var requireActivity: FragmentActivity

    /**
     * Override to create your own overlay view.
     */
    abstract fun createContentView(inflater: LayoutInflater, coordinatorLayout: CoordinatorLayout): View

    /**
     * Final so no subclass can skip caching the context and activity that requireSafeContext and
     * hideKeyboard read.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        this.requireContext = requireContext()
        this.requireActivity = requireActivity()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
            : View {

        // Root coordinator layout for snackbars.
        coordinatorLayout = CoordinatorLayout(inflater.context, null)
        // Filling the parent lets top-gravity snackbars span the whole fragment area.
        coordinatorLayout!!.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The subclass's view becomes the only child at creation, so snackbars are drawn over it.
        coordinatorLayout!!.addView(createContentView(inflater, coordinatorLayout!!))

        // Dialog windows.
        dialog = Dialog(inflater.context)
        // Make dialog background transparent.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close the dialog; only dismissDialog or
        // onDestroyView close it.
        dialog!!.setContentView(R.layout.default_loader)
        dialog!!.setCancelable(false)

        // Glide.with(this) binds the GIF load to this fragment's lifecycle.
        val imageEasterEgg = dialog!!.findViewById<ImageView>(R.id.imageEasterEgg)
        Glide.with(this)
            .asGif()
            .load(R.raw.large_smile_anim)
            .into(imageEasterEgg)

        return coordinatorLayout!!
    }

    /**
     * Shows snack bar with title and error message for the given [length].
     */
    fun showSnackbar(title: String?, errorMsg: String, length: Int, msgType: AlertStyle, padded: Boolean) {
        // Returns without showing anything when the fragment is detached or its activity is
        // finishing.
        if (!isActivityReady()) {
            return
        }

        // Create snack bar for custom error message.
        val snackbarMsg = Snackbar.make(coordinatorLayout!!, errorMsg, length)

        // Show the snack bar at the top with a transparent background.
        val snackbarLayout = snackbarMsg.view as Snackbar.SnackbarLayout
        // The cast holds because the snackbar was made on a CoordinatorLayout; TOP gravity moves
        // it off the default bottom edge.
        val slParams = snackbarLayout.layoutParams as CoordinatorLayout.LayoutParams
        slParams.gravity = Gravity.TOP
        snackbarLayout.rootView.layoutParams = slParams
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        // Clears the default text and action views so only the custom layout below is shown.
        snackbarLayout.removeAllViewsInLayout()

        val customSnackbarView = LayoutInflater.from(requireSafeContext()).inflate(R.layout.custom_snackbar, null, false)

        if (padded) {
            // Converts 120dp to pixels for bottom padding, e.g. density 2.0 gives 240 pixels.
            customSnackbarView.setPadding(0, 0, 0, (120 * resources.displayMetrics.density).toInt())
        }

        val tvSnackBarTitle: ATextView = customSnackbarView.findViewById(R.id.tvSnackBarTitle)
        // Success messages get an empty title; every other style shows the title in the style's
        // text color.
        if (msgType != AlertStyle.SUCCESS) {
            tvSnackBarTitle.text = title
            tvSnackBarTitle.setTextColor(ContextCompat.getColor(requireSafeContext(), msgType.getTextColor()))
        } else {
            tvSnackBarTitle.text = ""
        }

        val tvErrorMsg: ATextView = customSnackbarView.findViewById(R.id.tvErrorMsg)
        tvErrorMsg.text = errorMsg
        tvErrorMsg.setTextColor(ContextCompat.getColor(requireSafeContext(), msgType.getTextColor()))

        val imgCancel: ImageView = customSnackbarView.findViewById(R.id.ivCloseSnackBar)
        imgCancel.setOnClickListener { snackbarMsg.dismiss() }
        // SRC_IN keeps the icon's shape but fills it with the style's text color.
        imgCancel.setColorFilter(ContextCompat.getColor(requireSafeContext(), msgType.getTextColor()), PorterDuff.Mode.SRC_IN)

        val ivSnackbarIcon: ImageView = customSnackbarView.findViewById(R.id.ivSnackbarIcon)
        ivSnackbarIcon.setImageResource(msgType.getIcon())
        ivSnackbarIcon.setColorFilter(ContextCompat.getColor(requireSafeContext(), msgType.getTextColor()), PorterDuff.Mode.SRC_IN)

        // Tints the whole custom view with the style's background color; SRC mode replaces the
        // drawable's own color.
        customSnackbarView.backgroundTintList = ContextCompat.getColorStateList(requireSafeContext(), msgType.getBgColor())
        customSnackbarView.backgroundTintMode = PorterDuff.Mode.SRC

        // Add custom view to snack bar layout.
        snackbarLayout.addView(customSnackbarView)
        // Show snack bar.
        snackbarMsg.show()
    }

    /**
     * Shows snack bar with the default title and duration.
     */
    fun showDefaultSnackbar(errorMsg: String, msgType: AlertStyle, padded: Boolean) {
        showSnackbar(getString(R.string.title_snackbar_default), errorMsg, duration, msgType, padded)
    }

    fun showSnackbarRes(resErrorMsg: Int, msgType: AlertStyle, padded: Boolean) {
        val title = getString(R.string.title_snackbar_default)
        val bodyMsg = getString(resErrorMsg)
        showSnackbar(title, bodyMsg, duration, msgType, padded)
    }

    fun dismissDialog() {
        if (!isActivityReady()) {
            return
        }

        // The !! assumes onCreateView already created the dialog.
        dialog!!.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    final override fun onStart() {
        super.onStart()
    }

    final override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()
    }

    final override fun onStop() {
        super.onStop()
    }

    final override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog does not stay open without its
        // fragment view; the safe call covers a view that was never created.
        dialog?.dismiss()
        super.onDestroyView()
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    final override fun onDetach() {
        super.onDetach()
    }

    fun isActivityReady(): Boolean {
        try {
            // If onAttach never ran, reading requireActivity throws, and the catch turns that into
            // false.
            if (context == null || activity == null || requireActivity.isFinishing) {
                return false
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Unlike requireContext(), this returns the context cached in onAttach and does not throw
     * after detach.
     */
    fun requireSafeContext(): Context {
        return requireContext
    }

    fun hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so it returns.
        val focused = requireActivity.currentFocus ?: return
        val manager = requireContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
