/*
 * Wraps the "methods" array of PaymentMethodDto. Equality compares the lists element by element in
 * order, so it rests on PaymentMethodDto.equals.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class PaymentMethodsResponseDto {
    @SerializedName("methods")
    val methods: List<PaymentMethodDto>? = null

    override fun toString(): String {
        return "PaymentMethodsResponseDto(" +
            "methods=$methods" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodsResponseDto) return false

        if (methods != other.methods) return false

        return true
    }

    override fun hashCode(): Int {
        // An absent list hashes to 0, while an empty list hashes to 1 under the java.util.List
        // contract, so the two stay distinct.
        val result = methods
        return result?.hashCode() ?: 0
    }
}
