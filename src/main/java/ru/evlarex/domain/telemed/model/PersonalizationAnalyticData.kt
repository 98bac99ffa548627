/*
 * Carries the personalization and paywall context as a parcelable value, so it can travel in a
 * Bundle, and turns it into an ordered key-value map for analytics. toAnalyticsMap maps the header
 * type to a subscription offer value, puts it with the other six fields under fixed keys, then
 * drops every key the caller lists as excluded.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.AnalyticsSubscriptionOfferType

@Parcelize
data class PersonalizationAnalyticData(
    val withPersonalization: Boolean?,
    val specialityName: String?,
    val specialityId: Int?,
    val segmentName: String?,
    val segmentId: Int?,
    val payWallHeaderType: PayWallHeaderType?,
    val analyticName: String?,
) : Parcelable {

    fun toAnalyticsMap(excludedConstants: List<String>): LinkedHashMap<String, Any?> {
        // Any header type other than OFFER or DEFAULT, and a null type, gives a null
        // subscription_offer that is still put in the map.
        val subscriptionOffer = when (payWallHeaderType) {
            PayWallHeaderType.OFFER -> AnalyticsSubscriptionOfferType.OFFER.value
            PayWallHeaderType.DEFAULT -> AnalyticsSubscriptionOfferType.DEFAULT.value
            else -> null
        }

        val analyticsMap = mapOf(
            "subscription_offer" to subscriptionOffer,
            "with_personalization" to withPersonalization,
            "speciality_name" to specialityName,
            "speciality_id" to specialityId,
            "segment_name" to segmentName,
            "segment_id" to segmentId,
            "subscription_newbie_user_group" to analyticName
        )

        // mapOf keeps insertion order and filterNotTo copies into a LinkedHashMap, so the result
        // keeps that order; excluding only segment_id leaves six entries, null values included.
        return analyticsMap.filterNotTo(LinkedHashMap()) { excludedConstants.contains(it.key) }
    }
}
