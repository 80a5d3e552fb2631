/*
 * Updates the card-request screen of a RequestAuthenticityCardActivity from one of two inputs,
 * chosen by variant. Variant 0 takes a list of countries, stores its first element as the
 * activity's selected country, shows that name, hides the amount row and passes 0 to
 * ActivityNavigator.setCoaCount with the CoaNumberGroup view. Any other variant takes a count as
 * text, shows it, and prices it from the activity's pricing tiers. It uses only domestic or only
 * non-domestic tiers, depending on whether the selected country is the United States of America.
 * It then shows the amount and passes the count to setCoaCount. Both paths throw the
 * uninitialized-property error when the activity's binding is null.
 */
package app.api.callbacks;

import checks.NullChecks;
import navigation.ActivityNavigator;
import text.FieldText;
import kotlin.Unit;
import collections.CollectionJoiner;
import app.messaging2.CoaNumberGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import app.ui.binding.ResultViewBinding;
import com.galnebex.authentic_detective.activity.addsOn.requestAuthenticityCard.RequestAuthenticityCardActivity;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.model.AuthenticityCardPricing;
import com.galnebex.authentic_detective.model.country.Country;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RequestCardLambda extends Lambda implements Function1 {
   /**
    * Selects the branch in invoke: 0 expects an ArrayList of countries, and any other value
    * expects a count string.
    */
   public final int variant;
   public final RequestAuthenticityCardActivity activity;

   public RequestCardLambda(RequestAuthenticityCardActivity activity, int variant) {
      // Arity 1: invoke takes exactly one argument.
      super(1);
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      RequestAuthenticityCardActivity activity = this.activity;
      ResultViewBinding binding;
      switch(this.variant) {
      case 0: {
         // The cast runs before the null check, so a value of another type fails with
         // ClassCastException rather than the parameter check.
         ArrayList countries = (ArrayList)value;
         NullChecks.checkNotNullParameter(countries, "it");
         // An empty list gives a null country; that clears the selection and shows an empty name
         // below.
         Country country = (Country)CollectionJoiner.firstOrNull(countries);
         activity.selectedCountry = country;
         binding = activity.binding;
         // The binding is read again before each use; if it is still null, this throws the
         // uninitialized-property error instead of a NullPointerException.
         if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String name;
         if (country == null || (name = country.getName()) == null) {
            name = "";
         }

         binding.hintText.setText(name);
         binding = activity.binding;
         if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View rootAmount = (ALinearLayout)binding.rootLayout;
         NullChecks.checkNotNullExpressionValue(rootAmount, "rootAmount");
         // 8 is View.GONE; the amount row stays hidden until the count branch sets it back to 0,
         // View.VISIBLE.
         rootAmount.setVisibility(8);
         binding = activity.binding;
         if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         CoaNumberGroup coaNumbers = (CoaNumberGroup)binding.extraView;
         NullChecks.checkNotNullExpressionValue(coaNumbers, "rootAddCoaNumber");
         ActivityNavigator.setCoaCount(coaNumbers, 0);
         return unit;
      }
      default: {
         String countString = (String)value;
         NullChecks.checkNotNullParameter(countString, "countString");
         binding = activity.binding;
         if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.valueText.setText(countString);
         // The text is shown before parsing, so a non-numeric or empty string is already displayed
         // when NumberFormatException is thrown here.
         int count = Integer.parseInt(countString);
         Country selectedCountry = activity.selectedCountry;
         String countryName;
         if (selectedCountry != null) {
            countryName = selectedCountry.getName();
         } else {
            countryName = null;
         }

         boolean domestic;
         // Only an exact name match counts as domestic; a null selected country compares unequal
         // and so selects the non-domestic tiers.
         if (NullChecks.areEqual(countryName, "United States of America")) {
            domestic = true;
         } else {
            domestic = false;
         }

         // Keeps only the tiers whose domestic flag matches the selected country, preserving their
         // order in selectedCountries.
         ArrayList matching = new ArrayList();
         Iterator iterator = activity.selectedCountries.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            if (((AuthenticityCardPricing)item).isDomestic() == domestic) {
               matching.add(item);
            }
         }

         List pricing = FieldText.sortedList(9, matching);
         int amount;
         // Counts up to the last tier's quantity use the tier with equal quantity; larger counts use
         // the last tier's price times count, e.g. last price 5 and count 12 gives 60. An empty tier
         // list fails here with last() on nothing.
         if (count <= ((AuthenticityCardPricing) CollectionJoiner.last(pricing)).quantity()) {
            Iterator pricingIterator = ((Iterable)pricing).iterator();
            Object match;

            // Use the tier whose quantity equals the requested count, or 0 if none does.
            while(true) {
               if (pricingIterator.hasNext()) {
                  match = pricingIterator.next();
                  if (((AuthenticityCardPricing)match).quantity() != count) {
                     continue;
                  }
               } else {
                  match = null;
               }

               AuthenticityCardPricing tier = (AuthenticityCardPricing)match;
               if (tier != null) {
                  amount = tier.price();
               } else {
                  // A count within range that has no exact tier prices at 0, e.g. count 3 with
                  // tier quantities 1, 5 and 10.
                  amount = 0;
               }
               break;
            }
         } else {
            amount = ((AuthenticityCardPricing)CollectionJoiner.last(pricing)).price() * count;
         }

         binding = activity.binding;
         if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The amount is shown as a plain integer string, with no currency formatting.
         binding.labelText.setText(String.valueOf(amount));
         binding = activity.binding;
         if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View rootAmount = (ALinearLayout)binding.rootLayout;
         NullChecks.checkNotNullExpressionValue(rootAmount, "rootAmount");
         // 0 is View.VISIBLE, which undoes the hide done by the country branch.
         rootAmount.setVisibility(0);
         binding = activity.binding;
         if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         CoaNumberGroup coaNumbers = (CoaNumberGroup)binding.extraView;
         NullChecks.checkNotNullExpressionValue(coaNumbers, "rootAddCoaNumber");
         // The parsed count, not the raw string, is passed to setCoaCount.
         ActivityNavigator.setCoaCount(coaNumbers, count);
         return unit;
      }
      }
   }
}
