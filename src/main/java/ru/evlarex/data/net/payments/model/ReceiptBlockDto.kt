/*
 * Holds one receipt section read from JSON: a name, a price text and a nested list of
 * ReceiptOptionDto lines. Equality compares the items list element by element and in order, so two
 * blocks differ if their lines are reordered.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class ReceiptBlockDto {
    @SerializedName("name")
    val name: String? = null

    /**
     * The price is kept as a String, and nothing here parses it as a number.
     */
    @SerializedName("price_text")
    val priceText: String? = null

    @SerializedName("items")
    val items: List<ReceiptOptionDto>? = null

    override fun toString(): String {
        return "ReceiptBlockDto(" +
            "name=$name, " +
            "priceText=$priceText, " +
            "items=$items" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptBlockDto) return false

        if (name != other.name) return false
        if (priceText != other.priceText) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (priceText?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }
}
