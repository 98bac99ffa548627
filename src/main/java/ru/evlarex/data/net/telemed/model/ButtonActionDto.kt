/*
 * Gson enum of button actions, keyed by their JSON strings.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class ButtonActionDto {
    @SerializedName(value = "url")
    URL,

    /**
     * "promo_code" selects PROMO_CODE, and an unlisted string reads as null.
     */
    @SerializedName(value = "promo_code")
    PROMO_CODE,

    @SerializedName(value = "clinic")
    CLINIC
}
