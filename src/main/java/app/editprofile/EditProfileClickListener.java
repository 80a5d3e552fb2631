/*
 * Routes each click on the profile editing screen to one action, chosen by an integer fixed at
 * construction. The actions are opening an image picker, removing the profile image, choosing a
 * country or brands, showing a brand hint dialog, or validating and saving the profile. The save
 * action branches on whether the session is a business account and reads the form through the
 * activity's binding. It stops at the first invalid field with an error shown through the
 * presenter's view, then fills an EditBusinessProfileBuilder or EditProfileBuilder. It then starts
 * at most one image upload with a callback that holds the builder; with no pending image, the
 * presenter saves at once.
 */
package app.editprofile;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.model.builders.EditBusinessProfileBuilder;
import com.galnebex.authentic_detective.model.builders.EditProfileBuilder;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.util.ArrayList;

import app.ui.binding.PagerViewBinding;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.Uploader;
import app.upload.UploadCallback;
import app.addbusiness.listeners.DialogButtonListener;
import app.addbusiness.listeners.DialogDismissListener;
import app.download.AlertStyle;
import app.download.DialogUtils;
import session.SessionHelper;
import text.FieldText;
import text.StringUtils;
import auth.AuthUtils;

/**
 * One listener class serves several views; the constructor's integer picks which branch of onClick
 * runs, and any value other than 0 to 5 runs the save branch.
 */
public final /* synthetic */ class EditProfileClickListener implements View.OnClickListener {
    /**
     * Branch selector read by the switch in onClick; values 0 to 5 have their own cases and every
     * other value falls to default, the save action.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Activity that supplies the binding, presenter, country list, selected country, brands, image
     * URIs and dialogs used by every branch.
     */
    public final /* synthetic */ EditProfileActivity f$0;

    /**
     * Stores both values unchecked; the activity is only passed to checkNotNullParameter when a
     * branch runs in onClick.
     */
    public /* synthetic */ EditProfileClickListener(EditProfileActivity editProfileActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = editProfileActivity;
    }

    /**
     * Runs the action selected by $r8$classId; the clicked view argument is never read, so an
     * instance acts the same on whichever view it is attached to.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the default branch assigns these; in the business path the image URI is held in
        // uri2 instead of uri.
        EditProfilePresenter editProfilePresenter = null;
        StorageTypes storageType = null;
        UploadCallback callback = null;
        Uri uri = null;
        switch (this.$r8$classId) {
            case 0:
                EditProfileActivity activity = this.f$0;
                int i = EditProfileActivity.requestCode;
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Opens the picker with false as its flag and 15 as the last argument; case 2
                // differs only in passing true and 14, so the two buttons open it with different
                // settings.
                BaseImagePickerActivity.showPickerDialog$default(activity, false, 0, 0, 15);
                return;
            case 1:
                EditProfileActivity activity2 = this.f$0;
                NullChecks.checkNotNullParameter(activity2, "this$0");
                // Removal is handled entirely by the activity; this branch only forwards the
                // click.
                activity2.onRemoveProfileImage();
                return;
            case 2:
                EditProfileActivity activity3 = this.f$0;
                NullChecks.checkNotNullParameter(activity3, "this$0");
                BaseImagePickerActivity.showPickerDialog$default(activity3, true, 0, 0, 14);
                return;
            case 3:
                EditProfileActivity activity4 = this.f$0;
                NullChecks.checkNotNullParameter(activity4, "this$0");
                ArrayList<Country> arrayList = activity4.countries;
                Country country = activity4.selectedCountry;
                // The dialog is seeded with the current choice: a one-element list when a country
                // is already chosen, or an empty list when selectedCountry is null, so nothing is
                // passed as preselected in that case.
                ArrayList arrayList2 = country == null ? new ArrayList() : ArrayUtils.toList(new Country[]{country});
                // Country results return through EditProfileSelectionListener kind 0; brand
                // results in case 4 use kind 1 of the same class.
                ImageLoader.showMultiSelectDialog(activity4, arrayList, arrayList2, false, false, new EditProfileSelectionListener(activity4, 0));
                return;
            case 4:
                EditProfileActivity activity6 = this.f$0;
                NullChecks.checkNotNullParameter(activity6, "this$0");
                // Brand selection starts from the activity's current selectedItems, and the 3
                // passed here equals the limit stated in the case 5 hint text.
                ImageLoader.showSingleSelectDialog(activity6, activity6.brands, activity6.selectedItems, true, 3, new EditProfileSelectionListener(activity6, 1));
                return;
            case 5:
                EditProfileActivity activity7 = this.f$0;
                NullChecks.checkNotNullParameter(activity7, "this$0");
                // Only informs the user; no form field or selection is changed by this branch.
                DialogUtils.showDialog(activity7, "Brands", "Please select up to 3 of your top selling brands", "Ok", new DialogButtonListener(14), true, new DialogDismissListener(3));
                return;
            default:
                EditProfileActivity activity8 = this.f$0;
                NullChecks.checkNotNullParameter(activity8, "this$0");
                // Business accounts are validated on more fields and saved through
                // EditBusinessProfileBuilder; every other account takes the shorter
                // personal-profile path after this if block.
                if (SessionHelper.isBusinessAccount(activity8)) {
                    EditProfilePresenter editProfilePresenter2 = activity8.presenter;
                    if (editProfilePresenter2 != null) {
                        editProfilePresenter = editProfilePresenter2;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                    }
                    // binding is re-read and re-checked before every field access rather than kept
                    // in a local; a null binding ends the click through
                    // throwUninitializedPropertyAccessException followed by throw null.
                    PagerViewBinding pagerViewBinding = activity8.binding;
                    if (pagerViewBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Fields are read by binding name, not label: valueThree holds the name,
                    // fieldThree the business name, valueFour the phone, tagText the brands,
                    // divider twitter, valueOne instagram, fieldFour facebook and valueTwo the
                    // marketplace, as the checkNotNullParameter labels below pair them.
                    String text = FieldText.getText((AEditText) pagerViewBinding.valueThree);
                    PagerViewBinding pagerViewBinding2 = activity8.binding;
                    if (pagerViewBinding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text2 = FieldText.getText((AEditText) pagerViewBinding2.fieldThree);
                    Country country2 = activity8.selectedCountry;
                    PagerViewBinding pagerViewBinding3 = activity8.binding;
                    if (pagerViewBinding3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text3 = FieldText.getText((AEditText) pagerViewBinding3.valueFour);
                    PagerViewBinding pagerViewBinding4 = activity8.binding;
                    if (pagerViewBinding4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Brands come from tagText's plain getText().toString() rather than
                    // FieldText.getText, unlike the other fields read here.
                    String obj = pagerViewBinding4.tagText.getText().toString();
                    PagerViewBinding pagerViewBinding5 = activity8.binding;
                    if (pagerViewBinding5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text4 = FieldText.getText((AEditText) pagerViewBinding5.divider);
                    PagerViewBinding pagerViewBinding6 = activity8.binding;
                    if (pagerViewBinding6 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text5 = FieldText.getText((AEditText) pagerViewBinding6.valueOne);
                    PagerViewBinding pagerViewBinding7 = activity8.binding;
                    if (pagerViewBinding7 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String text6 = FieldText.getText((AEditText) pagerViewBinding7.fieldFour);
                    PagerViewBinding pagerViewBinding8 = activity8.binding;
                    if (pagerViewBinding8 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The marketplace text goes through StringUtils.trim before validation, the
                    // same treatment the builder gives it later in setMarketplace.
                    String obj2 = StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding8.valueTwo).getText())).toString();
                    NullChecks.checkNotNullParameter(text, "name");
                    NullChecks.checkNotNullParameter(text2, "businessName");
                    NullChecks.checkNotNullParameter(text3, "phone");
                    NullChecks.checkNotNullParameter(obj, "brand");
                    NullChecks.checkNotNullParameter(text4, "twitter");
                    NullChecks.checkNotNullParameter(text5, "instagram");
                    NullChecks.checkNotNullParameter(text6, "facebook");
                    NullChecks.checkNotNullParameter(obj2, "marketplace");
                    // z ends up true only when the marketplace text is non-empty and not a web
                    // URL; it is cleared below in every other case.
                    boolean z = true;
                    // Each failed check shows one error and returns, so only the first problem is
                    // reported, in this order: name, business name, brands, country, phone, then
                    // twitter, instagram, facebook and marketplace links.
                    if (ActivityNavigator.isBlank(text)) {
                        ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter your name", AlertStyle.ERROR);
                        return;
                    }
                    if (ActivityNavigator.isBlank(text2)) {
                        ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter your business name", AlertStyle.ERROR);
                        return;
                    }
                    if (ActivityNavigator.isBlank(obj)) {
                        ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter your brands", AlertStyle.ERROR);
                        return;
                    }
                    // Country has to be checked before the phone, because the phone rule reads the
                    // country's alpha-2 code; swapping the two checks would dereference a null
                    // country.
                    if (country2 == null) {
                        ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please select your country", AlertStyle.ERROR);
                        return;
                    }
                    // validatePhone receives both the selected country's alpha-2 code and the
                    // phone text, so its result can depend on which country is chosen.
                    if (!EditProfilePresenter.validatePhone(country2.getAlpha2Code(), text3)) {
                        ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter a valid number", AlertStyle.ERROR);
                        return;
                    }
                    // Social links are optional: an empty string has length 0 and passes, and only
                    // non-empty text that does not fully match Patterns.WEB_URL fails; the
                    // instagram and facebook checks below follow the same rule.
                    if (!Patterns.WEB_URL.matcher(text4).matches() && text4.length() > 0) {
                        ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter a valid twitter Url", AlertStyle.ERROR);
                        return;
                    }
                    if (!Patterns.WEB_URL.matcher(text5).matches() && text5.length() > 0) {
                        ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter a valid instagram Url", AlertStyle.ERROR);
                        return;
                    }
                    if (!Patterns.WEB_URL.matcher(text6).matches() && text6.length() > 0) {
                        ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter a valid facebook Url", AlertStyle.ERROR);
                        return;
                    }
                    // The marketplace check is written inverted through z: a WEB_URL match or
                    // empty text clears z, while a non-empty non-URL leaves it true, which skips
                    // the save block and reaches the marketplace error after it.
                    if (Patterns.WEB_URL.matcher(obj2).matches() || obj2.length() <= 0) {
                        z = false;
                    }
                    if (!z) {
                        // The network check comes after validation and before showLoading2, so
                        // input errors are reported even offline and no loading indicator is shown
                        // without a connection; the same message id is shown by
                        // SignUpCallback.onInternetError.
                        if (!NetworkUtils.isNetworkAvailable(activity8)) {
                            activity8.showMessage(2131951918, AlertStyle.WARNING);
                            return;
                        }
                        activity8.showLoading2();
                        // The builder starts from the business session's current profile and cover
                        // images as old values; the setters below copy the form mostly as raw text
                        // via String.valueOf, and only the four link fields pass through
                        // StringUtils.trim.
                        EditBusinessProfileBuilder editBusinessProfileBuilder = new EditBusinessProfileBuilder();
                        editBusinessProfileBuilder.setOldImage(SessionHelper.getBusinessSession(activity8).getBusinessProfile());
                        editBusinessProfileBuilder.setOldBanner(SessionHelper.getBusinessSession(activity8).getBusinessCover());
                        PagerViewBinding pagerViewBinding9 = activity8.binding;
                        if (pagerViewBinding9 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setBusinessName(String.valueOf(((AEditText) pagerViewBinding9.fieldThree).getText()));
                        PagerViewBinding pagerViewBinding10 = activity8.binding;
                        if (pagerViewBinding10 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // fieldTwo, footnote and fieldOne feed the address, website and about
                        // text; none of them is validated above, so any text, including empty
                        // text, is saved.
                        editBusinessProfileBuilder.setBusinessAddress(String.valueOf(((AEditText) pagerViewBinding10.fieldTwo).getText()));
                        PagerViewBinding pagerViewBinding11 = activity8.binding;
                        if (pagerViewBinding11 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setWebsite(String.valueOf(((AEditText) pagerViewBinding11.footnote).getText()));
                        PagerViewBinding pagerViewBinding12 = activity8.binding;
                        if (pagerViewBinding12 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setName(String.valueOf(((AEditText) pagerViewBinding12.valueThree).getText()));
                        PagerViewBinding pagerViewBinding13 = activity8.binding;
                        if (pagerViewBinding13 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setAboutUs(String.valueOf(((AEditText) pagerViewBinding13.fieldOne).getText()));
                        PagerViewBinding pagerViewBinding14 = activity8.binding;
                        if (pagerViewBinding14 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Country is taken from the text the statusText view shows, not from the
                        // selectedCountry object that validation used.
                        editBusinessProfileBuilder.setCountry(pagerViewBinding14.statusText.getText().toString());
                        PagerViewBinding pagerViewBinding15 = activity8.binding;
                        if (pagerViewBinding15 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setPhone(String.valueOf(((AEditText) pagerViewBinding15.valueFour).getText()));
                        editBusinessProfileBuilder.setBusinessID(SessionHelper.getBusinessSession(activity8).getBusinessID());
                        editBusinessProfileBuilder.setId(SessionHelper.getUserSession(activity8).getUserId());
                        PagerViewBinding pagerViewBinding16 = activity8.binding;
                        if (pagerViewBinding16 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setBrands(pagerViewBinding16.tagText.getText().toString());
                        PagerViewBinding pagerViewBinding17 = activity8.binding;
                        if (pagerViewBinding17 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setFacebook(StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding17.fieldFour).getText())).toString());
                        PagerViewBinding pagerViewBinding18 = activity8.binding;
                        if (pagerViewBinding18 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setInstagram(StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding18.valueOne).getText())).toString());
                        PagerViewBinding pagerViewBinding19 = activity8.binding;
                        if (pagerViewBinding19 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setTwitter(StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding19.divider).getText())).toString());
                        PagerViewBinding pagerViewBinding20 = activity8.binding;
                        if (pagerViewBinding20 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        editBusinessProfileBuilder.setMarketplace(StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding20.valueTwo).getText())).toString());
                        // The profile image is uploaded first, else the cover; with neither, the profile is saved directly
                        Uri uri2 = activity8.profileImageUri;
                        // The callback kind is 1 when a profile image is pending and 2 when only a
                        // cover image is; when profileImageUri is set, coverImageUri is not read
                        // here at all.
                        if (uri2 != null) {
                            storageType = StorageTypes.BUSINESS_PROFILE;
                            callback = new BusinessProfileUploadCallback(editBusinessProfileBuilder, activity8, 1);
                        } else {
                            uri2 = activity8.coverImageUri;
                            if (uri2 == null) {
                                EditProfilePresenter editProfilePresenter4 = activity8.presenter;
                                if (editProfilePresenter4 == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                                // With no image pending, the builder is finished with builder()
                                // and sent straight to updateBusinessProfile, skipping Uploader
                                // entirely.
                                editProfilePresenter4.updateBusinessProfile(activity8, editBusinessProfileBuilder.builder());
                                return;
                            }
                            storageType = StorageTypes.BUSINESS_COVER;
                            callback = new BusinessProfileUploadCallback(editBusinessProfileBuilder, activity8, 2);
                        }
                        // Only one upload starts per click; the callback holds the builder, and
                        // Uploader is given the scope from AuthUtils.getLifecycleScope with false
                        // as its fifth argument.
                        Uploader.upload(activity8, uri2, storageType, callback, false, AuthUtils.getLifecycleScope(activity8));
                        return;
                    }
                    ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter a valid marketplace Url", AlertStyle.ERROR);
                    return;
                }
                // Non-business path: it reads only name, phone, the three social links and
                // marketplace, and validates just name, country and phone; the link fields are
                // trimmed and saved without URL checks.
                EditProfilePresenter editProfilePresenter3 = activity8.presenter;
                if (editProfilePresenter3 != null) {
                    editProfilePresenter = editProfilePresenter3;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                }
                PagerViewBinding pagerViewBinding21 = activity8.binding;
                if (pagerViewBinding21 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same binding pairing as the business path: valueThree name, valueFour phone,
                // divider twitter, valueOne instagram, fieldFour facebook, valueTwo marketplace.
                String text7 = FieldText.getText((AEditText) pagerViewBinding21.valueThree);
                Country country3 = activity8.selectedCountry;
                PagerViewBinding pagerViewBinding22 = activity8.binding;
                if (pagerViewBinding22 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text8 = FieldText.getText((AEditText) pagerViewBinding22.valueFour);
                PagerViewBinding pagerViewBinding23 = activity8.binding;
                if (pagerViewBinding23 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text9 = FieldText.getText((AEditText) pagerViewBinding23.divider);
                PagerViewBinding pagerViewBinding24 = activity8.binding;
                if (pagerViewBinding24 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text10 = FieldText.getText((AEditText) pagerViewBinding24.valueOne);
                PagerViewBinding pagerViewBinding25 = activity8.binding;
                if (pagerViewBinding25 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text11 = FieldText.getText((AEditText) pagerViewBinding25.fieldFour);
                PagerViewBinding pagerViewBinding26 = activity8.binding;
                if (pagerViewBinding26 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj3 = StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding26.valueTwo).getText())).toString();
                NullChecks.checkNotNullParameter(text7, "name");
                NullChecks.checkNotNullParameter(text8, "phone");
                NullChecks.checkNotNullParameter(text9, "twitter");
                NullChecks.checkNotNullParameter(text10, "instagram");
                NullChecks.checkNotNullParameter(text11, "facebook");
                NullChecks.checkNotNullParameter(obj3, "marketplace");
                // Writes the phone, country name and alpha-2 code to the debug log under the
                // VALIDATION tag before any check; a null country logs as null because each read
                // is guarded by a ternary.
                Log.d("VALIDATION", "Phone : ".concat(text8));
                FieldText.logValue("Country : ", country3 != null ? country3.getName() : null, "VALIDATION");
                Log.d("VALIDATION", "Country Code : " + (country3 != null ? country3.getAlpha2Code() : null));
                // As in the business path, name comes first, then country, then phone, since
                // validatePhone needs the country's alpha-2 code.
                if (ActivityNavigator.isBlank(text7)) {
                    ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter your name", AlertStyle.ERROR);
                    return;
                }
                if (country3 == null) {
                    ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please select your country", AlertStyle.ERROR);
                    return;
                }
                if (!EditProfilePresenter.validatePhone(country3.getAlpha2Code(), text8)) {
                    ((BaseImagePickerActivity) editProfilePresenter.view).showDefaultMessage("Please enter a valid number", AlertStyle.ERROR);
                    return;
                }
                // Network availability is checked only after validation passes, with the same
                // warning message id as the business path.
                if (!NetworkUtils.isNetworkAvailable(activity8)) {
                    activity8.showMessage(2131951918, AlertStyle.WARNING);
                    return;
                }
                activity8.showLoading2();
                EditProfileBuilder editProfileBuilder = new EditProfileBuilder();
                // Old image and banner come from the user session's picture and cover, where the
                // business path uses the business session's profile and cover.
                editProfileBuilder.setOldImage(SessionHelper.getUserSession(activity8).getUserPicture());
                editProfileBuilder.setOldBanner(SessionHelper.getUserSession(activity8).getCover());
                PagerViewBinding pagerViewBinding27 = activity8.binding;
                if (pagerViewBinding27 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editProfileBuilder.setName(String.valueOf(((AEditText) pagerViewBinding27.valueThree).getText()));
                PagerViewBinding pagerViewBinding28 = activity8.binding;
                if (pagerViewBinding28 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editProfileBuilder.setAboutUs(String.valueOf(((AEditText) pagerViewBinding28.fieldOne).getText()));
                PagerViewBinding pagerViewBinding29 = activity8.binding;
                if (pagerViewBinding29 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Country text again comes from the statusText view, as in the business path.
                editProfileBuilder.setCountry(pagerViewBinding29.statusText.getText().toString());
                PagerViewBinding pagerViewBinding30 = activity8.binding;
                if (pagerViewBinding30 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editProfileBuilder.setPhone(String.valueOf(((AEditText) pagerViewBinding30.valueFour).getText()));
                PagerViewBinding pagerViewBinding31 = activity8.binding;
                if (pagerViewBinding31 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editProfileBuilder.setFacebook(StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding31.fieldFour).getText())).toString());
                PagerViewBinding pagerViewBinding32 = activity8.binding;
                if (pagerViewBinding32 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editProfileBuilder.setInstagram(StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding32.valueOne).getText())).toString());
                PagerViewBinding pagerViewBinding33 = activity8.binding;
                if (pagerViewBinding33 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editProfileBuilder.setTwitter(StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding33.divider).getText())).toString());
                PagerViewBinding pagerViewBinding34 = activity8.binding;
                if (pagerViewBinding34 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editProfileBuilder.setMarketplace(StringUtils.trim(String.valueOf(((AEditText) pagerViewBinding34.valueTwo).getText())).toString());
                // Only the user id is set as an identifier; no business ID, business name,
                // address, website or brands are set on this builder.
                editProfileBuilder.setId(SessionHelper.getUserSession(activity8).getUserId());
                // The profile image is uploaded first, else the cover; with neither, the profile is saved directly
                uri = activity8.profileImageUri;
                // Storage types mirror the business path, with USER_PROFILE and USER_COVER in
                // place of BUSINESS_PROFILE and BUSINESS_COVER, and UserProfileUploadCallback
                // keeps the same kind numbers 1 and 2.
                if (uri != null) {
                    storageType = StorageTypes.USER_PROFILE;
                    callback = new UserProfileUploadCallback(editProfileBuilder, activity8, 1);
                } else {
                    uri = activity8.coverImageUri;
                    if (uri == null) {
                        EditProfilePresenter editProfilePresenter5 = activity8.presenter;
                        if (editProfilePresenter5 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        editProfilePresenter5.updateUserProfile(activity8, editProfileBuilder.builder());
                        return;
                    }
                    storageType = StorageTypes.USER_COVER;
                    callback = new UserProfileUploadCallback(editProfileBuilder, activity8, 2);
                }
                // On this path nothing in this method saves the profile; the builder travels only
                // inside UserProfileUploadCallback.
                Uploader.upload(activity8, uri, storageType, callback, false, AuthUtils.getLifecycleScope(activity8));
                return;
        }
    }
}
