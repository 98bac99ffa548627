/*
 * Gson enum for a block reason's button action, where the JSON string "navigator" reads as
 * NAVIGATOR.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class BlockReasonButtonActionDto {
    @SerializedName("navigator")
    NAVIGATOR
}
