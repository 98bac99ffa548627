/*
 * Pairs an offer id and uuid with a ConversationOperator, made parcelable by @Parcelize. Equality
 * and hashing use all three fields, and the operator goes through ConversationOperator's own
 * equals and hashCode.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ConversationResponseOffer(
    val id: Int,
    val uuid: String,
    val operator: ConversationOperator
) : Parcelable {

    override fun toString(): String {
        return "ConversationResponseOffer(id=$id, uuid=$uuid, operator=$operator)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationResponseOffer) return false

        if (id != other.id) return false
        if (uuid != other.uuid) return false
        if (operator != other.operator) return false

        return true
    }

    override fun hashCode(): Int {
        // The id enters as-is, so id 3 with uuid hash u gives 93 + u before the operator term.
        var result = id
        result = 31 * result + uuid.hashCode()
        result = 31 * result + operator.hashCode()
        return result
    }

}
