/*
 * Holds a nullable list of image strings read from the images key; equality and hashing pass to
 * the list, so both order and duplicates matter.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PlusHeaderDto {
    @SerializedName("images")
    var images: List<String>? = null

    override fun toString(): String {
        return "PlusHeaderDto(images=$images)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlusHeaderDto) return false
        if (images != other.images) return false
        return true
    }

    override fun hashCode(): Int {
        return images.hashCode()
    }
}
