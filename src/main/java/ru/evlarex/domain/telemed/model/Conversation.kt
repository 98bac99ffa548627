/*
 * Represents one consultation conversation as an immutable value. It carries a uuid, an optional
 * parent uuid, patient, operator, specialty, rating, statuses and symptom profile. hashCode,
 * equals and toString cover all sixteen properties, so two conversations are equal only when every
 * field matches, not just the uuid. A new rating or status therefore gives an unequal instance,
 * and two null nullable fields count as equal.
 */
package ru.evlarex.domain.telemed.model

import java.time.ZonedDateTime
import ru.evlarex.domain.common.model.IdWithName

class Conversation(
    val uuid: String,
    val parentUUID: String?,
    val subject: String?,
    val patient: ConversationPatient?,
    val operator: ConversationOperator?,
    val createdAt: ZonedDateTime?,
    val speciality: IdWithName?,
    val hasRating: Boolean,
    val rating: Int?,
    val hasConclusion: Boolean,
    val hasSymptomator: Boolean,
    val status: ConversationStatus,
    val openingStatus: ConversationOpeningStatus,
    val openingStatusText: String,
    val profile: SymptomatorProfile?,
    val firstNavigator: NavigatorCategoryData?,
) {
    /**
     * Starts from the uuid hash and mixes in each later field as 31 * result + hash, with 0 for
     * null fields and wrapping on overflow. It uses the same fields as equals, so equal
     * conversations always hash alike.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + (parentUUID?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (patient?.hashCode() ?: 0)
        result = 31 * result + (operator?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (speciality?.hashCode() ?: 0)
        result = 31 * result + hasRating.hashCode()
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + hasConclusion.hashCode()
        result = 31 * result + hasSymptomator.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + openingStatus.hashCode()
        result = 31 * result + openingStatusText.hashCode()
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + (firstNavigator?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first mismatch. createdAt uses ZonedDateTime equality, which also compares the
     * zone, so the same instant stored with two different zones counts as a difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Conversation) return false

        if (uuid != other.uuid) return false
        if (parentUUID != other.parentUUID) return false
        if (subject != other.subject) return false
        if (patient != other.patient) return false
        if (operator != other.operator) return false
        if (createdAt != other.createdAt) return false
        if (speciality != other.speciality) return false
        if (hasRating != other.hasRating) return false
        // rating and hasRating are checked separately. A null rating with hasRating true is
        // therefore unequal to a null rating with hasRating false.
        if (rating != other.rating) return false
        if (hasConclusion != other.hasConclusion) return false
        if (hasSymptomator != other.hasSymptomator) return false
        if (status != other.status) return false
        if (openingStatus != other.openingStatus) return false
        if (openingStatusText != other.openingStatusText) return false
        if (profile != other.profile) return false
        if (firstNavigator != other.firstNavigator) return false

        return true
    }

    override fun toString(): String {
        return "Conversation(uuid=$uuid, parentUUID=$parentUUID, subject=$subject, patient=$patient, operator=$operator, createdAt=$createdAt, speciality=$speciality, hasRating=$hasRating, rating=$rating, hasConclusion=$hasConclusion, hasSymptomator=$hasSymptomator, status=$status, openingStatus=$openingStatus, openingStatusText=$openingStatusText, profile=$profile, firstNavigator=$firstNavigator)"
    }
}
