/*
 * Reads a "methods" array of payment types and a "hints" object keyed by the same type names.
 * Either field is left null when its key is absent. Equality and hashing cover both fields, and
 * list order matters.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

/** Payment methods in order, with a hint per payment type */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class PaymentMethodsOrderResponseDto {
    @SerializedName("methods")
    val methods: List<PaymentTypeDto>? = null

    @SerializedName("hints")
    val hints: Map<PaymentTypeDto, String>? = null

    override fun toString(): String {
        return "PaymentMethodsOrderResponseDto(" +
            "methods=$methods, " +
            "hints=$hints" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodsOrderResponseDto) return false

        if (methods != other.methods) return false
        if (hints != other.hints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = methods?.hashCode() ?: 0
        result = 31 * result + (hints?.hashCode() ?: 0)
        return result
    }
}
