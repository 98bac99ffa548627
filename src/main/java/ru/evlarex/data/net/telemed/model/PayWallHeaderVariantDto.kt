/*
 * Holds one decoded title variant: a uuid string paired with its text. Both are nullable and both
 * take part in equals and hashCode.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PayWallHeaderVariantDto {
    @SerializedName("uuid")
    var uuid: String? = null
    @SerializedName("text")
    var text: String? = null

    override fun toString(): String {
        return "PayWallHeaderVariantDto(uuid=$uuid, text=$text)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayWallHeaderVariantDto) return false
        if (uuid != other.uuid) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // With uuid null the hash starts at 0, so the result is just the text's hash.
        var result = uuid.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }
}
