/*
 * Contract that Review fulfils for reading review data: ids, rating, image, text, converted dates,
 * author, business and replies. It also has setters that replace the first reply and the author.
 */
package com.galnebex.authentic_detective.model.recentReviews;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;

public interface ReviewDelegate {

        String getReviewId();

        String getBusinessID();

        String getUserId();

        String getImage();

        float getRating();

        String getCreatedDateConverted();

        String getUpdatedDateConverted();

        String getUpdatedTime();

        String getReview();

        Business getBusiness();

        ArrayList<Review> getReplies();

        String getReply();

        User getUser();

        void setReply(Review reply);

        void setUser(User user);
}
