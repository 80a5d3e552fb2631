/*
 * Holds the view given at construction, a BraintreeDropIn slot that starts null, and five text
 * fields that start as empty strings, on top of ActivityNavigator.
 */
package app.api.callbacks;

import checks.NullChecks;
import navigation.ActivityNavigator;

import dropin.BraintreeDropIn;

public final class RequestCardViewModel extends ActivityNavigator {
   public BraintreeDropIn resultHolder;
   public String title;
   public String subtitle;
   public String description;
   public String buttonLabel;
   public String message;
   public final RequestCardView view;

   public RequestCardViewModel(RequestCardView view) {
      super();
      // A null view fails here, before any field is set.
      NullChecks.checkNotNullParameter(view, "view");
      this.view = view;
      this.title = "";
      this.subtitle = "";
      this.description = "";
      this.buttonLabel = "";
      this.message = "";
   }
}
