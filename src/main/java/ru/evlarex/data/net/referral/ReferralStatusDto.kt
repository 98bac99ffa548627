/*
 * Gson-mapped referral counters for users, total bonuses and subscriptions, each left null when
 * its key is absent.
 */
package ru.evlarex.data.net.referral

import com.google.gson.annotations.SerializedName

data class ReferralStatusDto(

		@SerializedName("users_count")
		val usersCount: Int?,

		@SerializedName("total_bonuses")
		val totalBonuses: Int?,

		@SerializedName("subscription_count")
		val subscriptionCount: Int?
)
