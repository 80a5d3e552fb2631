/*
 * Forwards a tap on a post row to the adapter's listener as an item click, with an action code
 * chosen by kind.
 */
package app.forum;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.model.forum.post.Post;

public final class ReactionClickListener implements View.OnClickListener {
    /**
     * Kinds 1 and 2 both send code 33; 0 sends 53 and any other value sends 47.
     */
    public final int kind;
    public final PostAdapter groupView;
    public final Post post;
    public final v0_2 holder;

    public ReactionClickListener(PostAdapter groupView, Post post, v0_2 holder, int kind) {
        this.kind = kind;
        this.groupView = groupView;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                // holder.c() is read on each click rather than stored, so the value passed is the
                // one current when the tap happens.
                int position = holder.c();
                groupView.listener.onItemClick(position, 53, post);
                return;
            }
            case 1: {
                int position = holder.c();
                groupView.listener.onItemClick(position, 33, post);
                return;
            }
            case 2: {
                int position = holder.c();
                groupView.listener.onItemClick(position, 33, post);
                return;
            }
            default: {
                int position = holder.c();
                groupView.listener.onItemClick(position, 47, post);
                return;
            }
        }
    }

}
