/*
 * Holds one saved payment method as Gson reads it from a JSON object, with each field bound to its
 * snake_case key by @SerializedName. Gson builds the object through the no-argument constructor,
 * which sets every field to null, and then sets the val fields by reflection. Any key missing from
 * the JSON therefore stays null, and every reader must handle that. toString, equals and hashCode
 * all cover the same thirteen fields in the same order, so equal instances always hash alike.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class PaymentMethodDto {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("is_default")
    val isDefault: Boolean? = null

    @SerializedName("type")
    val type: PaymentTypeDto? = null

    @SerializedName("card_number_first")
    val cardNumberFirst: String? = null

    @SerializedName("card_number_last")
    val cardNumberLast: String? = null

    @SerializedName("card_expiry_month")
    val cardExpiryMonth: String? = null

    @SerializedName("card_expiry_year")
    val cardExpiryYear: String? = null

    @SerializedName("card_type")
    val cardType: CardTypeDto? = null

    @SerializedName("card_issuer_country")
    val cardIssuerCountry: String? = null

    @SerializedName("card_issuer_name")
    val cardIssuerName: String? = null

    @SerializedName("created_at")
    val createdAt: String? = null

    @SerializedName("updated_at")
    val updatedAt: String? = null

    @SerializedName("hint")
    val hint: String? = null

    override fun toString(): String {
        // Enum fields print their constant names, such as BANK_CARD, because PaymentTypeDto does
        // not override toString; null fields print as "null".
        return "PaymentMethodDto(" +
            "id=$id, " +
            "isDefault=$isDefault, " +
            "type=${type}, " +
            "cardNumberFirst=$cardNumberFirst, " +
            "cardNumberLast=$cardNumberLast, " +
            "cardExpiryMonth=$cardExpiryMonth, " +
            "cardExpiryYear=$cardExpiryYear, " +
            "cardType=${cardType}, " +
            "cardIssuerCountry=$cardIssuerCountry, " +
            "cardIssuerName=$cardIssuerName, " +
            "createdAt=$createdAt, " +
            "updatedAt=$updatedAt, " +
            "hint=$hint" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodDto) return false

        // Each check uses Kotlin's null-safe !=, so two nulls count as equal and a null never
        // equals a set value.
        if (id != other.id) return false
        if (isDefault != other.isDefault) return false
        if (type != other.type) return false
        if (cardNumberFirst != other.cardNumberFirst) return false
        if (cardNumberLast != other.cardNumberLast) return false
        if (cardExpiryMonth != other.cardExpiryMonth) return false
        if (cardExpiryYear != other.cardExpiryYear) return false
        if (cardType != other.cardType) return false
        if (cardIssuerCountry != other.cardIssuerCountry) return false
        if (cardIssuerName != other.cardIssuerName) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (hint != other.hint) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order as result = 31 * result + h, with 0 for null. If
        // only id = 1 and isDefault = true are set, two steps give 31 * 1 + 1231 = 1262. The
        // eleven null terms after that keep multiplying it by 31, and Int overflow wraps silently.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (cardNumberFirst?.hashCode() ?: 0)
        result = 31 * result + (cardNumberLast?.hashCode() ?: 0)
        result = 31 * result + (cardExpiryMonth?.hashCode() ?: 0)
        result = 31 * result + (cardExpiryYear?.hashCode() ?: 0)
        result = 31 * result + (cardType?.hashCode() ?: 0)
        result = 31 * result + (cardIssuerCountry?.hashCode() ?: 0)
        result = 31 * result + (cardIssuerName?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }
}
