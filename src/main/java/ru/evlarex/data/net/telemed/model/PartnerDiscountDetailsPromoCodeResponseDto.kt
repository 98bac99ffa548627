/*
 * Wraps a single promo code found under the promo_code key and passes equality, hashing and text
 * form on to that nested object.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PartnerDiscountDetailsPromoCodeResponseDto {
    @SerializedName("promo_code")
    lateinit var promoCode: PartnerDiscountDetailsPromoCodeDto

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerDiscountDetailsPromoCodeResponseDto) return false
        if (promoCode != other.promoCode) return false
        return true
    }

    override fun hashCode(): Int {
        // Throws if promoCode was never set, because it is lateinit and the JSON may leave out the
        // key.
        return promoCode.hashCode()
    }

    override fun toString(): String {
        return "PartnerDiscountDetailsPromoCodeResponseDto(promoCode=$promoCode)"
    }
}
