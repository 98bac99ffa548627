/*
 * Maps the JSON type strings default, vertical and horizontal to enum constants through Gson.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

enum class TariffsTargetGroupTypeDto {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("vertical")
    VERTICAL,

    @SerializedName("horizontal")
    HORIZONTAL,
}
