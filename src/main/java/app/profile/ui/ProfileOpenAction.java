/*
 * Kotlin one-argument function object, shared through INSTANCE, that receives an id string and
 * asks UserProfileWhistler to open the group profile with that id as an int.
 */
package app.profile.ui;

import checks.NullChecks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import parsing.NumberParser;

import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;

public final class ProfileOpenAction extends Lambda implements Function1 {
    public static final ProfileOpenAction INSTANCE = new ProfileOpenAction(1);

    @Override
    public final Object invoke(Object it) {
        String id = (String) it;
        // A null argument fails the NullChecks parameter check before anything is opened.
        NullChecks.checkNotNullParameter(id, "it");
        UserProfileWhistler userProfileWhistler = UserProfileWhistler.INSTANCE;
        Integer intOrNull = NumberParser.toIntOrNull(id);
        // When NumberParser.toIntOrNull returns null, profile id 0 is opened instead.
        userProfileWhistler.openGroupProfile(intOrNull != null ? intOrNull.intValue() : 0);
        return Unit.INSTANCE;
    }

    public ProfileOpenAction(int arity) {
        super(arity);
    }
}
