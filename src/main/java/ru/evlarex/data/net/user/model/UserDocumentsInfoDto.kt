/*
 * Holds one nullable total count parsed by Gson, and its equality, hash and text form all rest on
 * that single value, with null hashing to 0.
 */
package ru.evlarex.data.net.user.model

import com.google.gson.annotations.SerializedName

class UserDocumentsInfoDto {
    @SerializedName("total")
    var total: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserDocumentsInfoDto) return false

        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        return total?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UserDocumentsInfoDto(total=$total)"
    }

}
