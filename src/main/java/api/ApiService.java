/*
 * Describes, for Retrofit, each HTTP request the app sends to its backend. The requests cover
 * accounts and sessions, the forum (groups, posts, comments, polls, reactions, reports,
 * notifications), user and business profiles, reviews, certificate queries, and the
 * authenticate-now, coupon, checkout and order flows. Retrofit builds the implementation, resolves
 * each relative path against its base URL, and decodes the reply into ApiResponse or
 * ApiResponseWithPagination. Only five methods (loginUser, registerUser, forgetPassword,
 * registerBusinessUser and getAuthenticateNowView) go without the per-call sessiontoken header.
 * Nothing is sent until the caller executes or enqueues the returned Call.
 */
package api;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.AuthenticityCardPricing;
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.model.authenticate.ResponseAuthenticateNowBulkSubmit;
import com.galnebex.authentic_detective.model.authenticate.ResponseAuthenticateNowSubmit;
import com.galnebex.authentic_detective.model.authenticate.ResponseCheckOut;
import com.galnebex.authentic_detective.model.authenticate.pricing.ResponsePaypalToken;
import com.galnebex.authentic_detective.model.builders.CartBuilder;
import com.galnebex.authentic_detective.model.builders.PollBuilder;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.certificates.CertificateCount;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.feed.ResponseFeed;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.comment.reaction.CommentReaction;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.AnswersBuilder;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.GroupQuestions;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.ResponseJoinGroupRequest;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.group.profile.ResponseGroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.PostAdditionalData;
import com.galnebex.authentic_detective.model.forum.post.UserPostsAdditionalData;
import com.galnebex.authentic_detective.model.forum.post.UserReaction;
import com.galnebex.authentic_detective.model.forum.post.poll.ResponseSubmitPoll;
import com.galnebex.authentic_detective.model.forum.post.vote.postDetail.ResponsePostDetail;
import com.galnebex.authentic_detective.model.home.ResponseHome;
import com.galnebex.authentic_detective.model.login.LoginResponse;
import com.galnebex.authentic_detective.model.notification.Notification;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.recepit.Receipt;
import com.galnebex.authentic_detective.model.seller.Sellers;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;
import com.galnebex.authentic_detective.model.user.MentionableUser;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Sends the four values as a form body with no session header. The fcm_token field here is the
     * same field updateFcmToken resends for a session that already exists.
     */
    @FormUrlEncoded
    @POST("login-user")
    Call<ApiResponse<LoginResponse>> loginUser(
            @Field("email") String email,
            @Field("password") String password,
            @Field("fcm_token") String fcmToken,
            @Field("device_type") String deviceType);

    /**
     * Typed as ApiResponse<Object>, so callers can read only the wrapper, not a typed payload.
     * registerBusinessUser sends these same three fields plus the business ones.
     */
    @POST("register-user")
    @FormUrlEncoded
    Call<ApiResponse<Object>> registerUser(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password);

    /**
     * A POST whose only input is the header, so Retrofit sends an empty request body.
     */
    @POST("ad/logout")
    Call<ApiResponse<Object>> logout(
            @Header("sessiontoken") String sessiontoken);

    /**
     * Unauthenticated, and the email is the only field sent.
     */
    @POST("forget-password")
    @FormUrlEncoded
    Call<ApiResponse<Object>> forgetPassword(
            @Field("email") String email);

    /**
     * Replaces the device token for a session that is already logged in; the header identifies
     * whose token it is.
     */
    @POST("forum/update-fcm-token")
    @FormUrlEncoded
    Call<ApiResponse<Object>> updateFcmToken(
            @Header("sessiontoken") String sessiontoken,
            @Field("fcm_token") String fcmToken);

    /**
     * Only the new password travels in the form; the account is taken from the session header.
     */
    @POST("ad/change-password")
    @FormUrlEncoded
    Call<ApiResponse<Object>> changePassword(
            @Header("sessiontoken") String sessiontoken,
            @Field("password") String password);

    /**
     * Like logout, a bodyless POST that depends entirely on the sessiontoken header.
     */
    @POST("forum/delete-account")
    Call<ApiResponse<Object>> deleteAccount(
            @Header("sessiontoken") String sessiontoken);

    /**
     * Returns the full category list in one reply; no page parameter is sent.
     */
    @GET("forum/get-all-categories")
    Call<ApiResponse<ArrayList<ForumCategories>>> getForumCategories(
            @Header("sessiontoken") String sessiontoken);

    /**
     * The page argument is an int, so it is always part of the URL. The pagination wrapper's
     * second type argument is Object here, unlike getGroupPosts or getUserPosts, which give it a
     * concrete type.
     */
    @GET("forum/get-category-group")
    Call<ApiResponseWithPagination<ArrayList<GroupProfile>, Object>> getCategoryGroups(
            @Header("sessiontoken") String sessiontoken,
            @Query("id") String categoryId,
            @Query("page") int page);

    /**
     * Unpaged; the whole list arrives in one ApiResponse.
     */
    @GET("forum/get-all-popular-groups")
    Call<ApiResponse<ArrayList<GroupProfile>>> getPopularGroups(
            @Header("sessiontoken") String sessiontoken);

    /**
     * All filters are optional String queries that drop out when null. Example: (token, "12",
     * null, "bag", null, null, null, 2) builds group_id=12&keyword=bag&page=2.
     */
    @GET("forum/group-all-data-search-paginate")
    Call<ApiResponseWithPagination<ArrayList<Post>, Object>> searchGroupPosts(
            @Header("sessiontoken") String sessiontoken,
            @Query("group_id") String groupId,
            @Query("business_id") String businessId,
            @Query("keyword") String keyword,
            @Query("brand") String brand,
            @Query("region") String region,
            @Query("category") String category,
            @Query("page") int page);

    /**
     * Decodes into a single GroupProfile, the same type getPopularGroups returns in a list.
     */
    @GET("forum/about-group")
    Call<ApiResponse<GroupProfile>> getGroupAbout(
            @Header("sessiontoken") String sessiontoken,
            @Query("group_id") String groupId);

    /**
     * The paged reply carries PostAdditionalData as its second type argument. businessId is a
     * String, so a null leaves business_id out of the query.
     */
    @GET("forum/get-all-posts-of-a-group")
    Call<ApiResponseWithPagination<ArrayList<Post>, PostAdditionalData>> getGroupPosts(
            @Header("sessiontoken") String sessiontoken,
            @Query("group_id") String groupId,
            @Query("page") int page,
            @Query("business_id") String businessId);

    /**
     * Sends two separate business ids: business_id for the caller's context and user_business_id
     * alongside the viewed user_id. Either one drops out when null.
     */
    @GET("forum/user-posts")
    Call<ApiResponseWithPagination<ArrayList<Post>, UserPostsAdditionalData>> getUserPosts(
            @Header("sessiontoken") String sessiontoken,
            @Query("user_id") String userId,
            @Query("page") int page,
            @Query("business_id") String businessId,
            @Query("user_business_id") String userBusinessId);

    /**
     * Uses the same group_id query as getGroupAbout but decodes into ResponseGroupProfile instead
     * of GroupProfile.
     */
    @GET("forum/get-group-profile")
    Call<ApiResponse<ResponseGroupProfile>> getGroupProfile(
            @Header("sessiontoken") String sessiontoken,
            @Query("group_id") String groupId);

    /**
     * Unpaged list, keyed only by the session header.
     */
    @GET("forum/user-all-joined-groups")
    Call<ApiResponse<ArrayList<JoinedGroup>>> getJoinedGroups(
            @Header("sessiontoken") String sessiontoken);

    /**
     * Unpaged; business_id is optional and omitted when null.
     */
    @GET("forum/get-trending-posts")
    Call<ApiResponse<ArrayList<Post>>> getTrendingPosts(
            @Header("sessiontoken") String sessiontoken,
            @Query("business_id") String businessId);

    /**
     * justJoinedGroups is an int, so it is always sent, e.g. passing 0 yields
     * just_joined_groups=0. The paged reply holds one ResponseFeed rather than a list.
     */
    @GET("forum/feed")
    Call<ApiResponseWithPagination<ResponseFeed, Object>> getFeed(
            @Header("sessiontoken") String sessiontoken,
            @Query("just_joined_groups") int justJoinedGroups,
            @Query("business_id") String businessId,
            @Query("page") int page);

    /**
     * post_id is an int here, while the other post calls take post ids as String.
     */
    @GET("forum/user-post-detail")
    Call<ApiResponse<ResponsePostDetail>> getPostDetail(
            @Header("sessiontoken") String sessiontoken,
            @Query("business_id") String businessId,
            @Query("post_id") int postId);

    /**
     * Reads reactions but is declared POST with post_id in the query string, so the request body
     * is empty.
     */
    @POST("forum/post-reactions")
    Call<ApiResponse<ArrayList<UserReaction>>> getPostReactions(
            @Header("sessiontoken") String sessiontoken,
            @Query("post_id") String postId);

    /**
     * Paged comment list; business_id is optional like the other String queries.
     */
    @GET("forum/get-forum-post-comments")
    Call<ApiResponseWithPagination<ArrayList<Comment>, Object>> getPostComments(
            @Header("sessiontoken") String sessiontoken,
            @Query("post_id") String postId,
            @Query("business_id") String businessId,
            @Query("page") int page);

    /**
     * Returns the reactions on one comment, unpaged.
     */
    @GET("forum/get-forum-post-comments-user-detail")
    Call<ApiResponse<ArrayList<CommentReaction>>> getCommentReactions(
            @Header("sessiontoken") String sessiontoken,
            @Query("comment_id") String commentId);

    /**
     * The RequestBody is passed through without conversion, so the caller chooses its media type
     * and encoding. The reply data is only a String, while the edit call returns a full Post.
     */
    @POST("forum/create-forum-post")
    Call<ApiResponse<String>> createForumPost(
            @Header("sessiontoken") String sessiontoken,
            @Body RequestBody postBuilder);

    /**
     * Takes a caller-built RequestBody like createForumPost and decodes the updated Post.
     */
    @POST("forum/create-forum-post-edit")
    Call<ApiResponse<Post>> editForumPost(
            @Header("sessiontoken") String sessiontoken,
            @Body RequestBody postEditBuilder);

    /**
     * Same pattern as createForumPost, except that the reply decodes into the created Comment.
     */
    @POST("forum/create-forum-post-comment")
    Call<ApiResponse<Comment>> createPostComment(
            @Header("sessiontoken") String sessiontoken,
            @Body RequestBody postCommentBuilder);

    /**
     * Reply bodies are built by the caller; the result is decoded as a Comment, like top-level
     * comments.
     */
    @POST("forum/forum-post-comment-reply")
    Call<ApiResponse<Comment>> replyToPostComment(
            @Header("sessiontoken") String sessiontoken,
            @Body RequestBody commentReplyBuilder);

    /**
     * Edits a reply; it has its own path, separate from editPostComment, which edits top-level
     * comments.
     */
    @POST("forum/forum-post-comment-reply-edit")
    Call<ApiResponse<Comment>> editPostCommentReply(
            @Header("sessiontoken") String sessiontoken,
            @Body RequestBody editReplyBuilder);

    /**
     * Edits a top-level comment; the reply decodes into the updated Comment.
     */
    @POST("forum/create-forum-post-comment-edit")
    Call<ApiResponse<Comment>> editPostComment(
            @Header("sessiontoken") String sessiontoken,
            @Body RequestBody editCommentBuilder);

    /**
     * Here comment_id is a String, while toggleCommentReaction sends it as an int.
     */
    @FormUrlEncoded
    @POST("forum/delete-comment")
    Call<ApiResponse<Object>> deleteComment(
            @Header("sessiontoken") String sessiontoken,
            @Field("comment_id") String commentId);

    /**
     * The int passed as previousVoteStatus goes out under the field name vote. The reply decodes
     * into the updated Post.
     */
    @POST("forum/up-vote")
    @FormUrlEncoded
    Call<ApiResponse<Post>> upVotePost(
            @Header("sessiontoken") String sessiontoken,
            @Field("post_id") String postId,
            @Field("business_id") String businessId,
            @Field("vote") int previousVoteStatus);

    /**
     * Sends exactly the same fields as upVotePost; only the path differs.
     */
    @POST("forum/down-vote")
    @FormUrlEncoded
    Call<ApiResponse<Post>> downVotePost(
            @Header("sessiontoken") String sessiontoken,
            @Field("post_id") String postId,
            @Field("business_id") String businessId,
            @Field("vote") int previousVoteStatus);

    /**
     * reactToPost and removePostReaction send identical fields, including the int reaction_id, and
     * differ only in path. Both decode the updated Post.
     */
    @POST("forum/reaction")
    @FormUrlEncoded
    Call<ApiResponse<Post>> reactToPost(
            @Header("sessiontoken") String sessiontoken,
            @Field("post_id") String postId,
            @Field("business_id") String businessId,
            @Field("reaction_id") int reactionId);

    @POST("forum/remove-reaction")
    @FormUrlEncoded
    Call<ApiResponse<Post>> removePostReaction(
            @Header("sessiontoken") String sessiontoken,
            @Field("post_id") String postId,
            @Field("business_id") String businessId,
            @Field("reaction_id") int reactionId);

    /**
     * comment_id and reaction_id are ints and are always sent. The reply is untyped, so callers
     * must update any local state themselves.
     */
    @POST("forum/comment-reaction")
    @FormUrlEncoded
    Call<ApiResponse<Object>> toggleCommentReaction(@Header("sessiontoken") String sessiontoken,
            @Field("comment_id") int commentId,
            @Field("business_id") String businessId,
            @Field("reaction_id") int reactionId);

    /**
     * Only the post id is sent with the session header.
     */
    @POST("forum/pin-post")
    @FormUrlEncoded
    Call<ApiResponse<Object>> pinPost(@Header("sessiontoken") String sessiontoken,
            @Field("post_id") String postId);

    /**
     * The seven fields are sent under these exact names. firstName and lastName are camelCase here
     * but snake_case in submitAuthenticityCardsOrder. amount is a String, so its formatting is up
     * to the caller. updateValuationCoaStatus sends the same seven fields to a different path.
     */
    @FormUrlEncoded
    @POST("forum/authenticity-cards-orders/authenticity-cards-change-status-app")
    Call<ApiResponse<ResponseCheckOut>> updateAuthenticityCardsStatus(
            @Header("sessiontoken") String sessiontoken,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("email") String email,
            @Field("amount") String amount,
            @Field("payment_method_nonce") String paymentMethodNonce,
            @Field("order_number") String orderNumber);

    /**
     * Unpaged Country list, returned in one ApiResponse.
     */
    @GET("ad/get-business-countries")
    Call<ApiResponse<ArrayList<Country>>> getBusinessCountries(
            @Header("sessiontoken") String sessiontoken);

    /**
     * Unauthenticated sign-up that combines account and business fields. business_brands is a
     * single String, so several brands must be joined into one value before the call.
     */
    @FormUrlEncoded
    @POST("register-business-user")
    Call<ApiResponse<Object>> registerBusinessUser(@Field("name") String name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("business_name") String businessName,
            @Field("website") String website,
            @Field("country") String country,
            @Field("business_brands") String businessBrands);

    /**
     * Paged notifications, with Integer as the wrapper's second type argument. page is sent as an
     * int before the optional business_id.
     */
    @GET("forum/get-user-notifications")
    Call<ApiResponseWithPagination<ArrayList<Notification>, Integer>> getUserNotifications(
            @Header("sessiontoken") String sessiontoken,
            @Query("page") int page,
            @Query("business_id") String businessId);

    /**
     * A POST with notification_id in the query string and an empty body; the reply data decodes as
     * an Integer.
     */
    @POST("forum/change-notification-status")
    Call<ApiResponse<Integer>> changeNotificationStatus(
            @Header("sessiontoken") String sessiontoken,
            @Query("notification_id") int notificationId);

    /**
     * PollBuilder is an object, not a RequestBody, so the Retrofit converter serializes it. If the
     * converter cannot handle that type, invoking this method throws.
     */
    @POST("forum/create-forum-poll")
    Call<ApiResponse<Object>> createForumPoll(@Header("sessiontoken") String sessiontoken,
                                                 @Body PollBuilder pollBuilder);

    /**
     * Both ids are ints and are always sent; the reply decodes into ResponseSubmitPoll.
     */
    @POST("forum/submit-poll")
    @FormUrlEncoded
    Call<ApiResponse<ResponseSubmitPoll>> submitPoll(@Header("sessiontoken") String sessiontoken,
            @Field("poll_id") int pollId,
            @Field("option_id") int pollOptionId);

    /**
     * Takes the poll id as a String, whereas submitPoll takes it as an int.
     */
    @POST("forum/remove-poll-vote")
    @FormUrlEncoded
    Call<ApiResponse<Object>> removePollVote(@Header("sessiontoken") String sessiontoken,
            @Field("poll_id") String pollId);

    /**
     * Serializes PollBuilder through the converter like createForumPoll, but decodes the edited
     * Post.
     */
    @POST("forum/create-forum-poll-edit")
    Call<ApiResponse<Post>> editForumPoll(@Header("sessiontoken") String sessiontoken,
                                             @Body PollBuilder pollEditBuilder);

    /**
     * The post id goes out under the generic field name id; reportComment uses that same name for
     * a comment id.
     */
    @POST("forum/report-post")
    @FormUrlEncoded
    Call<ApiResponse<Object>> reportPost(@Header("sessiontoken") String sessiontoken,
            @Field("report_reason") String reportReason,
            @Field("id") String postId);

    /**
     * Same field names as reportPost; only the path tells the server the id is a comment.
     */
    @POST("forum/report-comment")
    @FormUrlEncoded
    Call<ApiResponse<Object>> reportComment(@Header("sessiontoken") String sessiontoken,
                                            @Field("report_reason") String reportReason,
                                            @Field("id") String commentId);

    /**
     * Uses the field name reason, not report_reason as in reportPost and reportComment.
     */
    @POST("forum/report-user")
    @FormUrlEncoded
    Call<ApiResponse<Object>> reportUser(@Header("sessiontoken") String sessiontoken,
                                               @Field("reason") String reportReason,
                                               @Field("user_id") String reportedUserId);

    /**
     * Goes to the same report-user path with the same reason field as reportUser, but sends
     * group_id where reportUser sends user_id.
     */
    @POST("forum/report-user")
    @FormUrlEncoded
    Call<ApiResponse<Object>> reportGroupUser(@Header("sessiontoken") String sessiontoken,
                                            @Field("reason") String reportReason,
                                            @Field("group_id") String groupId);

    /**
     * Both ids are ints, so both fields are always present.
     */
    @POST("forum/block-user-from-group")
    @FormUrlEncoded
    Call<ApiResponse<Object>> blockUserFromGroup(@Header("sessiontoken") String sessiontoken,
                                            @Field("user_id") int userId,
                                            @Field("group_id") int groupId);

    /**
     * One reply carries all the region, brand and category data together, decoded into
     * ResponsePostAdditionalProperties.
     */
    @GET("ad/all-region-brand-categories")
    Call<ApiResponse<ResponsePostAdditionalProperties>> getRegionBrandCategories(
            @Header("sessiontoken") String sessiontoken);

    /**
     * The reply type is paginated, but no page parameter is sent.
     */
    @GET("forum/group-search")
    Call<ApiResponseWithPagination<ArrayList<GroupProfile>, Object>> searchGroups(
            @Header("sessiontoken") String sessiontoken,
            @Query("search") String searchKeyword);

    /**
     * A null searchKeyword drops the name filter, leaving only page in the query.
     */
    @GET("forum/get-all-users-paginate")
    Call<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> getAllUsers(
            @Header("sessiontoken") String sessiontoken,
            @Query("name") String searchKeyword,
            @Query("page") int page);

    /**
     * Same parameters as getAllUsers on a separate path; the results decode into MentionableUser
     * as well.
     */
    @GET("forum/get-all-users-business-paginate")
    Call<ApiResponseWithPagination<ArrayList<MentionableUser>, Object>> getMentionableBusinessUsers(
            @Header("sessiontoken") String sessiontoken,
            @Query("name") String searchKeyword,
            @Query("page") int page);

    /**
     * All four ids are Strings, so any null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("forum/send-message-notification")
    Call<ApiResponse<Object>> sendMessageNotification(@Header("sessiontoken") String sessiontoken,
            @Field("user_id") String otherUserId,
            @Field("user_business_id") String otherUserBusinessId,
            @Field("business_id") String businessId,
            @Field("chat_room_id") String chatRoomId);

    /**
     * The reply data is a String, like createForumPost.
     */
    @POST("forum/delete-post")
    @FormUrlEncoded
    Call<ApiResponse<String>> deletePost(@Header("sessiontoken") String sessiontoken,
            @Field("post_id") String postId);

    /**
     * Returns the questions for a group. submitAnswers posts an AnswersBuilder, which comes from
     * the same model package as GroupQuestions.
     */
    @GET("forum/group-questions")
    Call<ApiResponse<ArrayList<GroupQuestions>>> getGroupQuestions(@Header("sessiontoken") String sessiontoken,
            @Query("group_id") String groupId);

    /**
     * AnswersBuilder is serialized by the Retrofit converter, not passed through as raw bytes.
     */
    @POST("forum/submit-answers")
    Call<ApiResponse<Object>> submitAnswers(@Header("sessiontoken") String sessiontoken,
            @Body AnswersBuilder answersBuilder);

    /**
     * The reply decodes into ResponseJoinGroupRequest rather than an untyped result.
     */
    @FormUrlEncoded
    @POST("forum/join-group")
    Call<ApiResponse<ResponseJoinGroupRequest>> joinGroup(@Header("sessiontoken") String sessiontoken,
            @Field("group_id") String groupId);

    /**
     * A bodyless POST whose only input is the session header.
     */
    @POST("forum/mark-all-read")
    Call<ApiResponse<Object>> markAllRead(@Header("sessiontoken") String sessiontoken);

    /**
     * post_id and status are ints and are always sent.
     */
    @POST("forum/mark-sold-unsold")
    @FormUrlEncoded
    Call<ApiResponse<Object>> markPostSoldUnsold(@Header("sessiontoken") String sessiontoken,
                                                 @Field("post_id") int postId,
                                                 @Field("status") int status);

    /**
     * Unpaged; the result is a single ResponseHome.
     */
    @GET("ad/home")
    Call<ApiResponse<ResponseHome>> getBusinessHome(
            @Header("sessiontoken") String sessiontoken);

    /**
     * Returns the whole Brand list in one reply.
     */
    @GET("ad/get-brands")
    Call<ApiResponse<ArrayList<Brand>>> getBrands(
            @Header("sessiontoken") String sessiontoken);

    /**
     * A paged list of Review with UserProfileAdditionalData as the second type argument. The
     * profile is chosen by the id query.
     */
    @GET("ad/get-user-profile")
    Call<ApiResponseWithPagination<ArrayList<Review>, UserProfileAdditionalData>> getUserProfile(
            @Header("sessiontoken") String sessiontoken,
            @Query("id") String userId,
            @Query("page") int page);

    /**
     * Same shape as getUserProfile, but the second type argument is BusinessProfileAdditionalData
     * and id names a business.
     */
    @GET("ad/get-business-profile")
    Call<ApiResponseWithPagination<ArrayList<Review>, BusinessProfileAdditionalData>> getBusinessProfile(
            @Header("sessiontoken") String sessiontoken,
            @Query("id") String businessId,
            @Query("page") int page);

    /**
     * A caller-built RequestBody goes through unchanged; the reply decodes into the updated User.
     */
    @POST("ad/update-user-profile")
    Call<ApiResponse<User>> updateUserProfile(@Header("sessiontoken") String sessiontoken,
            @Body RequestBody updateUserProfileBuilder);

    /**
     * The authenticated variant of business registration: it sends the same four business fields
     * as registerBusinessUser without any account fields and returns a User.
     */
    @POST("ad/register-business")
    @FormUrlEncoded
    Call<ApiResponse<User>> registerBusiness(@Header("sessiontoken") String sessiontoken,
            @Field("business_name") String businessName,
            @Field("website") String businessWebUrl,
            @Field("country") String businessCountry,
            @Field("business_brands") String businessBrands);

    /**
     * A POST with the business id in the query string, so the body is empty.
     */
    @POST("ad/claim-business")
    Call<ApiResponse<Object>> claimBusiness(@Header("sessiontoken") String sessiontoken,
                                               @Query("id") String businessId);

    /**
     * requestMoreImages and updateQueryImages send the same two fields to different paths. images
     * is one String, so several images must be combined before the call.
     */
    @POST("ad/update-request-more-images")
    @FormUrlEncoded
    Call<ApiResponse<Object>> requestMoreImages(@Header("sessiontoken") String sessiontoken,
                                                   @Field("authenticate_id") String authenticateId,
                                                   @Field("images") String images);

    /**
     * Same form fields as requestMoreImages, sent to the user-side path.
     */
    @POST("ad/user-update-query-images")
    @FormUrlEncoded
    Call<ApiResponse<Object>> updateQueryImages(@Header("sessiontoken") String sessiontoken,
                                                   @Field("authenticate_id") String authenticateId,
                                                   @Field("images") String images);

    /**
     * A caller-built RequestBody; the reply decodes into Business.
     */
    @POST("ad/update-business-profile")
    Call<ApiResponse<Business>> updateBusinessProfile(@Header("sessiontoken") String sessiontoken,
            @Body RequestBody updateBusinessProfileBuilder);

    /**
     * The filters travel in a form body rather than the query string, and null String filters are
     * left out. page and all are ints and are always sent. The wrapper's second type argument is
     * CertificateCount.
     */
    @POST("ad/get-user-queries")
    @FormUrlEncoded
    Call<ApiResponseWithPagination<ArrayList<CertificateQuery>, CertificateCount>> getUserQueries(
            @Header("sessiontoken") String sessiontoken,
            @Field("certificate_id") String certificateId,
            @Field("brand") String brandId,
            @Field("order_by") String orderBy,
            @Field("type") String type,
            @Field("issold") String issold,
            @Field("page") int page,
            @Field("all") int isAll);

    /**
     * Another form-based listing: is_verified and page are ints and always present. keyword,
     * brands and countries drop out when null.
     */
    @POST("forum/verified-business-list")
    @FormUrlEncoded
    Call<ApiResponseWithPagination<ArrayList<Sellers>, Object>> getVerifiedSellers(
            @Header("sessiontoken") String sessiontoken,
            @Field("is_verified") int isVerified,
            @Field("keyword") String keyword,
            @Field("brands") String brands,
            @Field("countries") String countries,
            @Field("page") int page);

    /**
     * Submits one query as a caller-built RequestBody. The bulk variant below uses a
     * converter-serialized CartBuilder and returns a list.
     */
    @POST("ad/authenticate-now-submit")
    Call<ApiResponse<ResponseAuthenticateNowSubmit>> submitAuthenticateNow(@Header("sessiontoken") String sessiontoken,
            @Body RequestBody submitQueryBuilder);

    /**
     * CartBuilder goes through the Retrofit converter; the reply is a list of
     * ResponseAuthenticateNowBulkSubmit.
     */
    @POST("ad/authenticate-now-submit-bulk")
    Call<ApiResponse<ArrayList<ResponseAuthenticateNowBulkSubmit>>> submitAuthenticateNowBulk(@Header("sessiontoken") String sessiontoken,
            @Body CartBuilder submitQueryBulkBuilder);

    /**
     * amount is sent as a String and the reply data decodes as a Double.
     */
    @POST("ad/verify-coupon")
    @FormUrlEncoded
    Call<ApiResponse<Double>> verifyCoupon(@Header("sessiontoken") String sessiontoken,
            @Field("coupon_code") String couponCode,
            @Field("amount") String amount);

    /**
     * A caller-built body whose reply is untyped; checkoutBulk follows the same pattern on its own
     * path.
     */
    @POST("ad/checkout-single")
    Call<ApiResponse<Object>> checkoutSingle(@Header("sessiontoken") String sessiontoken,
            @Body RequestBody checkoutSingleBuilder);

    /**
     * Same shape as checkoutSingle, but on the bulk path.
     */
    @POST("ad/checkout-bulk")
    Call<ApiResponse<Object>> checkoutBulk(@Header("sessiontoken") String sessiontoken,
            @Body RequestBody checkoutBulkBuilder);

    /**
     * A GET on an unprefixed path that still carries the session header; the result decodes into
     * ResponsePaypalToken.
     */
    @GET("token")
    Call<ApiResponse<ResponsePaypalToken>> getPaypalToken(@Header("sessiontoken") String sessiontoken);

    /**
     * Takes no header and no parameters; it is the only GET here that needs no session.
     */
    @GET("authenticate-now-view")
    Call<ApiResponse<ResponceAuthenticateNow>> getAuthenticateNowView();

    /**
     * Only the certificate id is sent in the form.
     */
    @POST("ad/is-sold")
    @FormUrlEncoded
    Call<ApiResponse<Object>> markCertificateSold(@Header("sessiontoken") String sessiontoken,
                                                     @Field("certificate_id") String certificateId);

    /**
     * Paged reviews with Object as the second type argument.
     */
    @GET("ad/get-all-reviews")
    Call<ApiResponseWithPagination<ArrayList<Review>, Object>> getAllReviews(
            @Header("sessiontoken") String sessiontoken,
            @Query("page") int page);

    /**
     * A caller-built RequestBody; the reply decodes into the created Review.
     */
    @POST("ad/review-submit")
    Call<ApiResponse<Review>> submitReview(@Header("sessiontoken") String sessiontoken,
            @Body RequestBody reviewSubmitBuilder);

    /**
     * Sends the review id under the field name id; deleteReviewReply sends the same field to a
     * different path.
     */
    @POST("ad/review-delete")
    @FormUrlEncoded
    Call<ApiResponse<Object>> deleteReview(@Header("sessiontoken") String sessiontoken,
            @Field("id") String reviewId);

    /**
     * Also keyed by the review id, not a separate reply id.
     */
    @POST("ad/review-reply-delete")
    @FormUrlEncoded
    Call<ApiResponse<Object>> deleteReviewReply(@Header("sessiontoken") String sessiontoken,
            @Field("id") String reviewId);

    /**
     * Sends the review id plus the reply text; the reply decodes into the updated Review.
     */
    @POST("ad/review-reply-submit")
    @FormUrlEncoded
    Call<ApiResponse<Review>> submitReviewReply(@Header("sessiontoken") String sessiontoken,
            @Field("id") String reviewId,
            @Field("review_reply") String reviewReply);

    /**
     * Authenticated, even though name and email are also sent as fields.
     */
    @POST("ad/contact-us-submit")
    @FormUrlEncoded
    Call<ApiResponse<Object>> submitContactUs(@Header("sessiontoken") String sessiontoken,
            @Field("name") String name,
            @Field("email") String email,
            @Field("message") String message);

    /**
     * A single ResponseUserSubscription for the session's user.
     */
    @GET("forum/get-subscription")
    Call<ApiResponse<ResponseUserSubscription>> getSubscription(@Header("sessiontoken") String sessiontoken);

    /**
     * Looks up a certificate by the number the caller provides and returns a Certificate.
     */
    @POST("forum/verify-certificate")
    @FormUrlEncoded
    Call<ApiResponse<Certificate>> verifyCertificate(@Header("sessiontoken") String sessiontoken,
                                                        @Field("number") String certificateNumber);

    /**
     * Both id and note are Strings; a null note is left out of the form entirely.
     */
    @POST("forum/certificate-note")
    @FormUrlEncoded
    Call<ApiResponse<Object>> updateCertificateNote(@Header("sessiontoken") String sessiontoken,
                                                       @Field("id") String id,
                                                       @Field("note") String note);

    /**
     * Both dates are sent as the caller formats them; no parsing or checking happens here.
     */
    @POST("forum/show-coa-receipts")
    @FormUrlEncoded
    Call<ApiResponse<ArrayList<Receipt>>> getCoaReceipts(@Header("sessiontoken") String sessiontoken,
                                                            @Field("starting_date") String startingDate,
                                                            @Field("ending_date") String endingDate);

    /**
     * brand is an int and is always sent, unlike the String brand filters elsewhere. The reply
     * decodes into ResponseOrder.
     */
    @POST("forum/valuation-coa/valuation-coa-submit")
    @FormUrlEncoded
    Call<ApiResponse<ResponseOrder>> submitValuationCoa(
            @Header("sessiontoken") String sessiontoken,
            @Field("name") String name,
            @Field("email") String email,
            @Field("brand") int brandId,
            @Field("coa_number") String coaNumber);

    /**
     * The same seven fields as updateAuthenticityCardsStatus, sent to the valuation path.
     */
    @POST("forum/valuation-coa/valuation-coa-change-status-app")
    @FormUrlEncoded
    Call<ApiResponse<ResponseCheckOut>> updateValuationCoaStatus(
            @Header("sessiontoken") String sessiontoken,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("email") String email,
            @Field("amount") String amount,
            @Field("payment_method_nonce") String paymentMethodNonce,
            @Field("order_number") String orderNumber);

    /**
     * coa_count is an int and is always sent. The other order fields are Strings, so any null
     * value, such as an empty second street line, is left out of the form.
     */
    @POST("forum/authenticity-cards-orders/authenticity-cards-submit")
    @FormUrlEncoded
    Call<ApiResponse<ResponseOrder>> submitAuthenticityCardsOrder(
            @Header("sessiontoken") String sessiontoken,
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("street_1") String address1,
            @Field("street_2") String address2,
            @Field("country") String countryId,
            @Field("city") String city,
            @Field("state") String stateId,
            @Field("postal_code") String postalCode,
            @Field("coa_count") int coaCount,
            @Field("amount") String amount,
            @Field("coa_number") String coaNumber);

    /**
     * A POST with no parameters besides the header, so Retrofit sends an empty body. The pricing
     * list arrives unpaged.
     */
    @POST("forum/authenticity-cards-orders/authenticity-card-pricing")
        Call<ApiResponse<ArrayList<AuthenticityCardPricing>>> getAuthenticityCardPricing(
            @Header("sessiontoken") String sessiontoken);
}
