/*
 * Holds four optional strings read from JSON: a title, a description, an error code and an error
 * message. Nothing here ties these fields together, so callers decide from their own null checks
 * which ones apply. toString, equals and hashCode cover the four fields in declaration order.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class PromoCodeApplicationDto {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("error_code")
    val errorCode: String? = null

    @SerializedName("error_message")
    val errorMessage: String? = null

    override fun toString(): String {
        return "PromoCodeApplicationDto(" +
            "title=$title, " +
            "description=$description, " +
            "errorCode=$errorCode, " +
            "errorMessage=$errorMessage" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCodeApplicationDto) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // With only title "a" set, the result is 97, then 3007, 93217 and 2889727, because each
        // later null adds 0 before the next multiply by 31.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }
}
