/*
 * Lists the payment types the JSON may name, mapping each lower-case string to a constant through
 * @SerializedName.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
enum class PaymentTypeDto {
    /**
     * When Gson reads a string not listed here, it yields null rather than failing.
     */
    @SerializedName("bank_card")
    BANK_CARD,

    @SerializedName("sberbank")
    SBERBANK,

    @SerializedName("yoo_money")
    YOO_MONEY,

    @SerializedName("bank_card_international")
    BANK_CARD_INTERNATIONAL,

    @SerializedName("yandex_pay")
    YANDEX_PAY,

    @SerializedName("free_pay")
    FREE_PAY
}
