/*
 * Holds a decoded tile entry: a caption and an image URL read from the image_url key, both
 * nullable, compared and hashed field by field.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PicturesTileItemDto {
    @SerializedName("text")
    var text: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null

    override fun toString(): String {
        return "PicturesTileItemDto(text=$text, imageUrl=$imageUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PicturesTileItemDto) return false
        if (text != other.text) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        // When both fields are null this gives 31 * 0 + 0 = 0.
        var result = text.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }
}
