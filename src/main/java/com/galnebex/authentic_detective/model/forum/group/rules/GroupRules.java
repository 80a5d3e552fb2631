/*
 * Holds one group rule parsed by Gson from snake_case JSON keys such as rule_title and
 * rule_description, and exposes only its title and description through GroupRuleDelegate, each
 * with null turned into an empty string.
 */
package com.galnebex.authentic_detective.model.forum.group.rules;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class GroupRules implements GroupRuleDelegate, Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("group_id")
    private Integer groupId;

    @SerializedName("admin_id")
    private Integer adminId;

    @SerializedName("rule_title")
    private String ruleTitle;

    @SerializedName("rule_description")
    private String ruleDescription;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("status")
    private Integer status;

    @Override
    public final String getRuleDesc() {
        // A rule without a description gives "" rather than null.
        return ruleDescription == null ? "" : ruleDescription;
    }

    @Override
    public final String getRuleTitle() {
        return ruleTitle == null ? "" : ruleTitle;
    }


}
