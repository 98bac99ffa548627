/*
 * Pairs a code string under "value" with a nested "application" object. Equality and hashing use
 * both fields, and the nested part is compared through PromoCodeApplicationDto.equals. Two codes
 * with the same text but different application contents therefore stay unequal.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class PromoCodeDto {
    @SerializedName("value")
    val value: String? = null

    @SerializedName("application")
    val application: PromoCodeApplicationDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCodeDto) return false

        if (value != other.value) return false
        // A null application equals only another null application.
        if (application != other.application) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (application?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PromoCodeDto(" +
            "value=$value, " +
            "application=$application" +
            ")"
    }
}
