/*
 * Pairs each constant with one model class (Review, Sellers or Post), which getClazz returns, so a
 * type can be chosen by constant rather than by naming the class.
 */
package com.galnebex.authentic_detective.model.enums;

import checks.NullChecks;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.seller.Sellers;

public enum DiffUtilsTypes {
    RECENT_REVIEW(Review.class),
    VERIFIED_SELLERS(Sellers.class),
    POST(Post.class);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Mutable through setClazz; since each constant is a single shared instance, a change is seen
     * everywhere that constant is used.
     */
    private Class<?> clazz;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    DiffUtilsTypes(Class<?> clazz) {
        this.clazz = clazz;
    }

    public final Class<?> getClazz() {
        return this.clazz;
    }

    public final void setClazz(Class<?> clazz) {
        NullChecks.checkNotNullParameter(clazz, "<set-?>");
        this.clazz = clazz;
    }
}
