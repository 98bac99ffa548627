/*
 * Identifies an offer display by an offer id and a show id. It compares and hashes only these two
 * integers.
 */
package ru.evlarex.domain.payments.model

public class PostBackOffersShownPayload(
    public val id: Int,
    public val showId: Int
) {
    override fun toString(): String {
        return "PostBackOffersShownPayload(id=$id, showId=$showId)"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostBackOffersShownPayload) return false
        if (id != other.id) return false
        if (showId != other.showId) return false
        return true
    }

    /**
     * With id 2 and showId 5 the hash is 31·2+5 = 67.
     */
    public override fun hashCode(): Int {
        var result = id
        result = 31 * result + showId
        return result
    }
}
