/*
 * Holds one forum post as mapped from JSON through Gson field names and exposes it through
 * PostDelegate with null-safe getters. Missing strings become "" or "0", and missing nested
 * objects become fresh empty instances, so callers never see null from most getters. Some answers
 * depend on the signed-in session: reactions and votes are shown only when their stored business
 * id matches the account type of the session. Local flags (pollExpired, reported) and the setters
 * record user actions on top of the server values. isItemSame and isContentSame let a diff match
 * posts by id and then detect visible changes.
 */
package com.galnebex.authentic_detective.model.forum.post;

import checks.NullChecks;

import parsing.NumberParser;

import com.galnebex.authentic_detective.App;
import com.galnebex.authentic_detective.model.EmptyModel;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.group.moderator.Role;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.poll.PollOptions;
import com.galnebex.authentic_detective.model.forum.post.poll.PollResult;
import com.galnebex.authentic_detective.model.forum.post.poll.SelectedOption;
import com.galnebex.authentic_detective.model.forum.post.vote.UserVote;
import com.galnebex.authentic_detective.model.user.User;

import diff.DiffableItem;

import utils.ArrayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.rpc.ModalDispatcher;

import session.SessionHelper;

/**
 * Mutable model: the setters change the same instance the getters read, so a post edited after a
 * user action keeps those edits until it is replaced.
 */
public final class Post
implements PostDelegate, Serializable, DiffableItem {

    /**
     * Read through getBusinessId, which substitutes "0" when the id is absent.
     */
    @com.google.gson.annotations.SerializedName("business_id")
    private String businessId;

    @com.google.gson.annotations.SerializedName("mp_category")
    private Category category;

    @com.google.gson.annotations.SerializedName("comments_count")
    private Integer commentCount;

    @com.google.gson.annotations.SerializedName("created_at")
    private String createdAt;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    @com.google.gson.annotations.SerializedName("down_votes_count")
    private Integer downVoteCount;

    @com.google.gson.annotations.SerializedName("group_id")
    private String groupId;

    @com.google.gson.annotations.SerializedName("id")
    private String id;

    /**
     * Integer flag, as are isSold, isGroupJoined and isPinned: each counts as true only when it
     * equals 1, and null or any other value reads as false.
     */
    @com.google.gson.annotations.SerializedName("anonymous")
    private Integer isAnonymous;

    @com.google.gson.annotations.SerializedName("issold")
    private Integer isSold;

    @com.google.gson.annotations.SerializedName("likes_count")
    private Integer likesCount;

    @com.google.gson.annotations.SerializedName("mp_brand")
    private Brand mpBrand;

    @com.google.gson.annotations.SerializedName("poll_ending_date")
    private String pollEndingDate;

    @com.google.gson.annotations.SerializedName("poll_details")
    private ArrayList<PollOptions> pollOptions;

    @com.google.gson.annotations.SerializedName("poll_res")
    private ArrayList<PollResult> pollResult;
    /**
     * Built and cached by getPostCreator on first use, or replaced through setPoster.
     */
    private PostCreator postCreator;

    @com.google.gson.annotations.SerializedName("post_details")
    private PostDetails postDetails;

    @com.google.gson.annotations.SerializedName("pr_brand")
    private Brand prBrand;

    @com.google.gson.annotations.SerializedName("mp_region")
    private Country region;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("up_votes_count")
    private Integer upVoteCount;

    @com.google.gson.annotations.SerializedName("updated_at")
    private String updatedAt;

    @com.google.gson.annotations.SerializedName("user")
    private User user;

    @com.google.gson.annotations.SerializedName("user_id")
    private String userId;

    /**
     * A business id of 0 marks a personal reaction and any other value a business reaction.
     * getUserReaction and getUserVote both use this to decide ownership.
     */
    @com.google.gson.annotations.SerializedName("is_user_like")
    private UserReaction userReaction;

    @com.google.gson.annotations.SerializedName("user_selected_option")
    private SelectedOption userSelectedPollOption;

    @com.google.gson.annotations.SerializedName("is_user_vote")
    private UserVote userVote;

    @com.google.gson.annotations.SerializedName("business")
    private Business business;

    @com.google.gson.annotations.SerializedName("group")
    private GroupProfile group;

    @com.google.gson.annotations.SerializedName("is_joined")
    private Integer isGroupJoined;

    @com.google.gson.annotations.SerializedName("is_pin")
    private Integer isPinned;

    /**
     * Only whether this is null matters: any non-null value marks the poll as expired on the
     * server side. isUserReported is read the same way for reports.
     */
    @com.google.gson.annotations.SerializedName("is_poll_expire")
    private EmptyModel isPollExpires;

    @com.google.gson.annotations.SerializedName("is_user_report")
    private EmptyModel isUserReported;

    /**
     * May contain entries whose reaction is NO_REACTION; getReactions filters those out.
     */
    @com.google.gson.annotations.SerializedName("is_user_likes")
    private ArrayList<UserReaction> reactions;
    /**
     * Local expiry flag combined with isPollExpires and the selected option in isPollExpired;
     * removePollSections resets it.
     */
    private boolean pollExpired;
    /**
     * Local report flag; once set, shouldShowReport returns false even if the server has not
     * flagged the post.
     */
    private boolean reported;

    /**
     * Falls back to a new Role when either the user or the user's role is missing, so callers
     * always get an object.
     */
    @Override
    public Role getAdminRole() {
        User user = this.user;
        Role role = user == null ? null : user.getAdminRole();
        return role == null ? new Role() : role;
    }

    /**
     * Marketplace groups use mpBrand and all other groups use prBrand, with an empty Brand when
     * the chosen one is null. isBrandAvailable also requires the group to be premium before it
     * counts prBrand, so this can return an empty Brand where that method reports false.
     */
    public final Brand getBrand() {
        Brand brand;
        if (getGroupProfile().isMarketPlace()) {
            brand = this.mpBrand;
            if (brand == null) {
                brand = new Brand();
            }
        } else {
            brand = this.prBrand;
            if (brand == null) {
                brand = new Brand();
            }
        }
        return brand;
    }

    @Override
    public String getBusinessId() {
        String string;
        String brand = this.businessId;
        if (brand == null) {
            brand = "0";
        }
        string = brand;
        return string;
    }

    public final Category getCategory() {
        Category category = this.category;
        if (category == null) {
            category = new Category();
        }
        return category;
    }

    /**
     * The formatted count goes to display. getCommentCountInt returns the raw value, which can be
     * null.
     */
    @Override
    public String getCommentCount() {
        return ArrayUtils.formatCount(this.commentCount);
    }

    @Override
    public Integer getCommentCountInt() {
        return this.commentCount;
    }

    @Override
    public String getCreatedTime() {
        String string;
        String brand = this.createdAt;
        if (brand == null) {
            brand = "";
        }
        string = brand;
        return string;
    }

    @Override
    public String getDownVoteCount() {
        return ArrayUtils.formatCount(this.downVoteCount);
    }

    @Override
    public Integer getDownVoteCountInt() {
        return this.downVoteCount;
    }

    /**
     * Returns "0" when absent. getPostCreator parses this value, so a missing group id makes the
     * admin check use group 0.
     */
    @Override
    public String getGroupId() {
        String string;
        String brand = this.groupId;
        if (brand == null) {
            brand = "0";
        }
        string = brand;
        return string;
    }

    @Override
    public GroupProfile getGroupProfile() {
        GroupProfile groupProfile = this.group;
        if (groupProfile == null) {
            groupProfile = new GroupProfile();
        }
        return groupProfile;
    }

    @Override
    public String getPollEndingDate() {
        String brand;
        String string = this.pollEndingDate;
        if (string == null) {
            brand = "";
        } else {
            brand = string;
        }
        return brand;
    }

    public final boolean getPollExpired() {
        return this.pollExpired;
    }

    @Override
    public ArrayList<PollOptions> getPollOptions() {
        ArrayList<PollOptions> pollOption = this.pollOptions;
        if (pollOption == null) {
            pollOption = new ArrayList<>();
        }
        return pollOption;
    }

    @Override
    public ArrayList<PollResult> getPollResult() {
        ArrayList<PollResult> pollResult = this.pollResult;
        if (pollResult == null) {
            pollResult = new ArrayList<>();
        }
        return pollResult;
    }

    /**
     * Returns one of four codes. The type of the first option picks 21/22 or 23/24, and expiry
     * picks the second code of each pair.
     */
    @Override
    public int getPollType() {
        ArrayList<PollOptions> options = this.pollOptions;
        if (options == null) {
            options = new ArrayList<>();
        }
        // An absent or empty option list returns 21 without checking expiry, so an expired poll
        // with no options still reports 21.
        int pollType = 21;
        if (options.isEmpty()) {
            return pollType;
        }
        // Only the first option's poll type is read. Example: first option type 21 and an
        // unexpired poll gives 21; first option type 5 and an expired poll gives 24.
        ArrayList<PollOptions> currentOptions = this.pollOptions;
        NullChecks.checkNotNull(currentOptions);
        // Expired polls report 22 or 24 instead of 21 or 23
        if (currentOptions.get(0).getPollType() == 21) {
            return isPollExpired() ? 22 : pollType;
        }
        return isPollExpired() ? 24 : 23;
    }

    /**
     * Builds the creator once and caches it, so later changes to user, business or groupId are not
     * reflected until setPoster replaces it.
     */
    @Override
    public PostCreator getPostCreator() {
        PostCreator creator;
        PostCreator postCreator = this.postCreator;
        // userID is always set. A business takes priority over the user; when neither is present,
        // name and picture keep PostCreator's "" defaults.
        if (postCreator == null) {
            creator = new PostCreator();
            this.postCreator = creator;
            String userId = this.userId;
            if (userId == null) {
                userId = "";
            }
            creator.setUserID(userId);
            if (this.business != null) {
                creator = this.postCreator;
                NullChecks.checkNotNull(creator);
                creator.setBusiness(true);
                creator = this.postCreator;
                NullChecks.checkNotNull(creator);
                Business business = this.business;
                NullChecks.checkNotNull(business);
                creator.setVerifiedBusiness(business.isVerifiedSeller());
                creator = this.postCreator;
                NullChecks.checkNotNull(creator);
                Business business2 = this.business;
                NullChecks.checkNotNull(business2);
                creator.setName(business2.getBusinessName());
                creator = this.postCreator;
                NullChecks.checkNotNull(creator);
                Business business3 = this.business;
                NullChecks.checkNotNull(business3);
                creator.setProfilePicture(business3.getBusinessProfile());
                creator = this.postCreator;
                NullChecks.checkNotNull(creator);
                Business business4 = this.business;
                NullChecks.checkNotNull(business4);
                creator.setBusinessID(business4.getBusinessID());
            } else {
                // For user authors the business id is set to null explicitly. Admin status is
                // checked against the numeric group id, and a non-numeric id falls back to 0.
                if (this.user != null) {
                    creator = this.postCreator;
                    NullChecks.checkNotNull(creator);
                    User user = this.user;
                    NullChecks.checkNotNull(user);
                    creator.setName(user.getUserName());
                    creator = this.postCreator;
                    NullChecks.checkNotNull(creator);
                    User user2 = this.user;
                    NullChecks.checkNotNull(user2);
                    creator.setProfilePicture(user2.getUserPicture());
                    creator = this.postCreator;
                    NullChecks.checkNotNull(creator);
                    creator.setBusinessID(null);
                    creator = this.postCreator;
                    NullChecks.checkNotNull(creator);
                    User user3 = this.user;
                    NullChecks.checkNotNull(user3);
                    String groupId1 = this.getGroupId();
                    Integer groupNumber = NumberParser.toIntOrNull(groupId1);
                    creator.setUserAdmin(user3.isAdminOfGroup(groupNumber == null ? 0 : groupNumber.intValue()));
                }
            }
        }
        creator = this.postCreator;
        NullChecks.checkNotNull(creator);
        return creator;
    }

    @Override
    public String getPostDescription() {
        String string;
        String description = this.description;
        if (description == null) {
            description = "";
        }
        string = description;
        return string;
    }

    @Override
    public PostDetails getPostDetail() {
        PostDetails postDetails = this.postDetails;
        if (postDetails == null) {
            postDetails = new PostDetails();
        }
        return postDetails;
    }

    @Override
    public String getPostID() {
        String string;
        String id = this.id;
        if (id == null) {
            id = "";
        }
        string = id;
        return string;
    }

    @Override
    public String getPostTitle() {
        String string;
        String title = this.title;
        if (title == null) {
            title = "";
        }
        string = title;
        return string;
    }

    /**
     * "post" defers to the details' own type, or TEXT when there are no details; "poll" maps to
     * POLL; any other value falls back to TEXT.
     */
    @Override
    public PostTypes getPostType() {
        PostTypes postTypes;
        String type = this.type;
        if (NullChecks.areEqual(type, "post")) {
            PostDetails postDetails = this.postDetails;
            postTypes = postDetails != null ? postDetails.getType() : PostTypes.TEXT;
        } else {
            postTypes = NullChecks.areEqual(type, "poll") ? PostTypes.POLL : PostTypes.TEXT;
        }
        return postTypes;
    }

    @Override
    public String getReactionCount() {
        return ArrayUtils.formatCount(this.likesCount);
    }

    /**
     * Unlike the other Int getters, this one turns a missing count into 0 instead of null.
     */
    @Override
    public int getReactionCountInt() {
        Integer reaction = this.likesCount;
        return reaction == null ? 0 : reaction;
    }

    /**
     * Returns a new list holding only real reactions, so editing the result does not change the
     * stored list. A null list gives an empty result.
     */
    @Override
    public ArrayList<UserReaction> getReactions() {
        Iterable reactions = this.reactions;
        Collection filteredTo = new ArrayList();
        Iterator iterator = reactions != null ? reactions.iterator() : new ArrayList().iterator();
        while (iterator.hasNext()) {
            Object type = iterator.next();
            if (((UserReaction) type).getReaction() != ReactionsTypes.NO_REACTION) {
                filteredTo.add(type);
            }
        }
        return new ArrayList(filteredTo);
    }

    public final Country getRegion() {
        Country country;
        country = this.region;
        if (country == null) {
            country = new Country();
        }
        return country;
    }

    public final boolean getReported() {
        return this.reported;
    }

    /**
     * Sums getResultCount over the options from getPollOptions. Example: counts 2, 5 and 0 give 7;
     * no options give 0.
     */
    @Override
    public int getTotalPollVotes() {
        Iterable<PollOptions> options = getPollOptions();
        Iterator<PollOptions> iterator = options.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            sum += iterator.next().getResultCount();
        }
        return sum;
    }

    @Override
    public String getUpVoteCount() {
        return ArrayUtils.formatCount(this.upVoteCount);
    }

    @Override
    public Integer getUpVoteCountInt() {
        return this.upVoteCount;
    }

    @Override
    public String getUpdatedAT() {
        String string;
        String updatedAt = this.updatedAt;
        if (updatedAt == null) {
            updatedAt = "";
        }
        string = updatedAt;
        return string;
    }

    @Override
    public String getUserId() {
        String string;
        String userId = this.userId;
        if (userId == null) {
            userId = "";
        }
        string = userId;
        return string;
    }

    /**
     * The flag is passed to isAnonymous as currentUserPost, so passing true always shows the real
     * creator name.
     */
    @Override
    public String getUserName(boolean fromGroup) {
        String empty_string;
        if (isAnonymous(fromGroup)) {
            empty_string = "Anonymous";
        } else {
            empty_string = getPostCreator().getName();
        }
        return empty_string;
    }

    /**
     * For anonymous posts this returns the literal "no" instead of a picture value.
     */
    @Override
    public String getUserProfilePicture(boolean fromGroup) {
        String empty_string;
        if (isAnonymous(fromGroup)) {
            empty_string = "no";
        } else {
            empty_string = getPostCreator().getProfilePicture();
        }
        return empty_string;
    }

    /**
     * Shows the stored reaction only to the account type that made it. Example: a business session
     * with business id "15" sees a reaction stored with business id 15; a personal session sees it
     * only when the business id is 0. Every other case gives NO_REACTION.
     */
    @Override
    public ReactionsTypes getUserReaction() {
        ReactionsTypes result;
        if (SessionHelper.isBusinessAccount(ModalDispatcher.getAppContext())) {
            UserReaction userReaction = this.userReaction;
            result = ReactionsTypes.NO_REACTION;
            if (userReaction != null) {
                int businessID = userReaction.getBusinessID();
                Integer currentBusinessId = NumberParser.toIntOrNull(SessionHelper.getBusiness(ModalDispatcher.getAppContext()).getBusinessID());
                // A business id in the session that does not parse becomes -1, which only a stored
                // business id of -1 would match.
                if (businessID == (currentBusinessId == null ? -1 : currentBusinessId.intValue())) {
                    UserReaction current = this.userReaction;
                    result = current != null ? current.getReaction() : null;
                    if (result == null) {
                        result = ReactionsTypes.NO_REACTION;
                    }
                }
            }
        } else {
            UserReaction userReaction = this.userReaction;
            if (userReaction == null || userReaction.getBusinessID() == 0) {
                UserReaction current = this.userReaction;
                result = current != null ? current.getReaction() : null;
                if (result == null) {
                    result = ReactionsTypes.NO_REACTION;
                }
            } else {
                result = ReactionsTypes.NO_REACTION;
            }
        }
        return result;
    }

    @Override
    public SelectedOption getUserSelectedOption() {
        SelectedOption selectedOption = this.userSelectedPollOption;
        if (selectedOption == null) {
            selectedOption = new SelectedOption(null, 1, null);
        }
        return selectedOption;
    }

    /**
     * Decides ownership from userReaction's business id, not from the vote. When the vote belongs
     * to the other account type, or the owner has no stored vote, it returns a new default
     * UserVote.
     */
    @Override
    public UserVote getUserVote() {
        UserVote userVote = null;
        boolean returnDefault = true;
        if (SessionHelper.isBusinessAccount(ModalDispatcher.getAppContext())) {
            UserReaction userReaction = this.userReaction;
            if (userReaction != null) {
                int businessID = userReaction.getBusinessID();
                Integer currentBusinessId = NumberParser.toIntOrNull(SessionHelper.getBusiness(ModalDispatcher.getAppContext()).getBusinessID());
                if (businessID == (currentBusinessId == null ? -1 : currentBusinessId.intValue())) {
                    returnDefault = false;
                    userVote = this.userVote;
                    if (userVote == null) {
                        userVote = new UserVote(null, null, 3, null);
                    }
                }
            }
        } else {
            UserReaction userReaction = this.userReaction;
            if (userReaction == null || userReaction.getBusinessID() == 0) {
                returnDefault = false;
                userVote = this.userVote;
                if (userVote == null) {
                    userVote = new UserVote(null, null, 3, null);
                }
            }
        }
        // Covers a business session with no reaction, a business id mismatch, and a personal
        // session facing a business reaction.
        if (returnDefault) {
            userVote = new UserVote(null, null, 3, null);
        }
        return userVote;
    }

    /**
     * True only when the post is flagged anonymous (value 1) and currentUserPost is false.
     */
    @Override
    public boolean isAnonymous(boolean currentUserPost) {
        Integer anonymous = this.isAnonymous;
        return anonymous != null && anonymous == 1 && !currentUserPost;
    }

    public final boolean isBrandAvailable() {
        boolean z;
        if (getGroupProfile().isMarketPlace() && this.mpBrand != null) {
            z = true;
        } else {
            if (getGroupProfile().isPremium() && this.prBrand != null) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public final boolean isCategoryAvailable() {
        boolean z;
        if (this.category != null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * item must be a Post, otherwise the cast throws. The check stops at the first difference. It
     * compares update time, expiry, formatted vote and comment counts, total poll votes, pin state
     * and the raw sold flag, and leaves the reaction count out.
     */
    @Override
    public boolean isContentSame(Object item) {
        boolean z;
        Post post = (Post)item;
        if (NullChecks.areEqual(post.getUpdatedAT(), getUpdatedAT())) {
            if (post.isPollExpired() == isPollExpired()) {
                if (NullChecks.areEqual(post.getUpVoteCount(), getUpVoteCount())) {
                    if (NullChecks.areEqual(post.getDownVoteCount(), getDownVoteCount())) {
                        if (NullChecks.areEqual(post.getCommentCount(), getCommentCount())) {
                            if (post.getTotalPollVotes() == getTotalPollVotes()) {
                                if (post.isPinned() == isPinned()) {
                                    z = NullChecks.areEqual(post.isSold, this.isSold);
                                } else {
                                    z = false;
                                }
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    public final boolean isGroupJoined() {
        boolean z;
        Integer joined = this.isGroupJoined;
        if (joined != null && joined == 1) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Posts are matched by id only. Two posts with null ids both read as "" and so count as the
     * same item.
     */
    @Override
    public boolean isItemSame(Object item) {
        boolean z;
        if (NullChecks.areEqual(((Post)item).getPostID(), getPostID())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean isPinned() {
        boolean z;
        Integer pinned = this.isPinned;
        if (pinned != null && pinned == 1) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * True when the server flag is present, the local flag is set, or the user has selected an
     * option. Example: voting through setPollSelectedOption on an open poll makes this true, so
     * getPollType moves from 21 to 22.
     */
    @Override
    public boolean isPollExpired() {
        boolean result2;
        if (this.isPollExpires == null && !this.pollExpired) {
            result2 = this.userSelectedPollOption != null ? true : false;
        } else {
            result2 = true;
        }
        return result2;
    }

    public final boolean isRegionAvailable() {
        boolean z;
        if (this.region != null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Returns true only when the caller is on a for-sale group and the flag equals 1.
     */
    public final boolean isSold(boolean onForSaleGroup) {
        boolean z;
        Integer sold = this.isSold;
        if (onForSaleGroup && sold != null && sold == 1) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Clears only the local state. If isPollExpires was set by the server, the poll still reads as
     * expired afterwards.
     */
    @Override
    public void removePollSections() {
        this.pollExpired = false;
        this.userSelectedPollOption = null;
    }

    @Override
    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public void setDownVoteCount(Integer downVoteCount) {
        this.downVoteCount = downVoteCount;
    }

    @Override
    public void setGroup(GroupProfile groupProfile) {
        this.group = groupProfile;
    }

    /**
     * Stores 1 or 0 so that isPinned's comparison with 1 holds.
     */
    @Override
    public void setPinned(boolean pin) {
        int i;
        i = pin ? 1 : 0;
        this.isPinned = Integer.valueOf(i);
    }

    public final void setPollExpired(boolean pollExpired) {
        this.pollExpired = pollExpired;
    }

    @Override
    public void setPollOptions(ArrayList<PollOptions> pollResult) {
        this.pollOptions = pollResult;
    }

    /**
     * Selecting an option makes isPollExpired true. It also makes shouldShowUndoButton true unless
     * the server has already marked the poll expired.
     */
    @Override
    public void setPollSelectedOption(int optionID) {
        this.userSelectedPollOption = new SelectedOption(Integer.valueOf(optionID));
    }

    @Override
    public void setPoster(PostCreator postCreator) {
        this.postCreator = postCreator;
    }

    @Override
    public void setReactionsCount(int reactionsCount) {
        this.likesCount = Integer.valueOf(reactionsCount);
    }

    @Override
    public void setReactionsList(ArrayList<UserReaction> reaction) {
        this.reactions = reaction;
    }

    public final void setReported(boolean reported) {
        this.reported = reported;
    }

    public final void setSold(int sold) {
        this.isSold = Integer.valueOf(sold);
    }

    @Override
    public void setUpVoteCount(Integer upVoteCount) {
        this.upVoteCount = upVoteCount;
    }

    /**
     * Tags the reaction with the session's business and user ids, and an id that does not parse
     * becomes 0. With a parseable business id, getUserReaction in a business session then matches
     * the reaction.
     */
    @Override
    public void setUserReaction(int reactionType) {
        UserReaction userReaction;
        if (SessionHelper.isBusinessAccount(ModalDispatcher.getAppContext())) {
            Integer businessIdNumber = NumberParser.toIntOrNull(SessionHelper.getBusiness(ModalDispatcher.getAppContext()).getBusinessID());
            Integer userIdNumber = NumberParser.toIntOrNull(SessionHelper.getUser(ModalDispatcher.getAppContext()).getUserId());
            userReaction = new UserReaction(reactionType,
                    businessIdNumber == null ? 0 : businessIdNumber.intValue(),
                    userIdNumber == null ? 0 : userIdNumber.intValue());
        } else {
            Integer userIdNumber = NumberParser.toIntOrNull(SessionHelper.getUser(ModalDispatcher.getAppContext()).getUserId());
            // Business id 0 marks the reaction as personal, which is what getUserReaction's
            // personal branch requires.
            userReaction = new UserReaction(reactionType, 0, userIdNumber == null ? 0 : userIdNumber.intValue(), 2, null);
        }
        this.userReaction = userReaction;
    }

    @Override
    public void setUserVote(int vote) {
        UserVote userVote;
        // With no stored vote, the given value is stored as-is. Otherwise the toggle below
        // compares it with the stored vote, where 0 pairs with a down vote and 1 with an up vote.
        if (this.userVote == null) {
            userVote = new UserVote(Integer.valueOf(vote), null, 2, null);
        } else {
            UserVote userVote2 = this.userVote;
            NullChecks.checkNotNull(userVote2);
            // Repeating the current vote clears it
            if (userVote2.isDownVote() && vote == 0) {
                userVote = new UserVote(Integer.valueOf(-1), null, 2, null);
            } else {
                UserVote userVote3 = this.userVote;
                NullChecks.checkNotNull(userVote3);
                if (userVote3.isUpVote() && vote == 1) {
                    userVote = new UserVote(Integer.valueOf(-1), null, 2, null);
                } else {
                    userVote = new UserVote(Integer.valueOf(vote), null, 2, null);
                }
            }
        }
        this.userVote = userVote;
    }

    /**
     * Hidden once either the server flag or the local reported flag is set.
     */
    @Override
    public boolean shouldShowReport() {
        boolean z;
        if (this.isUserReported == null && !this.reported) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Depends on the server expiry and the selection only; the local pollExpired flag plays no
     * part.
     */
    @Override
    public boolean shouldShowUndoButton() {
        boolean z;
        if (this.isPollExpires == null && this.userSelectedPollOption != null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
