/*
 * Builds one outgoing item holding an id and an optional comment. Both fields are private and have
 * no getters, so only Gson's reflection and the three overrides below read them.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class PutSubscriptionBackOfferComment(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("comment") private val comment: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PutSubscriptionBackOfferComment) return false

        if (id != other.id) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        // The id is a non-null Int and seeds the hash directly: id 5 with no comment gives 31 * 5
        // + 0 = 155.
        var result = id
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PutSubscriptionBackOfferComment(" +
            "id=$id, " +
            "comment=$comment" +
            ")"
    }
}
