/*
 * Wraps the list of PutSubscriptionBackOfferComment items for a request body. Gson writes the list
 * under the JSON key "reasons", even though the field is named comments.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_EXPRESSION", "MemberVisibilityCanBePrivate")
class PutSubscriptionBackOffersBody(comments: ArrayList<PutSubscriptionBackOfferComment>) {
    @SerializedName("reasons")
    private val comments: List<PutSubscriptionBackOfferComment> = comments

    override fun toString(): String {
        return "PutSubscriptionBackOffersBody(" +
            "comments=$comments" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PutSubscriptionBackOffersBody) return false

        if (comments != other.comments) return false

        return true
    }

    override fun hashCode(): Int {
        val result = comments
        // The list can never be null here, so its hash is used directly; an empty list gives 1.
        return result.hashCode()
    }
}
