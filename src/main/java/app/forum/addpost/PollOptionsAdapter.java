/*
 * RecyclerView adapter for poll options, where each row has a text field, an optional photo, and
 * add, clear and delete controls. optionCount sets the row count, while optionTexts and photoUris
 * hold each row's text and photo Uri by position, so all three must agree. Binding attaches
 * PollOptionActionListener and PollOptionTextWatcher to each row, and these write back into the
 * lists and the count. pollEnabled switches photo controls for every row, and reset returns to two
 * blank options.
 */
package app.forum.addpost;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import utils.ArrayUtils;
import binding.AddReviewBinding;
import app.network.callback.ItemViewHolder;
import listeners.CommentActionListener;
import checks.NullChecks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

import java.util.ArrayList;

public final class PollOptionsAdapter extends Adapter<ViewHolder> {
  /**
   * Receives photo requests and option deletions from PollOptionActionListener.
   */
  public CommentActionListener listener;
  /**
   * Holds the binding of the row bound most recently, and is replaced on every bind.
   */
  public AddReviewBinding binding;
  public boolean pollEnabled;
  /**
   * Elements are Uri or null, where null means the option has no photo.
   */
  public ArrayList photoUris;
  public ArrayList<String> optionTexts;
  /**
   * Must equal both list sizes, since every bound position reads both lists.
   */
  public int optionCount;

  @Override
  public final int getItemCount() {
    return this.optionCount;
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    // Look up every row view; the id of the first missing one is reported below
    int missingId = 2131361977;
    View row = holder.itemView;
    ATextView btnAdd = (ATextView) NullChecks.findChildViewById(2131361977, row);
    if (btnAdd != null) {
      // Each missingId update happens just before the lookup it names, so a failing lookup leaves
      // its own id for the exception below.
      missingId = 2131362004;
      AImageView imageIcon = (AImageView) NullChecks.findChildViewById(2131362004, row);
      if (imageIcon != null) {
        missingId = 2131362007;
        AImageView btnDeleteOption = (AImageView) NullChecks.findChildViewById(2131362007, row);
        if (btnDeleteOption != null) {
          missingId = 2131362255;
          AEditText etText = (AEditText) NullChecks.findChildViewById(2131362255, row);
          if (etText != null) {
            missingId = 2131362443;
            AImageView imagePreview = (AImageView) NullChecks.findChildViewById(2131362443, row);
            if (imagePreview != null) {
              // The row itself is the root and is passed to the binding twice.
              AFrameLayout root = (AFrameLayout) row;
              missingId = 2131362730;
              ACardView rootDelete = (ACardView) NullChecks.findChildViewById(2131362730, row);
              if (rootDelete != null) {
                missingId = 2131362745;
                View addCard = (ACardView) NullChecks.findChildViewById(2131362745, row);
                if (addCard != null) {
                  missingId = 2131362797;
                  AFrameLayout frameLayout = (AFrameLayout) NullChecks.findChildViewById(2131362797, row);
                  if (frameLayout != null) {
                    AddReviewBinding rowBinding = new AddReviewBinding(root, btnAdd, imageIcon, btnDeleteOption,
                        etText, imagePreview, root, rootDelete, addCard, frameLayout, 4);
                    this.binding = rowBinding;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the add card appears only while
                    // pollEnabled is true.
                    addCard.setVisibility(this.pollEnabled ? 0 : 8);
                    AddReviewBinding first = this.binding;
                    if (first == null) {
                      NullChecks.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    View deleteOption = (AImageView) first.btnDeleteOption;
                    NullChecks.checkNotNullExpressionValue(deleteOption, "btnDeleteOption");
                    // The first two positions never show delete, so at least two options always
                    // remain. For example, position 2 shows the delete control.
                    deleteOption.setVisibility(position > 1 ? 0 : 8);
                    if (this.pollEnabled) {
                      AddReviewBinding current = this.binding;
                      if (current == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      View deleteCard = (ACardView) current.rootDelete;
                      NullChecks.checkNotNullExpressionValue(deleteCard, "rootDelete");
                      // Exactly one of the clear card and the add button shows: the clear card
                      // when a photo is stored, and the add button when none is.
                      deleteCard.setVisibility(this.photoUris.get(position) != null ? 0 : 8);
                      current = this.binding;
                      if (current == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      View addButton = (ATextView) current.btnAdd;
                      NullChecks.checkNotNullExpressionValue(addButton, "btnAdd");
                      addButton.setVisibility(this.photoUris.get(position) == null ? 0 : 8);
                      RequestManager requestManager = Glide.with(row);
                      Uri uri = (Uri) this.photoUris.get(position);
                      String source;
                      // Without a Uri the literal "no" is loaded, and the same drawable is set as
                      // both placeholder and error image.
                      if (uri == null || (source = uri.toString()) == null) {
                        source = "no";
                      }
                      requestManager.load(source)
                          .placeholder(2131231065)
                          .error(2131231065)
                          .centerCrop()
                          .into((AImageView) rowBinding.imagePreview);
                    }
                    ((AEditText) rowBinding.etText).setText((CharSequence) this.optionTexts.get(position));
                    ((AEditText) rowBinding.etText).setHint("Option " + (position + 1));
                    ((ACardView) rowBinding.addCard).setOnClickListener(new PollOptionActionListener(this, position, 0));
                    ((ACardView) rowBinding.rootDelete).setOnClickListener(new PollOptionActionListener(this, position, 1));
                    ((AImageView) rowBinding.btnDeleteOption).setOnClickListener(new PollOptionActionListener(this, position, 2));
                    // Each listener above keeps this bind's position, and modes 0, 1 and 2 go to
                    // the add card, the clear card and the delete icon. The text is set before
                    // this new watcher is added, so that setText does not write back through it.
                    TextView textField = (AEditText) rowBinding.etText;
                    NullChecks.checkNotNullExpressionValue(textField, "etText");
                    textField.addTextChangedListener(new PollOptionTextWatcher(this, holder, rowBinding));
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null, and the message carries the resource name of
    // missingId.
    String resourceName = row.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The returned row view is wrapped in an ItemViewHolder, and all view lookup happens at bind
    // time.
    View row = b0_2.d(parent, "parent", 2131558585, parent, false);
    return new ItemViewHolder(row);
  }

  /**
   * Clears the old lists before replacing them, so both must already be non-null, and anything
   * still holding the old lists sees them empty. After reset there are 2 options, with texts ""
   * and "" and photos null and null.
   */
  public final void reset() {
    this.optionCount = 2;
    this.optionTexts.clear();
    this.photoUris.clear();
    this.optionTexts = ArrayUtils.toArrayList(new String[]{"", ""});
    this.photoUris = ArrayUtils.toArrayList(new Uri[]{null, null});
    // A full refresh is needed because the count and every row change.
    this.notifyDataSetChanged();
  }
}
