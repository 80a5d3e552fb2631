/*
 * Handles the result of a profile switch on the add post screen as a Kotlin three-argument
 * function taking a flag, an optional profile id and a display name. It stores the chosen id on
 * the activity, relabels the switch button with the name when the flag is false, and shows or
 * hides that button from a stored preference. When built with clearForm set, it also resets the
 * post type to text, and if the flag is true as well it first runs the activity's back-press
 * handling.
 */
package app.forum.addpost;

import android.content.SharedPreferences;
import android.view.View;

import app.ui.binding.FormBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import checks.NullChecks;
import kotlin.Unit;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.model.enums.PostTypes;

public final class ProfileSwitchHandler extends Lambda implements Function3 {
    public final boolean clearForm;
    public final AddPostActivity activity;

    public ProfileSwitchHandler(boolean z, AddPostActivity addPostActivity) {
        // 3 is the function's arity, matching the three arguments invoke unpacks.
        super(3);
        this.clearForm = z;
        this.activity = addPostActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Boolean first argument throws on the cast or the unboxing; the id may be
        // null, but the name must not be.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Integer num = (Integer) obj2;
        String str = (String) obj3;
        NullChecks.checkNotNullParameter(str, "name");
        boolean z = this.clearForm;
        AddPostActivity addPostActivity = this.activity;
        if (booleanValue && z) {
            // Runs before the new profile id is stored and before the post type is reset below.
            addPostActivity.handleBackPress();
        }
        // A null id is stored as 0, so invoke(false, null, name) leaves selectedProfileId at 0.
        addPostActivity.selectedProfileId = num != null ? num.intValue() : 0;
        if (!booleanValue) {
            FormBinding formBinding = addPostActivity.binding;
            if (formBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // The name is substituted into the looking_post_format string resource, and the result
            // becomes the switch button's text.
            String string = addPostActivity.getString(R.string.looking_post_format, str);
            formBinding.textH.setText(string);
        }
        FormBinding formBinding2 = addPostActivity.binding;
        if (formBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View view = formBinding2.textH;
        NullChecks.checkNotNullExpressionValue(view, "btnProfileSwitch");
        SharedPreferences sharedPref = addPostActivity.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
        // 8 is View.GONE and 0 is View.VISIBLE; the button stays hidden unless
        // SHOULD_SHOW_PROFILE_SWITCHER was saved as true, and this runs on every call whatever the
        // flag.
        view.setVisibility(!sharedPref.getBoolean("SHOULD_SHOW_PROFILE_SWITCHER", false) ? 8 : 0);
        if (z) {
            // postType is set first and then passed to showPostTypeSection, so the shown section
            // matches the stored type.
            addPostActivity.postType = PostTypes.TEXT.getId();
            addPostActivity.showPostTypeSection(addPostActivity.postType);
        }
        // Kotlin callers of a Function3 receive Unit as the return value.
        return Unit.INSTANCE;
    }
}
