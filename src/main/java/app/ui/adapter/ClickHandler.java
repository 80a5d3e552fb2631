/*
 * Handles a dialog row click in one of two ways, chosen by variant, using four argument slots that
 * the constructor fills. In variant 0, if feature 29 is on, it copies the player's request config,
 * adds a choice and a target built from the SelectionItem, and applies it. When the picker's mode
 * is 0 it also copies the item's label into the panel adapter, and then it closes the owner's
 * dialog. Any other variant passes FALSE and the two key values to a three-argument callback, then
 * dismisses the given dialog.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function3;
import checks.NullChecks;
import engine.ConfigurablePlayer;
import mapping.IdentifierMapper;
import playback.Choice;
import playback.ChoiceValue;
import playback.FeatureSet;
import playback.FeatureSupport;
import refs.UploadKey;
import requests.RequestConfig;
import requests.RequestConfigBuilder;

public final class ClickHandler implements View.OnClickListener {
  // Selects which of the merged click behaviours runs.
  public final int variant;
  /**
   * The runtime types of these four slots must match the casts for the chosen variant, or the
   * first click throws ClassCastException.
   */
  public final Object receiver;
  public final Object source;
  public final Object value;
  public final Object target;

  @Override
  public final void onClick(View v) {
    // Only 0 selects the dialog-owner path; every other value, not just 1, takes the callback
    // path.
    switch (variant) {
      case 0:

        onClick((DialogOwner) receiver, (FeatureSupport) source, (Choice) value, (SelectionItem) target);
        break;
      default:

        onClick((Function3) receiver, (UploadKey) source, (UploadKey) value, (Dialog) target);
        break;
    }
  }

  private void onClick(DialogOwner dialogOwner, FeatureSupport featureSupport, Choice id, SelectionItem selectionItem) {
    FeatureSet fc = (FeatureSet) featureSupport;
    // When this feature is off nothing changes and the dialog stays open.
    if (fc.isEnabled(29)) {
      ConfigurablePlayer player = (ConfigurablePlayer) fc;
      RequestConfig config = player.getRequestConfig();
      // The builder starts from the current config, so earlier choices are kept and the new choice
      // and target are added on top before a fresh config replaces the old one.
      RequestConfigBuilder builder = new RequestConfigBuilder(config);
      builder.addChoice(new ChoiceValue(id, IdentifierMapper.mapIdentifier(selectionItem.position)));
      builder.setTarget(selectionItem.item.value.code);
      player.applyRequestConfig(new RequestConfig(builder));

      final int dispatchMode = ((MediaPicker) dialogOwner).mode;
      // Only mode 0 writes the chosen label into row 1 of the panel adapter; other modes skip that
      // step.
      switch (dispatchMode) {
        case 0:
          ((MediaPicker) dialogOwner).panel.adapter.setLabel(1, selectionItem.label);
          break;
        default:
          break;
      }

      dialogOwner.dialogHolder.alertDialog.dismiss();
    }
  }

  private void onClick(Function3 onSelectedCallback, UploadKey businessID, UploadKey selectedName, Dialog dialog) {
    NullChecks.checkNotNullParameter(onSelectedCallback, "$onClick");
    NullChecks.checkNotNullParameter(businessID, "$selectedBusinessID");
    NullChecks.checkNotNullParameter(selectedName, "$selectedName");
    NullChecks.checkNotNullParameter(dialog, "$alertDialog");
    // Arguments are checked for null before the callback runs, so a null slot fails here and the
    // dialog stays open.
    onSelectedCallback.invoke(Boolean.FALSE, businessID.value, selectedName.value);
    dialog.dismiss();
  }

  public ClickHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
    this.variant = i;
    this.receiver = obj;
    this.source = obj2;
    this.value = obj3;
    this.target = obj4;
  }
}
