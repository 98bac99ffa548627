/*
 * Gson maps the JSON string "for_points_block" to POINTS_BLOCK; any other string deserializes to
 * null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

enum class ScrollToDto {
    @SerializedName("for_points_block")
    POINTS_BLOCK,
}
