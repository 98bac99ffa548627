/*
 * Maps the JSON strings "month" and "total" to constants; Gson reads any other string as null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
enum class PriceFormatDto {
    @SerializedName("month")
    MONTH,

    @SerializedName("total")
    TOTAL
}
