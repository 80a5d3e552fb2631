/*
 * Handles taps on the authenticity-card request screen according to the `which` code fixed when
 * the listener is built: 0 goes back, 1 opens a country picker, 2 offers a COA quantity once a
 * country is chosen, and any other value submits the order. The submit path reads every form field
 * from the activity's binding and checks them in a fixed order. It stops at the first failure and
 * shows one error message, so each tap reports only one problem. When all checks pass and a
 * network is available, it shows loading, stores the names, email and amount on the presenter, and
 * enqueues the order call. A MultiScreenApiCallback handles the reply and holds the presenter and
 * the COA numbers. The picker and the quantity sheet pass their choice to a RequestCardLambda
 * built with codes 0 and 1.
 */
package app.api.callbacks

import android.util.Log
import android.view.View
import app.adapters2.ItemAdapter
import databinding.DialogBottomSheetBinding
import app.download.AlertStyle
import app.download.FilterChoiceAction
import app.download.FilterState
import app.extensions.trimmedText
import network.NetworkUtils
import app.rpc.ModalDispatcher
import app.messaging2.CoaNumberGroup
import helpers.ImageLoader
import app.util.collectCoaNumbers
import app.util.highlightDuplicates
import app.util.isBlankInput
import app.util.isValidEmail
import b4.h_2
import s6.a_2
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galnebex.authentic_detective.R
import com.galnebex.authentic_detective.activity.addsOn.requestAuthenticityCard.RequestAuthenticityCardActivity
import com.galnebex.authentic_detective.model.ApiResponse
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder

/**
 * Click listener for request card.
 */
class RequestCardClickListener(
    val activity: RequestAuthenticityCardActivity,
    val which: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Because `which` never changes after construction, each control on the screen needs its
        // own listener instance with its own code.
        when (which) {
            0 -> activity.handleBackPress()

            1 -> {
                val selectedBrands = FilterState.countries
                // The current choice is wrapped in a one-element list. When no country has been
                // picked yet, an empty list is passed.
                val customBrands = activity.selectedCountry?.let { arrayListOf(it) } ?: ArrayList()

                ImageLoader.showCountryPicker(
                    activity,
                    selectedBrands,
                    customBrands,
                    false,
                    false,
                    RequestCardLambda(activity, 0)
                )
            }

            2 -> {
                val country = activity.selectedCountry
                // The quantity sheet opens only after a country is chosen. Without one, tapping
                // shows an error and nothing else happens.
                if (country == null) {
                    activity.showDefaultMessage("Please select a country first", AlertStyle.ERROR)
                } else {
                    val list = buildList {
                        // `1 until 21` excludes 21, so the sheet lists the twenty strings "1"
                        // through "20".
                        for (i in 1 until 21) {
                            add(i.toString())
                        }
                    }

                    // The chosen count is written to valueText, which the submit branch reads back
                    // as the quantity, and as many COA number rows are shown.
                    val onSelect = RequestCardLambda(activity, 1)

                    // Bottom sheet listing the selectable number of COA
                    val dialog = h_2(activity)
                    // The layout is inflated with the dialog's own inflater and then set as its
                    // content before the adapter is attached.
                    val dialogBinding = DialogBottomSheetBinding.inflate(dialog.layoutInflater)
                    dialog.setContentView(dialogBinding.root)
                    (dialogBinding.recyclerView as androidx.recyclerview.widget.RecyclerView)
                        .setAdapter(ItemAdapter(ArrayList(list), FilterChoiceAction(dialog, onSelect)))
                    dialog.show()
                }
            }

            else -> { // submit
                // Each value comes from a binding view whose name does not describe the field. For
                // example, footerLayout holds the first name and thumbView holds the postal code.
                // The email is trimmed by hand instead of through trimmedText.
                val firstName = activity.binding.footerLayout.trimmedText()
                val lastName = activity.binding.listView.trimmedText()
                val email = activity.binding.dateText.text.toString().trim()
                val phone = activity.binding.secondaryListView.trimmedText()
                val street1 = activity.binding.checkView.trimmedText()
                val street2 = activity.binding.progressView.trimmedText()
                val city = activity.binding.searchField.trimmedText()
                val state = activity.binding.inputView.trimmedText()
                val postal = activity.binding.thumbView.trimmedText()
                // Empty or non-numeric text becomes 0, which the quantity check below rejects. For
                // example, "5" gives 5 and "" gives 0.
                val quantity = activity.binding.valueText.text.toString().trim().toIntOrNull() ?: 0
                val amount = activity.binding.labelText.text.toString().trim()
                // extraView must be a CoaNumberGroup, or this cast throws before any validation
                // runs.
                val coaNumbers = (activity.binding.extraView as CoaNumberGroup).collectCoaNumbers()

                val presenter = activity.viewModel
                val selectedCountries = activity.selectedCountry
                // Error messages and the loading state go through the presenter's view, cast back
                // to this activity type.
                val view = presenter.view as RequestAuthenticityCardActivity

                // Fields are checked top to bottom. Only the first failing check shows its
                // message.
                if (firstName.isBlankInput()) {
                    view.showDefaultMessage("Please enter your first name", AlertStyle.ERROR)
                } else if (lastName.isBlankInput()) {
                    view.showDefaultMessage("Please enter your last name", AlertStyle.ERROR)
                } else if (!email.isValidEmail()) {
                    view.showDefaultMessage("Please enter a valid email", AlertStyle.ERROR)
                } else if (phone.isBlankInput()) {
                    view.showDefaultMessage("Please enter your phone number", AlertStyle.ERROR)
                } else if (street1.isBlankInput()) {
                    view.showDefaultMessage("Please enter your street 1", AlertStyle.ERROR)
                } else if (selectedCountries == null) {
                    view.showDefaultMessage("Please select your country", AlertStyle.ERROR)
                } else {
                    val code = selectedCountries.alpha2Code
                    Log.d("VALIDATION", "Phone : $phone")
                    Log.d("VALIDATION", "Country Code : $code")
                    // Any exception from parsing, such as for text like "abc", counts as an
                    // invalid phone instead of crashing the click.
                    val isPhoneValid = try {
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        val parsePhone = phoneUtil.parse(phone, code)
                        Log.d("VALIDATION", "phoneNumber : $parsePhone")
                        val isValid = phoneUtil.isValidNumberForRegion(parsePhone, code)
                        Log.d("VALIDATION", "isValid : $isValid")
                        isValid
                    } catch (e: Exception) {
                        false
                    }

                    if (!isPhoneValid) {
                        view.showDefaultMessage("Please enter a valid phone number", AlertStyle.ERROR)
                    } else if (city.isBlankInput()) {
                        view.showDefaultMessage("Please enter your city", AlertStyle.ERROR)
                    } else if (state.isBlankInput()) {
                        view.showDefaultMessage("Please enter your state", AlertStyle.ERROR)
                    } else if (postal.isBlankInput()) {
                        view.showDefaultMessage("Please enter your postal code", AlertStyle.ERROR)
                    } else if (quantity == 0) {
                        view.showDefaultMessage("Please select number of COA", AlertStyle.ERROR)
                    } else if (coaNumbers.isNotEmpty() && coaNumbers.any { it.isBlankInput() }) {
                        view.showDefaultMessage("Please enter all COA numbers", AlertStyle.ERROR)
                    } else {
                        // Each COA number maps to how often it occurs. For example,
                        // ["A1","B2","A1"] gives {A1=2, B2=1}, and the count of 2 triggers the
                        // duplicate error.
                        val value = coaNumbers.groupingBy { it }.eachCount()

                        if (value.any { it.value > 1 }) {
                            (view.binding.extraView as CoaNumberGroup).highlightDuplicates()
                            view.showDefaultMessage("Please enter unique COA numbers", AlertStyle.ERROR)
                        } else {
                            // Connectivity is checked only after every field is valid, so offline
                            // users still see validation errors first.
                            if (!NetworkUtils.isNetworkAvailable(activity)) {
                                view.showMessage(R.string.no_connection, AlertStyle.WARNING)
                            } else {
                                view.showLoading2()
                                // These values are stored on the presenter before the call is
                                // made, and the same presenter is handed to the callback.
                                presenter.subtitle = firstName
                                presenter.description = lastName
                                presenter.buttonLabel = email
                                presenter.title = amount

                                val api = ModalDispatcher.getCurrentAdapter()
                                val preferences = activity.getSharedPreferences("authentic_detective", 0)
                                // A null from preferences becomes an empty string, so the API
                                // always gets a non-null session argument.
                                val sessionKey = preferences.getString("SESSION_KEY", "") ?: ""

                                // The country is sent by name, with an empty string when the name
                                // is null. The COA numbers are joined with commas, so ["A1","B2"]
                                // becomes "A1,B2" and an empty list becomes "".
                                val call =
                                    api.submitAuthenticityCardsOrder(
                                        sessionKey,
                                        firstName,
                                        lastName,
                                        email,
                                        phone,
                                        street1,
                                        street2,
                                        selectedCountries.name ?: "",
                                        city,
                                        state,
                                        postal,
                                        quantity,
                                        amount,
                                        coaNumbers.joinToString(",") { it }
                                    )

                                val aToken = object : a_2<ApiResponse<ResponseOrder>>() {}.b

                                // enqueue returns at once and the callback runs later, so onClick
                                // ends while the loading state is still shown.
                                call.enqueue(
                                    MultiScreenApiCallback(presenter, coaNumbers, aToken) as retrofit2.Callback<ApiResponse<ResponseOrder>>
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
