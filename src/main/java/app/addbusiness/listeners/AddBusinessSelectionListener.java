/*
 * Receives the list chosen in a country or brand picker and stores it on the Add Business
 * activity. The index set by AddBusinessClickListener chooses which: 0 for the country picker, any
 * other value for the brand picker. Kotlin callers go through invoke, which casts the argument to
 * an ArrayList, runs invoke1 and returns Unit. invoke1 updates the activity field that the submit
 * branch later validates and sends, and refreshes the matching label.
 */
package app.addbusiness.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import checks.NullChecks;

import collections.CollectionJoiner;

import com.braintreepayments.api.D_2;
import com.galnebex.authentic_detective.activity.addBusiness.AddBusinessActivity;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;

public final class AddBusinessSelectionListener extends Lambda implements Function1 {

    public final int index;
    public final AddBusinessActivity activity;

    public AddBusinessSelectionListener(AddBusinessActivity addBusinessActivity, int i) {

        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super( 1 );
        this.index = i;
        this.activity = addBusinessActivity;
    }

    public final void invoke1(ArrayList it ) {

        int index = this.index;
        AddBusinessActivity activity = this.activity;

        switch( index ) {

            case 0:
                /**
                 * gets country selected from the dialog and sets to corresponding binding  field
                 * */
                NullChecks.checkNotNullParameter(it, "it");

                // Only the first element is used; an empty list yields null, which clears
                // selectedCountry and sets the label to an empty string.
                Country country = ( Country ) CollectionJoiner.firstOrNull( it );
                activity.selectedCountry = country;
                D_2 binding = activity.binding;

                if( binding == null ) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                ATextView aTextView = ( ATextView ) binding.m;
                String name = "";

                // A missing country and a country with a null name both end as an empty label,
                // which the submit check then reports as no country selected.
                if( country != null ) {

                    name = country.getName();
                    if( name == null ) {
                        name = "";
                    }
                }

                aTextView.setText( name );
                // The text watcher is called directly with empty arguments after the label
                // changes. If it was never initialised, this branch fails with an
                // uninitialized-property error rather than returning.
                ActivityTextWatcher activityTextWatcher = activity.textWatcher;
                if( activityTextWatcher != null ) {
                    activityTextWatcher.onTextChanged( "", 0, 0, 0);
                    return;
                }

                NullChecks.throwUninitializedProperty("textWatcher");
                throw null;

            default:
                /**
                 * gets brands selected from the dialog and sets to corresponding binding  field
                 * */
                NullChecks.checkNotNullParameter(it, "it");

                // The picker's list replaces filteredCountries outright, so a later selection
                // fully overrides the earlier one, and the submit branch sends exactly this list.
                activity.filteredCountries = it;
                D_2 binding2 = activity.binding;
                if( binding2 == null ) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ATextView aTextView2 = ( ATextView ) binding2.l;

                // The label shows the brand names joined with commas through NAME_MAPPER.
                aTextView2.setText
                        (CollectionJoiner.joinToString( it
                                , ",", null, null
                                , BrandNameMapper.NAME_MAPPER , 30 ) );

                return;
        }

    }

    @Override
    public final Object invoke(Object obj) {

        int index = this.index;
        ArrayList arrayList = (ArrayList) obj;
        // Both branches cast and call invoke1 the same way, and invoke1 does the index dispatch
        // itself.
        switch( index ) {
            case 0:
                arrayList = (ArrayList) obj;
                invoke1( arrayList);
                break;

            default:
                arrayList = (ArrayList) obj;
                invoke1(arrayList);
                break;
        }
        return Unit.INSTANCE;
    }
}
