/*
 * Defines everything a post offers its callers: read access with display formatting, poll state,
 * viewer-specific reaction and vote state, and setters that record local user actions. Post is the
 * implementation shown here. Several counts come in pairs: a String form for display and a raw
 * Integer or int form for arithmetic.
 */
package com.galnebex.authentic_detective.model.forum.post;

import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.group.moderator.Role;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.poll.PollOptions;
import com.galnebex.authentic_detective.model.forum.post.poll.PollResult;
import com.galnebex.authentic_detective.model.forum.post.poll.SelectedOption;
import com.galnebex.authentic_detective.model.forum.post.vote.UserVote;

import java.util.ArrayList;

public interface PostDelegate {
    Role getAdminRole();

    String getBusinessId();

    /**
     * In Post, the String form is formatted for display, while getCommentCountInt may return null.
     */
    String getCommentCount();

    Integer getCommentCountInt();

    String getCreatedTime();

    String getDownVoteCount();

    Integer getDownVoteCountInt();

    String getGroupId();

    GroupProfile getGroupProfile();

    String getPollEndingDate();

    ArrayList<PollOptions> getPollOptions();

    ArrayList<PollResult> getPollResult();

    /**
     * In Post, one of 21 to 24, depending on the first option's type and on expiry.
     */
    int getPollType();

    PostCreator getPostCreator();

    String getPostDescription();

    PostDetails getPostDetail();

    String getPostID();

    String getPostTitle();

    PostTypes getPostType();

    String getReactionCount();

    int getReactionCountInt();

    ArrayList<UserReaction> getReactions();

    int getTotalPollVotes();

    String getUpVoteCount();

    Integer getUpVoteCountInt();

    String getUpdatedAT();

    String getUserId();

    String getUserName(boolean fromGroup);

    String getUserProfilePicture(boolean fromGroup);

    ReactionsTypes getUserReaction();

    SelectedOption getUserSelectedOption();

    UserVote getUserVote();

    /**
     * In Post, true only for posts flagged anonymous when currentUserPost is false.
     */
    boolean isAnonymous(boolean currentUserPost);

    boolean isPinned();

    boolean isPollExpired();

    /**
     * In Post, clears the local expiry flag and the selected option but not the server expiry
     * flag.
     */
    void removePollSections();

    void setCommentCount(Integer commentCount);

    void setDownVoteCount(Integer downVoteCount);

    void setGroup(GroupProfile groupProfile);

    void setPinned(boolean pin);

    void setPollOptions(ArrayList<PollOptions> pollResult);

    void setPollSelectedOption(int optionID);

    void setPoster(PostCreator postCreator);

    void setReactionsCount(int reactionsCount);

    void setReactionsList(ArrayList<UserReaction> reactions);

    void setUpVoteCount(Integer upVoteCount);

    void setUserReaction(int reactionType);

    /**
     * In Post, repeating the stored vote replaces it with -1, and any other vote replaces the
     * stored one.
     */
    void setUserVote(int vote);

    boolean shouldShowReport();

    /**
     * In Post, true only when the server has not expired the poll and an option has been selected.
     */
    boolean shouldShowUndoButton();
}
