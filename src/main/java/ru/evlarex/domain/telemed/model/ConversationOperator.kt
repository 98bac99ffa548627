/*
 * Describes an operator taking part in a conversation, with role, optional speciality and rating.
 * It is Parcelable, so it can travel in an Intent or Bundle.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.IdWithName

@Parcelize
class ConversationOperator(
    val id: Int?,
    val name: String,
    val avatar: String?,
    val role: ConversationRole,
    val speciality: IdWithName?,
    val rating: ConversationOperatorRating?,
) : Parcelable {

    override fun hashCode(): Int {
        // Null id, avatar, speciality or rating each contribute 0 through the nullable hashCode
        // extension.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + speciality.hashCode()
        result = 31 * result + rating.hashCode()
        return result
    }

    /**
     * Fields are compared in the same order as in hashCode. Equal operators must also have equal
     * speciality and rating according to those types' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ConversationOperator) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false
        if (role != other.role) return false
        if (speciality != other.speciality) return false
        if (rating != other.rating) return false

        return true
    }

    override fun toString(): String {
        return "ConversationOperator(" +
                "id=$id, " +
                "name=$name, " +
                "avatar=$avatar, " +
                "role=$role, " +
                "speciality=$speciality, " +
                "rating=$rating)"
    }

}
