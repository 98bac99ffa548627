/*
 * Holds a decoded list entry that pairs a caption and an icon URL with a list of PictureUrl
 * values, all nullable. Items match only when their picture lists hold equal values in the same
 * order.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PicturesListItemDto {
    @SerializedName("text")
    var text: String? = null
    @SerializedName("icon_url")
    var iconUrl: String? = null
    @SerializedName("pictures")
    var pictures: List<PictureUrl>? = null

    override fun toString(): String {
        return "PicturesListItemDto(text=$text, iconUrl=$iconUrl, pictures=$pictures)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PicturesListItemDto) return false
        if (text != other.text) return false
        if (iconUrl != other.iconUrl) return false
        if (pictures != other.pictures) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + iconUrl.hashCode()
        // A null list adds 0 here, while an empty list adds 1, which is the hash of an empty list.
        result = 31 * result + pictures.hashCode()
        return result
    }
}
