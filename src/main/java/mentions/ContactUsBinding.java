package mentions;

import android.text.Editable;
import android.widget.EditText;

import java.util.ArrayList;

import app.forum.addpost.SuggestionsDisplay;
import app.sync.TaskRunnable;

import com.galnebex.authentic_detective.model.user.MentionableUser;

import popup.PopupClickListener;

/**
 * Mention helper of one text field (add post, edit post, edit comment, post detail). Typing '@'
 * and a name searches users through the screen's listener (TaskRunnable kind 16), picking one
 * replaces the typed token with the user's name drawn as a mention span, and the user is kept in
 * the popup's mention list, which is what the post or comment sends.
 */
public final class ContactUsBinding {
    public final Object editText;
    public final Object popup;
    // Shows the suggestion list and runs the search; dismissListener hides the list.
    public Object listener;
    public Object dismissListener;
    /**
     * Integer.MAX_VALUE means no limit. Once the list holds maxMentions users, typing '@' no
     * longer opens a token.
     */
    public int maxMentions = Integer.MAX_VALUE;
    // Where the '@' of the token being typed stands, or -1 when no token is open.
    private int tokenStart = -1;
    private TaskRunnable pendingSearch;

    public ContactUsBinding(EditText editText) {
        this.editText = editText;
        // The popup owns the mention list, which starts empty. getMentions and everything sent
        // read from it.
        PopupClickListener mentionPopup = new PopupClickListener(null, null, null, 3);
        mentionPopup.editText = editText;
        mentionPopup.mentions = new ArrayList<>();
        this.popup = mentionPopup;
    }

    public ArrayList getMentions() {
        return ((PopupClickListener) popup).mentions;
    }

    /** Looks for an '@' token that ends at the cursor; searches for it, or hides the list. */
    public void setSelection(int cursor) {
        EditText field = (EditText) editText;
        Editable text = field.getText();
        int start = cursor - 1;
        // The loop walks back from just before the cursor until it meets whitespace or '@'. A
        // cursor past the text end stops the walk at once.
        while (start >= 0 && cursor <= text.length() && !Character.isWhitespace(text.charAt(start)) && text.charAt(start) != '@') {
            start--;
        }
        // A token opens only on an '@' at the text start or after whitespace, so "a@b" never
        // searches. It must also sit outside existing mentions. For example, "hi @jo" with the
        // cursor at 6 gives start 3 and the query "jo".
        boolean open = start >= 0 && cursor <= text.length() && text.charAt(start) == '@'
                && (start == 0 || Character.isWhitespace(text.charAt(start - 1)))
                && !insideMention(start) && getMentions().size() < maxMentions;
        // Each call cancels the search still waiting, so only the last change within 300 ms
        // searches.
        if (pendingSearch != null) {
            field.removeCallbacks(pendingSearch);
            pendingSearch = null;
        }
        if (!open) {
            tokenStart = -1;
            hideSuggestions();
            return;
        }
        tokenStart = start;
        if (listener != null) {
            ((SuggestionsDisplay) listener).displaySuggestions(true);
        }
        // The query is the text between '@' and the cursor. A bare "@" searches with "".
        pendingSearch = new TaskRunnable(this, 16, text.subSequence(start + 1, cursor).toString());
        field.postDelayed(pendingSearch, 300);
    }

    /** Puts the picked user in place of the open '@' token and records the mention. */
    public void addMention(MentionableUser user) {
        EditText field = (EditText) editText;
        Editable text = field.getText();
        // A field with no selection reports -1, so the replacement then starts at 0.
        int cursor = Math.max(field.getSelectionStart(), 0);
        // A null mention name becomes the text "null".
        String name = "business".equals(user.getUserType()) && user.getMentionBusinessName() != null
                ? user.getMentionBusinessName() : String.valueOf(user.getMentionName());
        // Kept apart from tokenStart, which the replace below resets through the field's watcher.
        int start = tokenStart;
        if (start < 0 || start >= text.length() || start > cursor) {
            // A field prefilled with "@name" (a reply) holds the whole token, spaces and all.
            String typed = "@" + name;
            // For example, the text "@Ann Lee" with the cursor at 8 gives start 0. Text without
            // the prefill inserts at the cursor.
            start = cursor >= typed.length() && typed.contentEquals(text.subSequence(cursor - typed.length(), cursor))
                    ? cursor - typed.length() : cursor;
        }
        // The '@' is dropped and a space appended. The mention's length counts only the name, not
        // that space.
        text.replace(start, cursor, name + " ");
        user.setMentionOffset(start);
        user.setMentionLength(name.length());
        getMentions().add(user);
        ((PopupClickListener) popup).notifyMentionsChanged();
        // The cursor moves past the added space, but never beyond the text end.
        field.setSelection(Math.min(start + name.length() + 1, text.length()));
        tokenStart = -1;
        hideSuggestions();
    }

    private boolean insideMention(int position) {
        for (Object item : getMentions()) {
            MentionableUser user = (MentionableUser) item;
            // Each mention covers the half-open range from its offset to offset plus length.
            if (position >= user.getMentionOffset() && position < user.getMentionOffset() + user.getMentionLength()) {
                return true;
            }
        }
        return false;
    }

    private void hideSuggestions() {
        if (dismissListener != null) {
            ((SuggestionsDisplay) dismissListener).displaySuggestions(false);
        }
    }
}
