/*
 * Holds a decoded slider point with a title, text and icon URL, all nullable and left null when
 * their key is missing, and compares points field by field.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PointsSliderItemDto {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("text")
    var text: String? = null
    @SerializedName("icon_url")
    var iconUrl: String? = null

    override fun toString(): String {
        return "PointsSliderItemDto(title=$title, text=$text, iconUrl=$iconUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointsSliderItemDto) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (iconUrl != other.iconUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // The three fields fold as 31 * (31 * h(title) + h(text)) + h(iconUrl), so when all three
        // are null the result is 0.
        var result = title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }
}
