/*
 * Pairs a uuid with a TelemedConsultationRating, and equality and hashing cover both. They
 * therefore follow whatever TelemedConsultationRating's equals and hashCode define.
 */
package ru.evlarex.domain.telemed.model

class ConversationResponsePayload(
    val uuid: String,
    val ratingData: TelemedConsultationRating
) {

    override fun toString(): String {
        return "ConversationResponsePayload(uuid=$uuid, ratingData=$ratingData)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationResponsePayload) return false

        if (uuid != other.uuid) return false
        if (ratingData != other.ratingData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        // The result is 31 times the uuid hash plus the rating's hash, wrapping on Int overflow.
        result = 31 * result + ratingData.hashCode()
        return result
    }

}
