/*
 * Carries the revenue figure and the extended-subscription flag from the subscription object of
 * the analytics payload. The properties are read-only and bound by Gson, and equality is by value
 * over both.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

class UserAnalyticSubscriptionDto {
    @SerializedName("total_revenue")
    var totalRevenue: Int? = null
        private set

    @SerializedName("had_extended_subscription")
    var hadExtendedSubscription: Boolean? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAnalyticSubscriptionDto) return false

        if (totalRevenue != other.totalRevenue) return false
        if (hadExtendedSubscription != other.hadExtendedSubscription) return false

        return true
    }

    /**
     * With totalRevenue null and hadExtendedSubscription true, the result is 31 * 0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = totalRevenue?.hashCode() ?: 0
        result = 31 * result + (hadExtendedSubscription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserAnalyticSubscriptionDto(totalRevenue=$totalRevenue, hadExtendedSubscription=$hadExtendedSubscription)"
    }
}
