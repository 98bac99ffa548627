/*
 * Gson reads the lowercase JSON strings left, center and right into these constants.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

enum class InAppContentTextAlignmentDto {
    @SerializedName("left") LEFT,
    @SerializedName("center") CENTER,
    @SerializedName("right") RIGHT,
}
