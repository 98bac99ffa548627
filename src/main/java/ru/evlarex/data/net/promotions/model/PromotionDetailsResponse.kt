/*
 * Holds the body of a single-promotion response. The promotion itself may be absent, and equality
 * and hashing depend only on that one field.
 */
package ru.evlarex.data.net.promotions.model

import com.google.gson.annotations.SerializedName

class PromotionDetailsResponse(
    @SerializedName("promotion")
    val promotion: PromotionDto?,
) {
    override fun toString(): String = "PromotionDetailsResponse(promotion=$promotion)"

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PromotionDetailsResponse)return false
        if (promotion != other.promotion)return false
        return true
    }

    override fun hashCode(): Int = promotion?.hashCode() ?: 0
}
