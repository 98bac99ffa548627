/*
 * Gson reads each colour constant from its lowercase JSON string.
 */
package ru.evlarex.data.net.banners.model

import com.google.gson.annotations.SerializedName

enum class InAppColorDto {
    @SerializedName("green")
    GREEN,

    @SerializedName("yellow")
    YELLOW,

    @SerializedName("violet")
    VIOLET,
}
