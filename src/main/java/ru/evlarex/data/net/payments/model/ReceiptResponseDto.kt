/*
 * Holds the "receipt" array of ReceiptBlockDto, each block carrying its own ReceiptOptionDto
 * lines. Equality walks that whole tree in order.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class ReceiptResponseDto {
    @SerializedName("receipt")
    val receipt: List<ReceiptBlockDto>? = null

    override fun toString(): String {
        return "ReceiptResponseDto(" +
            "receipt=$receipt" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptResponseDto) return false

        if (receipt != other.receipt) return false

        return true
    }

    override fun hashCode(): Int {
        // An absent array hashes to 0 and an empty one to 1, so the two stay distinct.
        val result = receipt
        return result?.hashCode() ?: 0
    }
}
