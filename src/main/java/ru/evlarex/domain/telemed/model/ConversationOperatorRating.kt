/*
 * Holds an operator's rating text with response and score counts, made parcelable by @Parcelize.
 * Equality and hashing cover all three fields.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ConversationOperatorRating(
    val rating: String,
    val responsesCount: Int,
    val scoresCount: Int,
) : Parcelable {

    override fun toString(): String {
        return "ConversationOperatorRating(rating=$rating, responsesCount=$responsesCount, scoresCount=$scoresCount)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationOperatorRating) return false

        // The rating is compared as text, so "4.5" and "4.50" count as different ratings.
        if (rating != other.rating) return false
        if (responsesCount != other.responsesCount) return false
        if (scoresCount != other.scoresCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rating.hashCode()
        // Int arithmetic wraps on overflow. For example, with rating hash h, responsesCount 2 and
        // scoresCount 5, the result is 961h + 62 + 5.
        result = 31 * result + responsesCount
        result = 31 * result + scoresCount
        return result
    }

}
