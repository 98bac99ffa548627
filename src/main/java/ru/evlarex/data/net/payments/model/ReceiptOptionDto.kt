/*
 * Holds one line inside a ReceiptBlockDto: a name, a price text and an informer string, each null
 * when its key is missing from the JSON. toString, equals and hashCode cover the three fields in
 * the same order.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class ReceiptOptionDto {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("price_text")
    val priceText: String? = null

    @SerializedName("informer")
    val informer: String? = null

    override fun toString(): String {
        return "ReceiptOptionDto(" +
            "name=$name, " +
            "priceText=$priceText, " +
            "informer=$informer" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptOptionDto) return false

        if (name != other.name) return false
        if (priceText != other.priceText) return false
        if (informer != other.informer) return false

        return true
    }

    override fun hashCode(): Int {
        // All fields null gives 0, and only name "a" set gives 97 * 31 * 31 = 93217.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (priceText?.hashCode() ?: 0)
        result = 31 * result + (informer?.hashCode() ?: 0)
        return result
    }
}
