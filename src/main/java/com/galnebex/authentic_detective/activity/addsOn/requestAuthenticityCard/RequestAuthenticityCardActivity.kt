/*
 * Builds the authenticity-card request screen: inflates its layout, resolves each required child
 * view, and packs them into a ResultViewBinding. It then creates a RequestCardViewModel and gives
 * it a ResultHolder wired to handlers that call back into that view model. The country field is
 * pre-filled with the US entry, if one exists, and the name, email and number fields are
 * pre-filled from the user stored in shared preferences. Every step runs once, in onCreate, and
 * later steps read views through the binding built at its start.
 */
package com.galnebex.authentic_detective.activity.addsOn.requestAuthenticityCard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import app.ui.launchers.BaseImagePickerActivity
import com.galnebex.authentic_detective.R
import com.galnebex.authentic_detective.customUI.AEditText
import com.galnebex.authentic_detective.customUI.ALinearLayout
import com.galnebex.authentic_detective.customUI.ATextView
import com.galnebex.authentic_detective.model.country.Country
import com.galnebex.authentic_detective.model.user.User
import navigation.ActivityNavigator
import app.ui.binding.ResultViewBinding
import app.download.FilterState
import app.handlers.ResultHandler
import com.google.gson.Gson
import dropin.BraintreeClient as ClickListener
import dropin.BraintreeDropIn as ResultHolder
import actions.ActivityAction as ChangeListener
import watchers.TextChangeListener
import app.api.callbacks.RequestCardClickListener
import app.api.callbacks.RequestCardView
import app.api.callbacks.RequestCardViewModel
import app.typetoken.UserToken
import checks.NullChecks as ViewFinder
import app.addbusiness.listeners.ActivityTextWatcher
import app.messaging2.CoaNumberGroup

/**
 * Acts as the RequestCardView for its view model, and also inherits image picking from
 * BaseImagePickerActivity.
 */
class RequestAuthenticityCardActivity : BaseImagePickerActivity(), RequestCardView {

    lateinit var binding: ResultViewBinding

    /**
     * Holds the same object as FilterState.selectedCountries, so changes made through either one
     * are seen by both.
     */
    @JvmField
    val selectedCountries = FilterState.selectedCountries
    lateinit var viewModel: RequestCardViewModel
    /**
     * Set in onCreate to the first country whose alpha2Code is "US"; stays null if
     * FilterState.countries has no such entry.
     */
    @JvmField
    var selectedCountry: Country? = null


    /**
     * The order matters: the binding must exist before setContentView and before anything reads
     * views through it, and the view model must exist before the handlers that take it are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val v: View =
            getLayoutInflater().inflate(R.layout.activity_request_authenticity_card, null, false)
        // Same failure as a generated view binding when a child view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(id))
        // Each lookup casts to a nullable type, so a missing view goes to missingView. A view that
        // exists but has a different class throws ClassCastException instead.
        val titleText: ATextView = ViewFinder.findChildViewById(R.id.titleText, v) as ATextView?
            ?: missingView(R.id.titleText)
        val card4: ATextView = ViewFinder.findChildViewById(R.id.valueText, v) as ATextView?
            ?: missingView(R.id.valueText)
        val cardName: AEditText = ViewFinder.findChildViewById(R.id.hintText, v) as AEditText?
            ?: missingView(R.id.hintText)
        val fstName: ATextView = ViewFinder.findChildViewById(R.id.subtitleText, v) as ATextView?
            ?: missingView(R.id.subtitleText)
        val secondName: AEditText = ViewFinder.findChildViewById(R.id.textInputLayoutFullName, v) as AEditText?
            ?: missingView(R.id.textInputLayoutFullName)
        val mobile: AEditText = ViewFinder.findChildViewById(R.id.textInputLayout0, v) as AEditText?
            ?: missingView(R.id.textInputLayout0)
        val userMobileNumber: AEditText = ViewFinder.findChildViewById(R.id.textInputLayout1, v) as AEditText?
            ?: missingView(R.id.textInputLayout1)
        val userMobileNumberCountryCode: AEditText =
            ViewFinder.findChildViewById(R.id.textInputLayout2, v) as AEditText?
                ?: missingView(R.id.textInputLayout2)
        val userEmailId: AEditText = ViewFinder.findChildViewById(R.id.textInputLayout3, v) as AEditText?
            ?: missingView(R.id.textInputLayout3)
        val streetAddress: AEditText = ViewFinder.findChildViewById(R.id.textInputLayout4, v) as AEditText?
            ?: missingView(R.id.textInputLayout4)
        val state: AEditText = ViewFinder.findChildViewById(R.id.textInputLayout5, v) as AEditText?
            ?: missingView(R.id.textInputLayout5)
        val sliderLayout: LinearLayout = ViewFinder.findChildViewById(R.id.sliderLinearLayout, v) as LinearLayout?
            ?: missingView(R.id.sliderLinearLayout)
        // Not looked up by ID; a new CoaNumberGroup is built around the slider layout and stored
        // in the binding as its extra view.
        val subText: CoaNumberGroup =
            CoaNumberGroup(20, sliderLayout)
        val tickerLayout: ALinearLayout = ViewFinder.findChildViewById(R.id.llTicker, v) as ALinearLayout?
            ?: missingView(R.id.llTicker)
        val checkbox: ATextView = ViewFinder.findChildViewById(R.id.llCardDetail, v) as ATextView?
            ?: missingView(R.id.llCardDetail)
        val bodyText: ATextView = ViewFinder.findChildViewById(R.id.footerLayout, v) as ATextView?
            ?: missingView(R.id.footerLayout)
        val mainText: ATextView = ViewFinder.findChildViewById(R.id.dateText, v) as ATextView?
            ?: missingView(R.id.dateText)

        // Arguments are positional, so their order must match the ResultViewBinding constructor.
        // The root cast requires the layout's top-level view to be a LinearLayout.
        binding =
            ResultViewBinding(
                v as LinearLayout,
                titleText,
                card4,
                cardName,
                fstName,
                secondName,
                mobile,
                userMobileNumber,
                userMobileNumberCountryCode,
                userEmailId,
                streetAddress,
                state,
                subText,
                tickerLayout,
                checkbox,
                bodyText,
                mainText
            )
        setContentView(v)

        ActivityNavigator.applyColor(this, getResources().getColor(R.color.bg_color, null))
        // The view model is created first because ResultHandler, TextChangeListener and
        // ChangeListener all take it. ResultHolder is then assigned back onto it.
        viewModel = RequestCardViewModel(this@RequestAuthenticityCardActivity)
        viewModel.resultHolder =
            ResultHolder(
                this,
                null,
                ClickListener(this),
                ResultHandler(viewModel, 1, this),
                TextChangeListener(1, viewModel),
                ChangeListener(3, viewModel),
            )
        // filterIsInstance skips entries that are not Country. If no entry matches, the field
        // shows an empty string and selectedCountry stays null.
        val us: Country? = FilterState.countries.filterIsInstance<Country>().firstOrNull { it.alpha2Code == "US" }
        selectedCountry = us
        binding.hintText.setText(us?.name ?: "")
        binding.hintText.setEnabled(false)
        // Gets back the CoaNumberGroup passed in as subText, so the watchers attach to the same
        // group.
        val coaNumberGroup = binding.extraView as CoaNumberGroup
        val root: ViewGroup = coaNumberGroup.root as LinearLayout
        // Each row is a LinearLayout whose second child is the input field
        for (i in 0 until root.childCount) {
            // Assumes every child of the root is a LinearLayout whose child at index 1 is an
            // EditText; any other layout throws ClassCastException.
            val row = root.getChildAt(i) as LinearLayout
            (row.getChildAt(1) as EditText).addTextChangedListener(ActivityTextWatcher(15, coaNumberGroup))
        }
        // The count is set to 0 only after every row has its watcher attached.
        ActivityNavigator.setCoaCount(coaNumberGroup, 0)

        val jsonSerializer = Gson()
        val sharedPref =
            getSharedPreferences("authentic_detective", MODE_PRIVATE)
        // If the key is absent this is null, and Gson returns null for null input, so the elvis
        // falls back to a fresh User().
        val serializedUser = sharedPref.getString("CURRENT_USER", null)
        val user: User = jsonSerializer.fromJson(
            serializedUser,
            UserToken().b
        ) as User? ?: User()
        // Splits on single spaces: "first middle last" gives "first" and "middle", and later words
        // are dropped. A one-word name leaves lastName null, which is written as "".
        val firstName = user.userName.split(" ").firstOrNull()
        val lastName = user.userName.split(" ").getOrNull(1)

        (binding.footerLayout as AEditText).setText(firstName ?: "")
        (binding.listView as AEditText).setText(lastName ?: "")
        binding.dateText.setText(user.userEmail)
        (binding.secondaryListView as AEditText).setText(user.userNumber)

        // Each view gets its own RequestCardClickListener, and the index 0 to 3 tells the listener
        // which view was tapped.
        binding.titleText.setOnClickListener(
            RequestCardClickListener(
                this,
                0
            )
        )
        binding.hintText.setOnClickListener(
            RequestCardClickListener(
                this,
                1
            )
        )
        binding.valueText.setOnClickListener(
            RequestCardClickListener(
                this,
                2
            )
        )
        binding.subtitleText.setOnClickListener(
            RequestCardClickListener(
                this,
                3
            )
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
