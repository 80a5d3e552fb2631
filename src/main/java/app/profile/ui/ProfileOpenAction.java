package app.profile.ui;

import A5.y_2;

import D8.j_2;

import P8.l_2;

import Q8.i_2;

import X8.m_2;

import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;

public final class ProfileOpenAction extends i_2 implements l_2 {
    public static final ProfileOpenAction INSTANCE = new ProfileOpenAction(1);

    @Override
    public final Object c(Object it) {
        String id = (String) it;
        y_2.i(id, "it");
        UserProfileWhistler userProfileWhistler = UserProfileWhistler.INSTANCE;
        // A null intOrNull becomes 0, so openGroupProfile always receives an int, even for an id
        // that yields no number.
        Integer intOrNull = m_2.U(id);
        userProfileWhistler.openGroupProfile(intOrNull != null ? intOrNull.intValue() : 0);
        return j_2.a;
    }

    public ProfileOpenAction(int arity) {
        super(arity);
    }
}
