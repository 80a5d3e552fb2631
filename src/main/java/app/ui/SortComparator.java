/*
 * Comparator with two modes chosen by type: 0 orders MentionableUser objects by mention offset
 * with the arguments swapped, and any other value orders strings by their characters from index 4
 * onward, then by length.
 */
package app.ui;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.user.MentionableUser;

import network.NetworkUtils;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;
    
    public SortComparator(int type) {
        this.type = type;
    }
    
    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.type) {
            case 0:
                // obj2 is passed first, so the order is the reverse of compareInts applied to
                // (obj1, obj2).
                return NetworkUtils.compareInts(((MentionableUser) obj2).getMentionOffset(),
                        ((MentionableUser) obj1).getMentionOffset());
            default:
                String a = (String) obj1;
                String b = (String) obj2;
                NullChecks.checkParameter(a, "a");
                NullChecks.checkParameter(b, "b");
                // characters from index 4 on are compared first, then the lengths
                int minLength = Math.min(a.length(), b.length());
                // Strings shorter than five characters skip the loop and are ordered by length
                // alone; "ab" against "abc" gives -1, and "aaaa1" against "bbbb1" gives 0 because
                // indices 0 to 3 are ignored.
                for (int i = 4; i < minLength; i++) {
                    char cA = a.charAt(i);
                    char cB = b.charAt(i);
                    if (cA != cB)
                        return (NullChecks.compare(cA, cB) < 0) ? -1 : 1;
                }
                int lengthA = a.length();
                int lengthB = b.length();
                if (lengthA == lengthB)
                    return 0;
                return (lengthA < lengthB) ? -1 : 1;
        }
    }
}
