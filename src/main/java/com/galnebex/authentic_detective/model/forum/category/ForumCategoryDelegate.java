/*
 * Read-only view of a forum category: ID, description, name, type.
 */
package com.galnebex.authentic_detective.model.forum.category;

public interface ForumCategoryDelegate {

    public String getID();

    public String getDescription();

    public String getCategoryName();

    public String getCategoryType();

}
