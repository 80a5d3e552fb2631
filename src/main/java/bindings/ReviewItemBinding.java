package bindings;

import android.widget.RatingBar;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

/**
 * Views of one review row, in the order of its ids: the three action texts, the reviewer's
 * picture, the review image, the rating, the reply's author and date, the business frame, the
 * edit and delete row, the reviewer card, the replies, the image card, the date, the name, the
 * reply text, the review text and the divider.
 */
public final class ReviewItemBinding {
    public final ATextView btnPrimary;
    public final ATextView btnSecondary;
    public final ATextView replyButton;
    public final AImageView userImage;
    public final AImageView reviewImage;
    public final RatingBar ratingBar;
    public final ATextView replyTitle;
    public final ATextView replyDate;
    public final AFrameLayout businessFrame;
    public final ALinearLayout editDeleteLayout;
    public final ACardView userCard;
    public final ALinearLayout repliesLayout;
    public final ACardView reviewImageCard;
    public final ATextView dateText;
    public final ATextView userNameText;
    public final ATextView replyText;
    public final ATextView reviewText;
    // The first action text, as the own-review list names it.
    public final ATextView myReviewMain;
    public final AView divider;

    /**
     * Callers must pass the 18 views in the order of the class comment. Many share a type, so a
     * swap still compiles.
     */
    public ReviewItemBinding(ATextView actionText, ATextView deleteButton, ATextView replyButton, AImageView userImage,
                         AImageView reviewImage, RatingBar ratingBar, ATextView replyTitle, ATextView replyDate,
                         AFrameLayout businessFrame, ALinearLayout editDeleteLayout, ACardView userCard,
                         ALinearLayout repliesLayout, ACardView reviewImageCard, ATextView dateText,
                         ATextView userNameText, ATextView replyText, ATextView reviewText, AView divider) {
        this.btnPrimary = actionText;
        // btnPrimary and myReviewMain are the same view, so changes through either name show on
        // both.
        this.myReviewMain = actionText;
        // The delete button is kept under the name btnSecondary.
        this.btnSecondary = deleteButton;
        this.replyButton = replyButton;
        this.userImage = userImage;
        this.reviewImage = reviewImage;
        this.ratingBar = ratingBar;
        this.replyTitle = replyTitle;
        this.replyDate = replyDate;
        this.businessFrame = businessFrame;
        this.editDeleteLayout = editDeleteLayout;
        this.userCard = userCard;
        this.repliesLayout = repliesLayout;
        this.reviewImageCard = reviewImageCard;
        this.dateText = dateText;
        this.userNameText = userNameText;
        this.replyText = replyText;
        this.reviewText = reviewText;
        this.divider = divider;
    }
}
