/*
 * Represents one declarative request rule and precomputes, from its condition JSON, the sets that
 * are looked up per request. The constructor lowercases the three domain lists with Locale.ROOT
 * and copies resource types and request methods as given. It turns tabIds and excludedTabIds into
 * sets, or an empty set when they are absent, and reads domainType as text. Equality and hashing
 * use only the constructor arguments, because every derived set comes from condition. DnrRuleIndex
 * files each rule by its domains or its keyword and refers to it by list position.
 */
package app.extension3;

import collections.Constants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import collections.CollectionUtils2;
import collections.IterableUtils;
import kotlin.text.Regex;
import runtime.Intrinsics;
import app.util2.AppUtils;

public final class DnrRule {
    public final String extensionId;
    public final int ruleId;
    public final int priority;
    public final String action;
    public final JSONObject condition;
    public final JSONObject actionData;
    public final Regex filter;
    /**
     * DnrRuleIndex puts a keyword of three or more characters into its trie exactly as written,
     * and files shorter ones, including an empty one, separately.
     */
    public final String keyword;
    /**
     * DnrRuleIndex treats this as a collection of domain strings; when it is non-empty, the rule
     * is indexed by domain instead of by keyword.
     */
    public final Object domains;
    public final HashSet excludedRequestDomains;
    public final HashSet initiatorDomains;
    public final HashSet excludedInitiatorDomains;
    public final HashSet resourceTypes;
    public final HashSet excludedResourceTypes;
    public final HashSet requestMethods;
    public final HashSet excludedRequestMethods;
    public final Object tabIds;
    public final Object excludedTabIds;
    public final String domainType;

    public DnrRule(String extensionId, int ruleId, int priority, String action, JSONObject condition, JSONObject actionData, Regex filter, String keyword, List domains) {
        this.extensionId = extensionId;
        this.ruleId = ruleId;
        this.priority = priority;
        this.action = action;
        this.condition = condition;
        this.actionData = actionData;
        this.filter = filter;
        this.keyword = keyword;
        this.domains = domains;
        // Locale.ROOT keeps lowercasing independent of the device locale, so "ADS.INFO" becomes
        // "ads.info" even where a Turkish locale would turn "I" into a dotless i.
        Iterable requestDomains = AppUtils.optStringList(condition, "excludedRequestDomains");
        ArrayList requestDomainsLower = new ArrayList(IterableUtils.collectionSizeOrDefault(requestDomains, 10));
        for (String domain : (Iterable<String>) requestDomains) {
            requestDomainsLower.add(domain.toLowerCase(Locale.ROOT));
        }
        this.excludedRequestDomains = CollectionUtils2.toHashSet(requestDomainsLower);
        Iterable initiators = AppUtils.optStringList(this.condition, "initiatorDomains");
        ArrayList initiatorsLower = new ArrayList(IterableUtils.collectionSizeOrDefault(initiators, 10));
        for (String domain : (Iterable<String>) initiators) {
            initiatorsLower.add(domain.toLowerCase(Locale.ROOT));
        }
        this.initiatorDomains = CollectionUtils2.toHashSet(initiatorsLower);
        Iterable excludedInitiators = AppUtils.optStringList(this.condition, "excludedInitiatorDomains");
        ArrayList excludedInitiatorsLower = new ArrayList(IterableUtils.collectionSizeOrDefault(excludedInitiators, 10));
        for (String domain : (Iterable<String>) excludedInitiators) {
            excludedInitiatorsLower.add(domain.toLowerCase(Locale.ROOT));
        }
        this.excludedInitiatorDomains = CollectionUtils2.toHashSet(excludedInitiatorsLower);
        // Resource types and request methods are not lowercased, so a lookup matches only the
        // exact case stored in the condition.
        this.resourceTypes = CollectionUtils2.toHashSet(AppUtils.optStringList(this.condition, "resourceTypes"));
        this.excludedResourceTypes = CollectionUtils2.toHashSet(AppUtils.optStringList(this.condition, "excludedResourceTypes"));
        this.requestMethods = CollectionUtils2.toHashSet(AppUtils.optStringList(this.condition, "requestMethods"));
        this.excludedRequestMethods = CollectionUtils2.toHashSet(AppUtils.optStringList(this.condition, "excludedRequestMethods"));
        JSONArray tabArray = this.condition.optJSONArray("tabIds");
        // A missing array gives the shared empty set rather than null, so membership can be tested
        // without a null check.
        this.tabIds = tabArray != null ? CollectionUtils2.toHashSet(AppUtils.toList(tabArray)) : Constants.EMPTY_SET;
        JSONArray excludedTabArray = this.condition.optJSONArray("excludedTabIds");
        this.excludedTabIds = excludedTabArray != null ? CollectionUtils2.toHashSet(AppUtils.toList(excludedTabArray)) : Constants.EMPTY_SET;
        // optString yields an empty string when the key is absent.
        this.domainType = this.condition.optString("domainType");
    }

    /**
     * Compares only the constructor inputs; the derived sets need no comparison because they
     * follow from condition.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DnrRule)) return false;
        DnrRule that = (DnrRule) other;
        return Intrinsics.areEqual(this.extensionId, that.extensionId)
                && this.ruleId == that.ruleId
                && this.priority == that.priority
                && this.action.equals(that.action)
                && this.condition.equals(that.condition)
                && this.actionData.equals(that.actionData)
                && Intrinsics.areEqual(this.filter, that.filter)
                && this.keyword.equals(that.keyword)
                && this.domains.equals(that.domains);
    }

    /**
     * Combines the same nine values that equals compares, in the same order, with factor 31; a
     * null filter counts as 0.
     */
    public int hashCode() {
        int result = extensionId.hashCode();
        result = result * 31 + ruleId;
        result = result * 31 + priority;
        result = result * 31 + action.hashCode();
        result = result * 31 + condition.hashCode();
        result = result * 31 + actionData.hashCode();
        result = result * 31 + (filter != null ? filter.hashCode() : 0);
        result = result * 31 + keyword.hashCode();
        result = result * 31 + domains.hashCode();
        return result;
    }

    public String toString() {
        return "Rule(ext=" + extensionId + ", id=" + ruleId + ", priority=" + priority +
                ", action=" + action + ", condition=" + condition + ", actionData=" + actionData +
                ", filter=" + filter + ", keyword=" + keyword + ", domains=" + domains + ")";
    }
}
