/*
 * Wraps the single "page" object, a TransactionPageDto, read from JSON; it stays null when the key
 * is absent. Equality and hashing defer wholly to TransactionPageDto's own equals and hashCode.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class SetDefaultPaymentMethodDto {
    @SerializedName("page")
    val page: TransactionPageDto? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetDefaultPaymentMethodDto) return false

        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        val result = page
        return result?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SetDefaultPaymentMethodDto(" +
            "page=$page" +
            ")"
    }
}
