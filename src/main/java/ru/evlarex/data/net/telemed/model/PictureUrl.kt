/*
 * Wraps one nullable picture URL read from the url key; two instances are equal only when their
 * URL strings are equal, and a null URL hashes to 0.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PictureUrl {
    @SerializedName("url")
    var url: String? = null

    override fun toString(): String {
        return "PictureUrl(url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PictureUrl) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
