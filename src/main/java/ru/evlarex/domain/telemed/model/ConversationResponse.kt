/*
 * Holds a conversation response with two integer ratings and an optional response id, text and
 * publication time. Equality covers all six fields, and publishedAt is compared through
 * AppDateTime's own equals.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.AppDateTime

class ConversationResponse(
    val id: Int,
    val responseId: Int?,
    val consultationRating: Int,
    val serviceRating: Int,
    val text: String?,
    val publishedAt: AppDateTime?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationResponse) return false

        if (id != other.id) return false
        if (responseId != other.responseId) return false
        if (consultationRating != other.consultationRating) return false
        if (serviceRating != other.serviceRating) return false
        if (text != other.text) return false
        if (publishedAt != other.publishedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null responseId adds the same term as 0, so those two responses share a hash while
        // equals tells them apart. For example, id 7 with a null responseId gives 7 × 31 = 217
        // before the ratings are added.
        result = 31 * result + (responseId ?: 0)
        result = 31 * result + consultationRating
        result = 31 * result + serviceRating
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (publishedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConversationResponse(id=$id, responseId=$responseId, consultationRating=$consultationRating, serviceRating=$serviceRating, text=$text, publishedAt=$publishedAt)"
    }

}
