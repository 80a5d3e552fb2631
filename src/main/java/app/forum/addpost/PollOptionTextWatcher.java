/*
 * Keeps the adapter's optionTexts in step with one poll-option text field by copying the field's
 * whole text into the list after every edit.
 */
package app.forum.addpost;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import binding.AddReviewBinding;
import com.galnebex.authentic_detective.customUI.AEditText;

public final class PollOptionTextWatcher implements TextWatcher {
  public final PollOptionsAdapter adapter;
  public final AddReviewBinding binding;
  public final ViewHolder holder;

  public PollOptionTextWatcher(PollOptionsAdapter adapter, ViewHolder holder, AddReviewBinding binding) {
    this.adapter = adapter;
    this.holder = holder;
    this.binding = binding;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // The index is taken from the holder when the text changes, not when the row was bound, so it
    // follows the row after earlier options are removed. The text is read from the bound field
    // rather than from s.
    this.adapter.optionTexts.set(
        this.holder.getBindingAdapterPosition(),
        String.valueOf(((AEditText) this.binding.etText).getText())
    );
  }

  /**
   * Only the after-change hook is needed, so this hook and the next are empty.
   */
  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
