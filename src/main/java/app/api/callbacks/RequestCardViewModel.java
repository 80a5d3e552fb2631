package app.api.callbacks;

import checks.NullChecks;
import navigation.ActivityNavigator;

import payment.DropInLauncher;

public final class RequestCardViewModel extends ActivityNavigator {
   public String title;
   public String subtitle;
   public String description;
   public String buttonLabel;
   public String message;
   public final RequestCardView view;
   // Opens the payment screen once the cards order is placed; set by the screen in onCreate.
   public DropInLauncher braintreeDropIn;

   /**
    * All text fields start as empty strings, not null, so readers can use them without null
    * checks.
    */
   public RequestCardViewModel(RequestCardView view) {
      super();
      NullChecks.checkNotNullParameter(view, "view");
      this.view = view;
      this.title = "";
      this.subtitle = "";
      this.description = "";
      this.buttonLabel = "";
      this.message = "";
   }
}
