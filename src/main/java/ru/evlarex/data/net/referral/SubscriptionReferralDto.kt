/*
 * Gson-mapped referral subscription offer with its texts, promocode, discount and owner amounts,
 * referrer count, invite points and a restriction flag.
 */
package ru.evlarex.data.net.referral

import com.google.gson.annotations.SerializedName

/**
 * Keys ending_at and balanced_at land in renamed endDate and balanceDate as unparsed strings, and
 * every field is nullable, so a missing key reads as null.
 */
data class SubscriptionReferralDto(

	@SerializedName("title")
	val title: String?,

	@SerializedName("description")
	val description: String?,

	@SerializedName("ending_at")
	val endDate: String?,

	@SerializedName("balanced_at")
	val balanceDate: String?,

	@SerializedName("promocode")
	val promocode: String?,

	@SerializedName("amount_discount")
	val amountDiscount: Int?,

	@SerializedName("amount_owner")
	val amountOwner: Int?,

	@SerializedName("amount_owner_sum")
	val amountOwnerSum: Int?,

	@SerializedName("count_referrers")
	val countReferrers: Int?,

	@SerializedName("share_text")
	val shareText: String?,

	@SerializedName("points_for_invite_referral")
	val pointsForInviteReferral: Int?,

	@SerializedName("user_referral_restriction")
	val userReferralRestriction: Boolean?
)
