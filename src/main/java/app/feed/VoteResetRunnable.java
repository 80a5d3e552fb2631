/*
 * Restores a vote control's resting look after its animation delay by showing the static thumb
 * image and hiding the animated one. Action 0 resets the thumbs-down pair, and any other value
 * resets the thumbs-up pair. VoteClickListener schedules it one second after a vote is added.
 */
package app.feed;

import android.view.View;

import app.ui.binding.ScreenBinding;

import checks.NullChecks;

public final class VoteResetRunnable implements Runnable {
    public final int action;

   public final ScreenBinding binding;

   public VoteResetRunnable(ScreenBinding binding, int action) {
      super();
      this.binding = binding;
      this.action = action;
   }

   @Override
   public final void run() {
      // Only visibility changes here; the selected state and counts set by the click are left as
      // they are.
      if (action == 0) {
         ScreenBinding downBinding = this.binding;
         NullChecks.checkNotNullParameter(downBinding, "$this_with");
         View downView = downBinding.ivThumbsDown;
         NullChecks.checkNotNullExpressionValue(downView, "ivThumbsDown");
         downView.setVisibility(View.VISIBLE);
         downView = downBinding.thumbsDownGif;
         NullChecks.checkNotNullExpressionValue(downView, "thumbsDownGif");
         downView.setVisibility(View.GONE);
      } else {
         ScreenBinding upBinding = this.binding;
         NullChecks.checkNotNullParameter(upBinding, "$this_with");
         View upView = upBinding.ivThumbsUp;
         NullChecks.checkNotNullExpressionValue(upView, "ivThumbsUp");
         upView.setVisibility(View.VISIBLE);
         upView = upBinding.thumbsUpGif;
         NullChecks.checkNotNullExpressionValue(upView, "thumbsUpGif");
         upView.setVisibility(View.GONE);
      }
   }
}
