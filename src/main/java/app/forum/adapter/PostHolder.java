/*
 * Backs a RecyclerView in one of two modes fixed by the constructor: kind 0 shows the options of a
 * single poll post, and kind 1 shows a list of reviews. The untyped fields change meaning with the
 * mode: source holds the Post or the Business, user holds the option listener or the User, and
 * callback, items, myReviewId and binding also serve as slots for the view binding created most
 * recently. onCreateViewHolder inflates a layout chosen by poll type, or the review layout.
 * onBindViewHolder then looks up that layout's child views by id and fills them from the post or
 * the review at the position. updateReviewList swaps in new review data and rebinds every row.
 */
package app.forum.adapter;

import checks.NullChecks;

import app.dispatch.CallbackDispatcher;
import app.network.callback.ItemViewHolder;
import collections.CollectionJoiner;
import app.review.ReviewItemClickListener;
import app.ui.binding.MenuItemBinding;
import bindings.OptionResultBinding;
import bindings.PollOptionBinding;
import bindings.ReviewItemBinding;

import helpers.ImageLoader;

import com.bumptech.glide.RequestBuilder;

import listeners.CommentActionListener;
import listeners.PollOptionListener;

import bindings.ContactUsBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.poll.PollOptions;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;

public final class PostHolder extends RecyclerView.Adapter {
  /**
   * 0 for a poll post and 1 for a review list; set once by the constructor and read by
   * getItemCount, onCreateViewHolder and onBindViewHolder.
   */
  public int kind;
  /**
   * Binding created during the latest bind: an OptionResultBinding for poll type 22, or a
   * ReviewItemBinding in review mode. It is overwritten on each bind, so it reflects only the last
   * row bound.
   */
  public Object binding;
  /**
   * In review mode this holds the dispatcher given to the constructor, which is cast to
   * CommentActionListener when the last row is bound; in poll mode a type-21 bind stores its
   * PollOptionBinding here.
   */
  public Object callback;
  /**
   * In review mode, whether the list is viewed as the business; in poll mode, true makes
   * getItemCount leave out one poll option.
   */
  public boolean businessMode;
  /**
   * In review mode, the id of the viewer's own review, compared with each row's id; a type-24 poll
   * bind stores its ContactUsBinding here.
   */
  public Object myReviewId;
  public Object source;
  /**
   * The ArrayList of Review rows in review mode; a type-23 poll bind stores its MenuItemBinding
   * here.
   */
  public Object items;
  public Object user;

  /**
   * Poll mode with businessMode false, so every option is counted.
   */
  public PostHolder(Post post, PollOptionListener pollOptionListener) {
    this(post, pollOptionListener, false);
  }

  /**
   * Each argument is null-checked before any field changes, so a rejected call leaves the adapter
   * as it was; notifyDataSetChanged then rebinds all rows from the new data.
   */
  public final void updateReviewList(
      ArrayList list,
      Business business,
      User user,
      String myReviewId,
      boolean businessMode) {
    NullChecks.checkNotNullParameter(list, "list");
    NullChecks.checkNotNullParameter(business, "business");
    NullChecks.checkNotNullParameter(user, "user");
    NullChecks.checkNotNullParameter(myReviewId, "myReviewID");
    this.businessMode = businessMode;
    this.myReviewId = myReviewId;
    this.items = list;
    this.source = business;
    this.user = user;
    this.notifyDataSetChanged();
  }

  // Each set bit in defaults replaces the matching argument with an empty value.
  public static void updateReviewListWithDefaults(
      PostHolder adapter,
      ArrayList list,
      Business business,
      User user,
      String myReviewId,
      boolean businessMode,
      int defaults) {
    // For example, defaults 6 replaces business and user with new empty objects and keeps the
    // given review id; list and businessMode are always passed through unchanged.
    adapter.updateReviewList(
        list,
        (defaults & 2) != 0 ? new Business() : business,
        (defaults & 4) != 0 ? new User() : user,
        (defaults & 8) != 0 ? "" : myReviewId,
        businessMode);
  }

  /**
   * Review mode starting with an empty list and an empty own-review id, so no row exists until
   * updateReviewList supplies data.
   */
  public PostHolder(boolean b, Business business, User user, CallbackDispatcher callback) {
    kind = 1;
    NullChecks.checkNotNullParameter(business, "business");
    NullChecks.checkNotNullParameter(user, "user");
    this.businessMode = b;
    this.source = business;
    this.user = user;
    this.callback = callback;
    this.items = new ArrayList();
    this.myReviewId = "";
  }

  /**
   * Review mode with a new empty business and user, and businessMode false.
   */
  public PostHolder(final CallbackDispatcher dispatcher) {
    this(false, new Business(), new User(), dispatcher);
  }

    /**
     * The option listener is kept in the user field; unlike the post, it is not null-checked.
     */
    public PostHolder(Post post, PollOptionListener postOptionListener, boolean z) {
        kind = 0;
        NullChecks.checkNotNullParameter(post, "post");
        this.source = post;
        this.user = postOptionListener;
        this.businessMode = z;
    }

  /**
   * Poll mode counts the post's options, one fewer when businessMode is set (four options give 3,
   * one option gives 0); review mode counts the review list.
   */
  @Override
  public final int getItemCount() {
    switch (kind) {
      case 0:
        Post forumPost = (Post) this.source;
        boolean binaryPollType = this.businessMode;
        return binaryPollType ? CollectionJoiner.drop(forumPost.getPollOptions(), 1).size() : forumPost.getPollOptions().size();
      default:
        return ((ArrayList) this.items).size();
    }
  }

  /**
   * Poll mode branches on the post's poll type, which must match the layout onCreateViewHolder
   * inflated for it. Review mode fills the row for the review at position n.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int n) {
    View view = holder.itemView;
    switch (kind) {
      case 0: {
        final Post post = (Post) this.source;
        int id = post.getPollType();
        // Used as the percentage when the poll has no votes, so no division by zero takes place.
        Number zeroPercent = 0;
        // Type 21 sets only the option text and a click listener.
        if (id == 21) {
          PollOptionBinding optionBinding = PollOptionBinding.bind(view);
          this.callback = optionBinding;
          optionBinding.optionText.setText(((PollOptions) post.getPollOptions().get(n)).getOptionText());
          PollOptionClickListener listener = new PollOptionClickListener(this, n, 0);
          View root = optionBinding.root;
          root.setOnClickListener(listener);
          return;
        }
        // Type 22 shows the option text, a selected marker and the vote percentage.
        if (id == 22) {
          int missingId;
          // A view that cannot be found ends up in the exception below.
          findViews:
          {
            missingId = 2131362894;
            AImageView selectedIcon = (AImageView) NullChecks.findChildViewById(missingId, view);
            if (selectedIcon == null) {
              break findViews;
            }
            missingId = 2131363093;
            ATextView optionText = (ATextView) NullChecks.findChildViewById(missingId, view);
            if (optionText == null) {
              break findViews;
            }
            missingId = 2131363094;
            ATextView percentText = (ATextView) NullChecks.findChildViewById(missingId, view);
            if (percentText == null) {
              break findViews;
            }
            // The row's root view must itself be a LinearLayout, else the cast throws
            // ClassCastException.
            LinearLayout optionLayout = (LinearLayout) view;
            this.binding = new OptionResultBinding(optionLayout, selectedIcon, optionText, percentText, 1);
            optionText.setText(((PollOptions) post.getPollOptions().get(n)).getOptionText());
            // The marker is visible only on the option the user picked, and INVISIBLE on all
            // others.
            if (post.getUserSelectedOption().getOptionID() == ((PollOptions) post.getPollOptions().get(n)).getOptionId()) {
              selectedIcon.setVisibility(View.VISIBLE);
            } else {
              selectedIcon.setVisibility(View.INVISIBLE);
            }
            // Percent is this option's share of all votes, truncated by intValue: 1 of 3 votes
            // gives 33.33 and shows "33 %", and no votes shows "0 %".
            Number percent = post.getTotalPollVotes() != 0
                ? Double.valueOf((double) ((PollOptions) post.getPollOptions().get(n)).getResultCount() / post.getTotalPollVotes() * 100)
                : zeroPercent;
            percentText.setText(percent.intValue() + " %");
            PollOptionClickListener listener = new PollOptionClickListener(this, n, 2);
            optionLayout.setOnClickListener(listener);
            return;
          }
          // The message names the resource of the first id that was not found, taken from the last
          // missingId set.
          String stringBuffer = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
          throw new NullPointerException(stringBuffer);
        }
        // Type 23 shows the option text plus an option image loaded from post media storage, with
        // its own click listener on the image.
        if (id == 23) {
          MenuItemBinding menuBinding = MenuItemBinding.bindSecond(view);
          this.items = menuBinding;
          menuBinding.label.setText(((PollOptions) post.getPollOptions().get(n)).getOptionText());
          Context context = view.getContext();
          NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
          RequestBuilder request = ImageLoader.load(context, StorageTypes.POST_MEDIA, ((PollOptions) post.getPollOptions().get(n)).getOptionImage(), 2131231184);
          AImageView optionImage = menuBinding.icon;
          // The loader can return null, in which case the image view is left unchanged.
          if (request != null) {
            request.into(optionImage);
          }
          optionImage.setOnClickListener(new ItemClickListener(menuBinding, holder, this, n, 0));
          PollOptionClickListener listener = new PollOptionClickListener(this, n, 1);
          LinearLayout root = menuBinding.rootView;
          root.setOnClickListener(listener);
          return;
        }
        // Any poll type other than 21 to 24 returns without binding anything.
        if (id != 24) {
          return;
        }
        int missingId;
        // A view that cannot be found ends up in the exception below.
        findViews:
        {
          // Type 24 combines the option image of type 23 with the marker and percentage of type
          // 22.
          missingId = 2131362453;
          AImageView firstImage = (AImageView) NullChecks.findChildViewById(missingId, view);
          if (firstImage == null) {
            break findViews;
          }
          missingId = 2131362656;
          AImageView secondImage = (AImageView) NullChecks.findChildViewById(missingId, view);
          if (secondImage == null) {
            break findViews;
          }
          missingId = 2131362894;
          View selectedIcon = (AImageView) NullChecks.findChildViewById(missingId, view);
          if (selectedIcon == null) {
            break findViews;
          }
          missingId = 2131363093;
          TextView optionText = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (optionText == null) {
            break findViews;
          }
          missingId = 2131363094;
          ATextView percentText = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (percentText == null) {
            break findViews;
          }
          LinearLayout optionLayout = (LinearLayout) view;
          ContactUsBinding textOption = new ContactUsBinding(optionLayout, firstImage, secondImage, selectedIcon, optionText, percentText, 11);
          this.myReviewId = textOption;
          optionText.setText(((PollOptions) post.getPollOptions().get(n)).getOptionText());
          Context context = view.getContext();
          NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
          RequestBuilder request = ImageLoader.load(context, StorageTypes.POST_MEDIA, ((PollOptions) post.getPollOptions().get(n)).getOptionImage(), 2131231184);
          if (request != null) {
            request.into((AImageView) textOption.icon);
          }
          ((AImageView) textOption.icon).setOnClickListener(new ItemClickListener(textOption, holder, this, n, 1));
          // As in type 22, only the user's chosen option shows the marker.
          if (post.getUserSelectedOption().getOptionID() == ((PollOptions) post.getPollOptions().get(n)).getOptionId()) {
            selectedIcon.setVisibility(View.VISIBLE);
          } else {
            selectedIcon.setVisibility(View.INVISIBLE);
          }
          // The same truncated share as type 22; a poll with zero total votes shows "0 %".
          Number percent = post.getTotalPollVotes() != 0
              ? Double.valueOf((double) ((PollOptions) post.getPollOptions().get(n)).getResultCount() / post.getTotalPollVotes() * 100)
              : zeroPercent;
          ((ATextView) textOption.mainLayout).setText(percent.intValue() + " %");
          View root = textOption.getRoot();
          PollOptionClickListener listener = new PollOptionClickListener(this, n, 3);
          root.setOnClickListener(listener);
          return;
        }
        String stringBuffer = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(stringBuffer);
      }
      default: {
        int missingId;
        // A view that cannot be found ends up in the exception below.
        findViews:
        {
          // Review mode needs every one of these ids in the row layout, else the
          // NullPointerException below names the missing one.
          missingId = 2131362005;
          ATextView firstText = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (firstText == null) {
            break findViews;
          }
          missingId = 2131362013;
          ATextView secondText = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (secondText == null) {
            break findViews;
          }
          missingId = 2131362054;
          ATextView thirdText = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (thirdText == null) {
            break findViews;
          }
          missingId = 2131362443;
          AImageView firstImage = (AImageView) NullChecks.findChildViewById(missingId, view);
          if (firstImage == null) {
            break findViews;
          }
          missingId = 2131362459;
          AImageView reviewImage = (AImageView) NullChecks.findChildViewById(missingId, view);
          if (reviewImage == null) {
            break findViews;
          }
          missingId = 2131362657;
          RatingBar reviewRate = (RatingBar) NullChecks.findChildViewById(missingId, view);
          if (reviewRate == null) {
            break findViews;
          }
          missingId = 2131362674;
          ATextView reviewReplayer = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (reviewReplayer == null) {
            break findViews;
          }
          missingId = 2131362675;
          ATextView reviewReplayDate = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (reviewReplayDate == null) {
            break findViews;
          }
          missingId = 2131362709;
          AFrameLayout businessFrame = (AFrameLayout) NullChecks.findChildViewById(missingId, view);
          if (businessFrame == null) {
            break findViews;
          }
          missingId = 2131362734;
          ALinearLayout editDeleteLayout = (ALinearLayout) NullChecks.findChildViewById(missingId, view);
          if (editDeleteLayout == null) {
            break findViews;
          }
          missingId = 2131362745;
          ACardView userCard = (ACardView) NullChecks.findChildViewById(missingId, view);
          if (userCard == null) {
            break findViews;
          }
          missingId = 2131362783;
          ALinearLayout repliesLayout = (ALinearLayout) NullChecks.findChildViewById(missingId, view);
          if (repliesLayout == null) {
            break findViews;
          }
          missingId = 2131362786;
          ACardView reviewImageCard = (ACardView) NullChecks.findChildViewById(missingId, view);
          if (reviewImageCard == null) {
            break findViews;
          }
          missingId = 2131363052;
          ATextView textDate = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (textDate == null) {
            break findViews;
          }
          missingId = 2131363068;
          ATextView userNameText = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (userNameText == null) {
            break findViews;
          }
          missingId = 2131363115;
          ATextView myReviewReplyText = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (myReviewReplyText == null) {
            break findViews;
          }
          missingId = 2131363120;
          ATextView myReviewText = (ATextView) NullChecks.findChildViewById(missingId, view);
          if (myReviewText == null) {
            break findViews;
          }
          missingId = 2131363166;
          AView divider = (AView) NullChecks.findChildViewById(missingId, view);
          if (divider == null) {
            break findViews;
          }
          ALinearLayout rootLayout = (ALinearLayout) view;
          this.binding = new ReviewItemBinding(firstText, secondText, thirdText, firstImage,
              reviewImage, reviewRate, reviewReplayer, reviewReplayDate, businessFrame,
              editDeleteLayout, userCard, repliesLayout, reviewImageCard, textDate,
              userNameText, myReviewReplyText, myReviewText, divider);
          Review review = (Review) ((ArrayList) this.items).get(n);
          boolean hasReplies = !review.getReplies().isEmpty();
          // 0 and 8 are View.VISIBLE and View.GONE; the replies, divider, user card and business
          // frame collapse when they do not apply.
          repliesLayout.setVisibility(hasReplies ? 0 : 8);
          divider.setVisibility(this.businessMode ? 0 : 8);
          userCard.setVisibility(this.businessMode ? 0 : 8);
          businessFrame.setVisibility(this.businessMode ? 0 : 8);
          // Shown when this is the viewer's own review in business mode, or whenever the review's
          // own edit/delete flag is set. For example, the own review with businessMode false and
          // the flag false stays hidden, while the flag set shows it regardless.
          editDeleteLayout.setVisibility(NullChecks.areEqual((String) this.myReviewId,
              ((Review) ((ArrayList) this.items).get(n)).getReviewId()) && this.businessMode
              || review.getShowEditDelete() ? 0 : 8);
          // A review whose image string is empty hides the image card, though the load below still
          // runs.
          reviewImageCard.setVisibility(review.getImage().length() > 0 ? 0 : 8);
          Context context = view.getContext();
          NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
          RequestBuilder request = ImageLoader.load(context, StorageTypes.REVIEW, review.getImage(), 2131231184);
          if (request != null) {
            request.into(reviewImage);
          }
          textDate.setText(review.getUpdatedDateConverted());
          reviewRate.setRating(review.getRating());
          myReviewText.setText(review.getReview());
          String s;
          // Business mode shows the reviewer's picture and name; otherwise the row is titled with
          // the reviewed business's name.
          if (this.businessMode) {
            Context profileContext = view.getContext();
            NullChecks.checkNotNullExpressionValue(profileContext, "getContext(...)");
            RequestBuilder profileRequest = ImageLoader.load(profileContext, StorageTypes.USER_PROFILE, review.getUser().getUserPicture(), 2131231184);
            if (profileRequest != null) {
              ReviewItemBinding reviewBinding = (ReviewItemBinding) this.binding;
              if (reviewBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              profileRequest.into(reviewBinding.userImage);
            }
            s = review.getUser().getUserName();
          } else {
            s = "Review of " + review.getBusiness().getBusinessName();
          }
          userNameText.setText(s);
          userCard.setOnClickListener(new ReviewItemClickListener(this, n, 0));
          userNameText.setOnClickListener(new ReviewItemClickListener(this, n, 1));
          // Only the first reply is shown; in business mode its sender is this adapter's business,
          // not the business stored on the reply.
          if (!review.getReplies().isEmpty()) {
            Review reply = (Review) review.getReplies().get(0);
            reviewReplayer.setText(b0_2.x("Reply from ",
                (this.businessMode ? (Business) this.source : reply.getBusiness()).getBusinessName()));
            reviewReplayDate.setText(reply.getUpdatedDateConverted());
            myReviewReplyText.setText(reply.getReply());
          }
          ReviewItemBinding binding = (ReviewItemBinding) this.binding;
          if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.replyButton.setOnClickListener(new ReviewItemClickListener(this, n, 2));
          ReviewItemBinding binding2 = (ReviewItemBinding) this.binding;
          if (binding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding2.myReviewMain.setOnClickListener(new ReviewItemClickListener(this, n, 3));
          // Binding the last row reports it to the listener with action code 5 and the review.
          // With 10 reviews this happens when row 9 is bound, and again each time that row is
          // rebound.
          if (n == ((ArrayList) this.items).size() - 1) {
            final CommentActionListener commentMenuOptionSelectionListener = (CommentActionListener) this.callback;
            final Object value = ((ArrayList) this.items).get(n);
            NullChecks.checkNotNullExpressionValue(value, "get(...)");
            commentMenuOptionSelectionListener.onItemClick(n, 5, value);
          }
          return;
        }
        String stringBuffer = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(stringBuffer);
      }
    }
  }

    /**
     * viewType is not read. In poll mode every row uses the layout for the post's poll type, and
     * types other than 22, 23 and 24 share the type-21 layout. Review mode always uses one review
     * row layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(parent, "parent");
                int pollType = ((Post) this.source).getPollType();
                View view;
                ItemViewHolder itemHolder;
                if (pollType == 21) {
                    view =
                        LayoutInflater.from(parent.getContext())
                            .inflate(2131558642, parent, false);
                    itemHolder = new ItemViewHolder(view);
                } else
                if (pollType == 22) {
                    view =
                        LayoutInflater.from(parent.getContext())
                            .inflate(2131558643, parent, false);
                    itemHolder = new ItemViewHolder(view);
                } else
                if (pollType == 23) {
                    view =
                        LayoutInflater.from(parent.getContext())
                            .inflate(2131558612, parent, false);
                    itemHolder = new ItemViewHolder(view);
                } else
                if (pollType == 24) {
                    view =
                        LayoutInflater.from(parent.getContext())
                            .inflate(2131558613, parent, false);
                    itemHolder = new ItemViewHolder(view);
                } else {
                    view =
                        LayoutInflater.from(parent.getContext())
                            .inflate(2131558642, parent, false);
                    itemHolder = new ItemViewHolder(view);
                }
                return itemHolder;
            default:
                final View inflate2 = b0_2.d(parent, "parent", 2131558611, parent, false);
                return new ItemViewHolder(inflate2);
        }
  }
}
