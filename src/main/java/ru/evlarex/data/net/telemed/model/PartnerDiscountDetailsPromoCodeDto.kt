/*
 * Holds a decoded promo code with its numeric id and its code text; equals and hashCode both use
 * these two fields.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PartnerDiscountDetailsPromoCodeDto {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("code")
    lateinit var code: String
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerDiscountDetailsPromoCodeDto) return false
        if (id != other.id) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the id, so id 5 gives 31 * 5 + code.hashCode(), which is 155 plus
        // the code's hash.
        var result = id
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartnerDiscountDetailsPromoCodeDto(id=$id, code=$code)"
    }
}
