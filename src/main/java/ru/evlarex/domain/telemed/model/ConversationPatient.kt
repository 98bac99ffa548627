/*
 * Describes a conversation's patient, made parcelable by @Parcelize. Equality and hashing cover
 * all nine fields in declaration order, and gender and healthTrackerId are the only nullable
 * fields.
 */
package ru.evlarex.domain.telemed.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.common.model.Gender

@Parcelize
class ConversationPatient(
    val id: Int,
    val name: String,
    val firstName: String,
    val birthday: String,
    val gender: Gender?,
    val avatar: String,
    val isMainPatient: Boolean,
    val hasInvalidName: Boolean,
    val healthTrackerId: Int?,
) : Parcelable {

    override fun toString(): String {
        return "ConversationPatient(id=$id, name=$name, firstName=$firstName, birthday=$birthday, gender=$gender, avatar=$avatar, isMainPatient=$isMainPatient, hasInvalidName=$hasInvalidName, healthTrackerId=$healthTrackerId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationPatient) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (firstName != other.firstName) return false
        if (birthday != other.birthday) return false
        // Gender equality is whatever Gender.equals defines, and two null genders match.
        if (gender != other.gender) return false
        if (avatar != other.avatar) return false
        if (isMainPatient != other.isMainPatient) return false
        if (hasInvalidName != other.hasInvalidName) return false
        if (healthTrackerId != other.healthTrackerId) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the raw id rather than its hash. Each later field multiplies the running
        // value by 31 and adds its own hash.
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + birthday.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + avatar.hashCode()
        // A Boolean hashes to 1231 when true and 1237 when false. So a main patient and a non-main
        // one differ by 6 in this term before the two later multiplications by 31.
        result = 31 * result + isMainPatient.hashCode()
        result = 31 * result + hasInvalidName.hashCode()
        // A null healthTrackerId adds 0, the same as a tracker id of 0. Such patients share a
        // hash, but equals still tells them apart.
        result = 31 * result + (healthTrackerId?.hashCode() ?: 0)
        return result
    }

}
