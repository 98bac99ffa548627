/*
 * Target group color read from JSON as the lowercase strings orange or purple.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

enum class TariffsTargetGroupColorDto {
    @SerializedName("orange") ORANGE,
    @SerializedName("purple") PURPLE
}
