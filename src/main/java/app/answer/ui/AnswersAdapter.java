/*
 * Lists question-and-answer rows for the answer screen from the shared answers list, which
 * AnswerSubmitListener later reads back on submit. Each row shows an Answers item's question and
 * attaches a text watcher built from that same item to the row's edit field.
 */
package app.answer.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.network.callback.ItemViewHolder;

import checks.NullChecks;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.AnswersBuilder;

import java.util.ArrayList;

public final class AnswersAdapter extends S_2 {
    /**
     * Must be assigned before a() is called, since a() reads its size; holds
     * AnswersBuilder.Answers items.
     */
    public ArrayList answers;

    @Override
    public final int a() {
        return answers.size();
    }

    @Override
    public final void h( v0_2 viewHolder, int i) {
        // missingId tracks the view being looked up so the exception names the absent one: if the
        // answer field is found but the question view is not, the message reports R.id.question.
        int missingId = R.id.answer;
        View view = viewHolder.a;
        AEditText aEditText = (AEditText) NullChecks.findChildViewById( R.id.answer, view);
        if (aEditText != null) {
            missingId = R.id.question;
            ATextView aTextView = (ATextView) NullChecks.findChildViewById( R.id.question, view);
            if (aTextView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                AnswersBuilder.Answers answers2 = (AnswersBuilder.Answers) this.answers.get(i);
                aTextView.setText(answers2.getQuestion());
                // Each bind adds a watcher tied to the item at i, after removing the one a reused
                // view kept from its previous item.
                Object previousWatcher = aEditText.getTag(R.id.answer);
                if (previousWatcher instanceof ActivityTextWatcher) {
                    aEditText.removeTextChangedListener((ActivityTextWatcher) previousWatcher);
                }
                ActivityTextWatcher watcher = new ActivityTextWatcher(9, answers2);
                aEditText.addTextChangedListener(watcher);
                aEditText.setTag(R.id.answer, watcher);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final v0_2 j(RecyclerView recyclerView, int i) {
        // The row view is created from answer_question_item with the RecyclerView as parent and
        // wrapped in an ItemViewHolder, whose a field h reads when binding.
        View d = b0_2.d(recyclerView, "parent",  R.layout.answer_question_item, recyclerView, false);
        return new ItemViewHolder(d);
    }
}
