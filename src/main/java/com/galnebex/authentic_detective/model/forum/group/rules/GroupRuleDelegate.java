/*
 * Read-only view of a group rule's title and description, implemented by GroupRules.
 */
package com.galnebex.authentic_detective.model.forum.group.rules;

public interface GroupRuleDelegate {

    String getRuleDesc();

    String getRuleTitle();
}
