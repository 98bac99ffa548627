/*
 * Gson-mapped response holding a nullable flag for showing rules.
 */
package ru.evlarex.data.net.telemed

import com.google.gson.annotations.SerializedName

data class SubscriptionRulesDto(
    @SerializedName("can_show_rules") val canShowRules: Boolean?,
)
