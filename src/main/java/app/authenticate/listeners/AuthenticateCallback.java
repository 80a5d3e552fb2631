/*
 * One Kotlin function object whose kind selects among several callbacks for the single
 * authentication screen. These callbacks handle a read chip tag, show a read error, save the model
 * or additional-info text into the draft, or apply a brand or category picked from a list. invoke
 * casts its argument to the type each kind expects and dispatches to a helper, and every branch
 * returns Unit. Draft updates go through the activity's draft and saveDraft, and selections also
 * refresh the screen's labels and text watcher.
 */
package app.authenticate.listeners;

import checks.NullChecks;

import android.text.Editable;
import android.util.Log;

import com.galnebex.authentic_detective.activity.authenticate.microChip.nfcData.NfcDataActivity;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.authenticate.SingleAuthenticateDraft;

import java.util.ArrayList;

import app.download.AlertStyle;
import app.download.DialogUtils;

import kotlin.Pair;
import kotlin.Unit;

import collections.CollectionJoiner;
import navigation.ActivityNavigator;
import text.FieldText;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.nfc.NfcData;
import app.ui.binding.ResultViewBinding;
import app.ui.launchers.BaseImagePickerActivity;

public final class AuthenticateCallback extends Lambda implements Function1 {


  public final AuthenticateActivity activity;
  /**
   * 0 is a tag read, 1 an error, 2 model text, 3 additional info and 4 a brand. Any other value is
   * treated as a category selection.
   */
  public final int kind;

  public AuthenticateCallback(AuthenticateActivity authenticateActivity, int i) {
    // Arity 1 for the Kotlin Lambda base, matching Function1.
    super(1);
    this.kind = i;
    this.activity = authenticateActivity;
  }

  private void applySelection(ArrayList arrayList) {

    int kind = this.kind;
    AuthenticateActivity authenticateActivity = this.activity;

    switch (kind) {
      case 4: {
        NullChecks.checkNotNullParameter(arrayList, "it");
        // Only the first picked element is used. The selection is assigned to the activity before
        // the draft copies it.
        Brand brand = authenticateActivity.selectedBrand = (Brand) CollectionJoiner.first(arrayList);
        SingleAuthenticateDraft singleAuthenticateDraft = authenticateActivity.draft;
        if (singleAuthenticateDraft != null) {
          singleAuthenticateDraft.setSelectedBrand(brand);
        }
        // saveDraft runs even when no draft object exists.
        authenticateActivity.saveDraft();
        ResultViewBinding binding = authenticateActivity.binding;
        if (binding == null) {
          NullChecks.throwUninitialized("binding");

        }
        binding.valueText.setText(authenticateActivity.selectedBrand.getBrandName());
        ActivityTextWatcher state = authenticateActivity.textWatcher;
        if (state == null) {
          NullChecks.throwUninitialized("textWatcher");

        }
        // Invokes the watcher's onTextChanged by hand, with empty arguments, after the label
        // changes.
        state.onTextChanged("", 0, 0, 0);
        // Brands listed in DataRack's popup map get a notice titled with the brand name; a brand
        // with no entry shows nothing.
        String popupMessage = (String) DataRack.INSTANCE.getBrandsToShowPopup().get(authenticateActivity.selectedBrand.getBrandName());
        if (popupMessage != null) {
          DialogUtils.showNotice(authenticateActivity, authenticateActivity.selectedBrand.getBrandName(), popupMessage);
        }
        return;
      }
      default: {
        NullChecks.checkNotNullParameter(arrayList, "it");
        // Category selection follows the brand path (first element, draft copy, save, label,
        // watcher), adds the adapter update and shows no popup.
        authenticateActivity.selectedCategory = (Category) CollectionJoiner.first(arrayList);
        SingleAuthenticateDraft singleAuthenticateDraft = authenticateActivity.draft;
        if (singleAuthenticateDraft != null) {
          singleAuthenticateDraft.setSelectedCategory(authenticateActivity.selectedCategory);
        }
        authenticateActivity.saveDraft();
        authenticateActivity.binding.labelText.setText(authenticateActivity.selectedCategory.getCategoryName());
        ForumAdapter adapter = authenticateActivity.adapter;
        if (adapter == null) {
          NullChecks.throwUninitialized("adapter");

        }
        // The adapter is given the new category's attribute list.
        adapter.setAttributes(authenticateActivity.selectedCategory.getAttributes());
        ActivityTextWatcher state = authenticateActivity.textWatcher;
        if (state == null) {
          NullChecks.throwUninitialized("textWatcher");

        }
        state.onTextChanged("", 0, 0, 0);
        return;
      }
    }
  }

  @Override
  public Object invoke(Object obj) {

    Unit done = Unit.INSTANCE;
    int kind = this.kind;
    BaseImagePickerActivity addBusinessView = this.activity;
    switch (kind) {
        case 0:
            // The single-element extras array becomes the Bundle that passes the tag to
            // NfcDataActivity under NFC_DATA_EXTRAS.
            Pair[] extras = new Pair[1];
            NfcData tagData = (NfcData) obj;
            NullChecks.checkNotNullParameter(tagData, "it");
            // The success notice and debug logs come before navigation; the logged fields use the
            // log tag MyNFCReader.
            addBusinessView.showDefaultMessage("Read Successful", AlertStyle.SUCCESS);
            Log.d("MyNFCReader", "Tag Type : " + tagData.label);
            Log.d("MyNFCReader", "Technologies available : ".concat(CollectionJoiner.joinToString((Iterable) tagData.techTypes, ", ", null, null, null, 62)));
            FieldText.logField("Serial Number : ", tagData.serialNumber, "MyNFCReader");
            FieldText.logField("ATQA : ", tagData.atqa, "MyNFCReader");
            FieldText.logField("SAK : ", tagData.sak, "MyNFCReader");
            Log.d("MyNFCReader", "DSFID : " + tagData.dsfid);
          extras[0] = new Pair("NFC_DATA_EXTRAS", tagData);
          ActivityNavigator.startActivity(addBusinessView, (Class<?>) NfcDataActivity.class, false, NullChecks.toBundle(extras));
          return done;

        case 1:
            // An exception without a message falls back to the text Failed.
            Throwable error = (Exception) obj;
            NullChecks.checkNotNullParameter(error, "it");
            String message = error.getMessage();
            if (message == null) {
              message = "Failed";
            }
            ((AuthenticateActivity) addBusinessView).showDefaultMessage(message, AlertStyle.ERROR);
            return done;

        case 2:
            updateDraftFromText((Editable) obj);
            return done;
        // Kind 3 reaches the additional-info branch of updateDraftFromText, which is its default
        // case.
        case 3:
          updateDraftFromText((Editable) obj);
          return done;
        case 4:
          applySelection((ArrayList) obj);
          return done;

        // Any kind past 4 applies a category selection.
        default:
          applySelection((ArrayList) obj);
          return done;

    }
  }

  /**
   * Both branches re-read the whole field rather than the Editable passed in, then call saveDraft
   * even when the draft is null.
   */
  private void updateDraftFromText(Editable editable) {

    int kind = this.kind;
    AuthenticateActivity authenticateActivity = this.activity;
        switch (kind) {
            case 2:
                SingleAuthenticateDraft draft = authenticateActivity.draft;
                if (draft != null) {
                    draft.setModel(String.valueOf(((AEditText) authenticateActivity.binding.listView).getText()));
                }
                authenticateActivity.saveDraft();
                return;
          default:
            SingleAuthenticateDraft infoDraft = authenticateActivity.draft;
            if (infoDraft != null) {
              infoDraft.setAdditionalInfo(String.valueOf(((AEditText) authenticateActivity.binding.footerLayout).getText()));
            }
            authenticateActivity.saveDraft();
            return;
        }

  }

}
