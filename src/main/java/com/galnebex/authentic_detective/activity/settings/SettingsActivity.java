/*
 * Shows the account settings screen. onCreate resolves fifteen text views and one image view into
 * a ResultViewBinding, sets the status bar color and registers three result launchers. It then
 * creates a presenter that points back to this activity, fills the profile header through
 * bindProfile and wires fourteen click listeners. bindProfile asks SessionHelper whether the
 * session is a business account and shows either the business or the user picture, name and
 * country. logout tears down the session, the open activities and the data and Firestore layers
 * before opening the login screen. finishSettings reports a result code only when hasChanged is
 * set.
 */
package com.galnebex.authentic_detective.activity.settings;

import checks.NullChecks;

import app.settings.SettingsClickListener;
import app.settings.SettingsPresenter;
import app.settings.SettingsResultListener;
import app.settings.SettingsView;

import queue.QueueExecutor;
import queue.QueueLogger;
import queue.TaskQueue;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.TerminateRunnable;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.launchers.BaseImagePickerActivity;

import com.bumptech.glide.RequestBuilder;
import com.google.firebase.firestore.FirebaseFirestore;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataManager;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.user.User;

import contract.ActivityResultContract;

import java.util.concurrent.RejectedExecutionException;

import session.SessionHelper;

import app.ui.binding.ResultViewBinding;

import helpers.ImageLoader;
import navigation.ActivityNavigator;

/**
 * finishSettings overrides the SettingsView contract; bindProfile and logout are public for other
 * callers to use.
 */
public final class SettingsActivity
    extends BaseImagePickerActivity implements SettingsView {
   public static final int classInit = 0;
   /**
    * Null until onCreate has resolved every view; each use re-reads it and calls
    * throwUninitialized if it is null.
    */
   public ResultViewBinding binding;
   public SettingsPresenter presenter;
   /**
    * The three launchers stay null until onCreate registers them, each with its own
    * SettingsResultListener index: 0, 1 and 2 in field order.
    */
   public ActivityResultLauncher editProfileLauncher;
   public ActivityResultLauncher aboutUsLauncher;
   public ActivityResultLauncher addBusinessLauncher;
   /**
    * Starts false; while it is false, finishSettings closes the screen without setting a result
    * code.
    */
   public boolean hasChanged;

   /**
    * The business branch reads the business from SessionHelper and the user branch reads the user.
    * Each branch loads the picture into iconView, sets the name on extraView and chooses the
    * country text. The shared tail then writes the country and sets the add-business button's
    * visibility. Must run after binding is set, or it throws through throwUninitialized.
    */
   public final void bindProfile() {
      TextView countryText;
      String countryName;
      if (SessionHelper.isBusinessAccount(this)) {
         Business business = SessionHelper.getBusiness(this);
         // Both branches pass the same drawable resource as the load's fallback; when load returns
         // null, nothing is requested and iconView keeps whatever it already shows.
         RequestBuilder request = ImageLoader.load(this, StorageTypes.BUSINESS_PROFILE, business.getBusinessProfile(), 2131231184);
         if (request != null) {
            ResultViewBinding binding = this.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }

            request.into((AImageView) binding.iconView);
         }

         // The business name goes into extraView, the same view that holds the user name in the
         // other branch.
         ResultViewBinding binding = this.binding;
         if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }

         ((ATextView) binding.extraView).setText(business.getBusinessName());
         binding = this.binding;
         if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }

         // The country comes from a second SessionHelper.getBusiness call rather than from the
         // business local read above.
         countryText = (ATextView) binding.progressView;
         countryName = SessionHelper.getBusiness(this).getBusinessCountryName();
      } else {
         // User accounts load their picture from the USER_PROFILE storage type instead of
         // BUSINESS_PROFILE.
         User user = SessionHelper.getUser(this);
         RequestBuilder request = ImageLoader.load(this, StorageTypes.USER_PROFILE, user.getUserPicture(), 2131231184);
         if (request != null) {
            ResultViewBinding binding = this.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }

            request.into((AImageView) binding.iconView);
         }

         ResultViewBinding binding = this.binding;
         if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }

         ((ATextView) binding.extraView).setText(user.getUserName());
         binding = this.binding;
         if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }

         countryText = (ATextView) binding.progressView;
         countryName = SessionHelper.getUser(this).getUserCountry();
      }

      // countryText and countryName are chosen per branch, so this single setText serves both
      // account types.
      countryText.setText(countryName);
      ResultViewBinding binding = this.binding;
      if (binding == null) {
         NullChecks.throwUninitialized("binding");
         throw null;
      }

      // subtitleText is the view null-checked under the label btnAddBusiness; it also gets click
      // index 4 in onCreate.
      View addBusinessButton = binding.subtitleText;
      NullChecks.checkNotNullValue(addBusinessButton, "btnAddBusiness");
      // Visibility 0 is View.VISIBLE and 8 is View.GONE. A business account gives GONE, a user
      // whose containBusiness() is true gives GONE, and only a user with neither gives VISIBLE, so
      // a hidden button also takes no clicks.
      addBusinessButton.setVisibility(!SessionHelper.getUser(this).containBusiness() && !SessionHelper.isBusinessAccount(this) ? 0 : 8);
   }

   /**
    * The session is cleared first and every activity below this one in the task is finished; only
    * then are the data layer and Firestore shut down and the login screen opened.
    */
   public final void logout() {
      SessionHelper.clearSession(this);
      this.finishAffinity();
      DataManager.INSTANCE.stop();
      FirebaseFirestore db = FirebaseFirestore.getInstance();
      // The completion source is handed to the runnable, and its task is not observed here.
      TaskCompletionSource completion = new TaskCompletionSource();
      TerminateRunnable cleanupTask = new TerminateRunnable(db, 25, completion);
      // Hand the Firestore task straight to the queue's executor, even after shutdown
      QueueExecutor queueExecutor = db.asyncQueue.executor;
      // If the executor refuses the task, the RejectedExecutionException is caught and only
      // logged, so logout still goes on to the login screen.
      try {
         queueExecutor.internalExecutor.execute(cleanupTask);
      } catch (RejectedExecutionException e) {
         QueueLogger.warn(TaskQueue.class.getSimpleName(), "Refused to enqueue task after panic");
      }
      // Opens LoginActivity with the flag true; the session was cleared above, so nothing from the
      // old account is left for it to read.
      ActivityNavigator.launch(this, LoginActivity.class, true);
   }

   /**
    * With hasChanged false no result is set, so the caller gets Android's default RESULT_CANCELED;
    * with it true, the caller gets 999.
    */
   @Override
   public final void finishSettings() {
      if (this.hasChanged) {
         this.setResult(999);
      }

      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent; the root must be a LinearLayout for the cast when the binding
      // is built.
      View view = this.getLayoutInflater().inflate(2131558496, null, false);
      // Holds the ID being looked up at each step. For example, if the first four text views are
      // found but the fifth is missing, it ends at 2131361998, and that resource's name goes into
      // the exception.
      int missingId = 2131361976;
      ATextView textView1 = (ATextView) NullChecks.findChildViewById(2131361976, view);
      if (textView1 != null) {
         missingId = 2131361978;
         ATextView textView2 = (ATextView) NullChecks.findChildViewById(2131361978, view);
         if (textView2 != null) {
            missingId = 2131361990;
            ATextView textView3 = (ATextView) NullChecks.findChildViewById(2131361990, view);
            if (textView3 != null) {
               missingId = 2131361992;
               ATextView textView4 = (ATextView) NullChecks.findChildViewById(2131361992, view);
               if (textView4 != null) {
                  missingId = 2131361998;
                  ATextView textView5 = (ATextView) NullChecks.findChildViewById(2131361998, view);
                  if (textView5 != null) {
                     missingId = 2131362008;
                     ATextView textView6 = (ATextView) NullChecks.findChildViewById(2131362008, view);
                     if (textView6 != null) {
                        missingId = 2131362014;
                        ATextView textView7 = (ATextView) NullChecks.findChildViewById(2131362014, view);
                        if (textView7 != null) {
                           missingId = 2131362036;
                           ATextView textView8 = (ATextView) NullChecks.findChildViewById(2131362036, view);
                           if (textView8 != null) {
                              missingId = 2131362049;
                              ATextView textView9 = (ATextView) NullChecks.findChildViewById(2131362049, view);
                              if (textView9 != null) {
                                 missingId = 2131362079;
                                 ATextView textView10 = (ATextView) NullChecks.findChildViewById(2131362079, view);
                                 if (textView10 != null) {
                                    missingId = 2131362080;
                                    ATextView textView11 = (ATextView) NullChecks.findChildViewById(2131362080, view);
                                    if (textView11 != null) {
                                       missingId = 2131362081;
                                       ATextView textView12 = (ATextView) NullChecks.findChildViewById(2131362081, view);
                                       if (textView12 != null) {
                                          missingId = 2131362082;
                                          ATextView textView13 = (ATextView) NullChecks.findChildViewById(2131362082, view);
                                          if (textView13 != null) {
                                             missingId = 2131362458;
                                             AImageView imageView = (AImageView) NullChecks.findChildViewById(2131362458, view);
                                             if (imageView != null) {
                                                missingId = 2131363041;
                                                ATextView textView14 = (ATextView) NullChecks.findChildViewById(2131363041, view);
                                                if (textView14 != null) {
                                                   missingId = 2131363086;
                                                   ATextView textView15 = (ATextView) NullChecks.findChildViewById(2131363086,
                                                         view);
                                                   if (textView15 != null) {
                                                      LinearLayout root;
                                                      // The binding takes the root, then thirteen text
                                                      // views, the image view and two more text views, in
                                                      // that order.
                                                      this.binding = new ResultViewBinding(root = (LinearLayout) view,
                                                            textView1, textView2, textView3, textView4, textView5,
                                                            textView6, textView7, textView8, textView9, textView10,
                                                            textView11, textView12, textView13, imageView, textView14,
                                                            textView15);
                                                      // The root is always the inflated layout here
                                                      switch (4) {
                                                         case 3:
                                                            root = (LinearLayout) (Object) imageView;
                                                            break;
                                                         default:
                                                            break;
                                                      }
                                                      // setContentView runs before bindProfile and the
                                                      // listeners, so the views they touch are already on
                                                      // screen.
                                                      this.setContentView(root);
                                                      Resources resources = this.getResources();
                                                      NullChecks.checkNotNullValue(resources, "getResources(...)");
                                                      // getColor with a null theme resolves the color
                                                      // without theme attributes; the result becomes the
                                                      // status bar color.
                                                      ActivityNavigator.setStatusBarColor(this,
                                                            resources.getColor(2131099693, null));
                                                      // Each launcher gets its own contract instance and
                                                      // its own SettingsResultListener index, so a
                                                      // returning result can be told apart by which
                                                      // listener receives it.
                                                      ActivityResultContract firstContract = new ActivityResultContract();
                                                      this.editProfileLauncher = this.registerForResult(new SettingsResultListener(this, 0), firstContract);
                                                      ActivityResultContract secondContract = new ActivityResultContract();
                                                      this.aboutUsLauncher = this.registerForResult(new SettingsResultListener(this, 1), secondContract);
                                                      ActivityResultContract thirdContract = new ActivityResultContract();
                                                      this.addBusinessLauncher = this.registerForResult(new SettingsResultListener(this, 2), thirdContract);
                                                      // The presenter is built with no arguments and gets
                                                      // its view by direct assignment, so any presenter
                                                      // call made before this line would see no view.
                                                      SettingsPresenter newPresenter = new SettingsPresenter();
                                                      newPresenter.view = this;
                                                      this.presenter = newPresenter;
                                                      // Called only once binding exists, since bindProfile
                                                      // reads it on every path.
                                                      this.bindProfile();
                                                      // The fourteen click listeners each take a distinct
                                                      // index from 0 to 13: inputView 0, dateText 5,
                                                      // searchField 6, labelText 7, thumbView 8, iconView
                                                      // 9, valueText 10, checkView 11, secondaryListView
                                                      // 12, footerLayout 13, titleText 1, listView 2,
                                                      // hintText 3 and subtitleText 4.
                                                      ResultViewBinding binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }

                                                      ((ATextView) binding.inputView).setOnClickListener(new SettingsClickListener(this, 0));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }
                                                      binding.dateText.setOnClickListener(new SettingsClickListener(this, 5));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }

                                                      ((ATextView) binding.searchField).setOnClickListener(new SettingsClickListener(this, 6));

                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }
                                                      binding.labelText.setOnClickListener(new SettingsClickListener(this, 7));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }

                                                      ((ATextView) binding.thumbView).setOnClickListener(new SettingsClickListener(this, 8));
                                                      // iconView is the view bindProfile loads the profile
                                                      // picture into; it is also tappable, with index 9.
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }

                                                      ((AImageView) binding.iconView).setOnClickListener(new SettingsClickListener(this, 9));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }
                                                      binding.valueText.setOnClickListener(new SettingsClickListener(this, 10));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }

                                                      ((ATextView) binding.checkView).setOnClickListener(new SettingsClickListener(this, 11));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }

                                                      ((ATextView) binding.secondaryListView).setOnClickListener(new SettingsClickListener(this, 12));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }

                                                      ((ATextView) binding.footerLayout).setOnClickListener(new SettingsClickListener(this, 13));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }
                                                      binding.titleText.setOnClickListener(new SettingsClickListener(this, 1));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }

                                                      ((ATextView) binding.listView).setOnClickListener(new SettingsClickListener(this, 2));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }
                                                      binding.hintText.setOnClickListener(new SettingsClickListener(this, 3));
                                                      binding = this.binding;
                                                      if (binding == null) {
                                                         NullChecks.throwUninitialized("binding");
                                                         throw null;
                                                      }
                                                      // subtitleText may already be GONE from bindProfile;
                                                      // the listener is still attached but cannot fire
                                                      // while the view is hidden.
                                                      binding.subtitleText.setOnClickListener(new SettingsClickListener(this, 4));
                                                      // Reached only after every view was found; the
                                                      // return skips the exception below.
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
               }
            }
         }
      }
      // Resolved to its full resource name so the exception names the missing view instead of a
      // bare number.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
