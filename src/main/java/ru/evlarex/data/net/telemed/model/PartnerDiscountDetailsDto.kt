/*
 * Holds the Gson-decoded partner discount details: the partner card, an optional promo code and a
 * subscription flag, compared and hashed by value over all three fields.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PartnerDiscountDetailsDto {
    /**
     * Declared lateinit, so if the JSON has no partner key the field stays unset, and reading it
     * in toString, equals or hashCode then throws.
     */
    @SerializedName("partner")
    lateinit var partner: PartnerDiscountCardDto
    @SerializedName("promo_code")
    var promoCode: PartnerDiscountDetailsPromoCodeDto? = null
    @SerializedName("has_active_subscription")
    var hasActiveSubscription: Boolean = false

    override fun toString(): String {
        return "PartnerDiscountDetailsDto(partner=$partner, promoCode=$promoCode, hasActiveSubscription=$hasActiveSubscription)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerDiscountDetailsDto) return false
        if (partner != other.partner) return false
        if (promoCode != other.promoCode) return false
        if (hasActiveSubscription != other.hasActiveSubscription) return false
        return true
    }

    override fun hashCode(): Int {
        var result = partner.hashCode()
        // A null promoCode adds 0 here, because Kotlin's nullable hashCode returns 0 for null.
        result = 31 * result + promoCode.hashCode()
        result = 31 * result + hasActiveSubscription.hashCode()
        return result
    }
}
