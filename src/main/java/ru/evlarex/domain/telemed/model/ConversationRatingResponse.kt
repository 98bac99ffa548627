/*
 * Holds a rating response text and an optional comment, with value equality. A null comment equals
 * only another null comment and hashes as 0.
 */
package ru.evlarex.domain.telemed.model

class ConversationRatingResponse(
    val text: String,
    val comment: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationRatingResponse) return false

        if (text != other.text) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null comment prints as the word null.
        return "ConversationRatingResponse(text=$text, comment=$comment)"
    }

}
