/*
 * Holds one chat draft as an immutable value that compares by content. equals checks all seventeen
 * properties in declaration order, and hashCode folds them into one Int with the 31-multiplier
 * scheme, so equal drafts behave alike as keys in hash sets and maps. toString prints every
 * property.
 */
package ru.evlarex.domain.telemed.model

import java.time.ZonedDateTime
import ru.evlarex.domain.common.model.Specialty

class ChatDraft(
    val id: Int,
    val subject: String,
    val analysisReason: String,
    val isEmergency: Boolean,
    val patient: DraftPatient?,
    val symptomatorProfileId: Int?,
    val navigator: NavigatorCategoryData?,
    val firstNavigator: NavigatorCategoryData?,
    val operatorId: Int?,
    val speciality: Specialty?,
    val shouldShowPredict: Boolean,
    val profileIsFinished: Boolean,
    val firstUnansweredProfileQuestionId: Int?,
    val firstUnansweredProfileSymptomId: Int?,
    val timeLeft: String,
    val createdAt: ZonedDateTime?,
    val symptoms: ArrayList<*>,
) {
    /**
     * Returns false at the first property that differs, and two null nullable properties count as
     * equal. symptoms uses ArrayList equality, so the same elements in another order make two
     * drafts unequal. createdAt uses ZonedDateTime equality, which also compares the zone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatDraft) return false

        if (id != other.id) return false
        if (subject != other.subject) return false
        if (analysisReason != other.analysisReason) return false
        if (isEmergency != other.isEmergency) return false
        if (patient != other.patient) return false
        if (symptomatorProfileId != other.symptomatorProfileId) return false
        if (navigator != other.navigator) return false
        if (firstNavigator != other.firstNavigator) return false
        if (operatorId != other.operatorId) return false
        if (speciality != other.speciality) return false
        if (shouldShowPredict != other.shouldShowPredict) return false
        if (profileIsFinished != other.profileIsFinished) return false
        if (firstUnansweredProfileQuestionId != other.firstUnansweredProfileQuestionId) return false
        if (firstUnansweredProfileSymptomId != other.firstUnansweredProfileSymptomId) return false
        if (timeLeft != other.timeLeft) return false
        if (createdAt != other.createdAt) return false
        if (symptoms != other.symptoms) return false

        return true
    }

    /**
     * Starts from id, then for each later property multiplies the running value by 31 and adds
     * that property's hash, and Int overflow simply wraps. A null property adds 0. For example, id
     * 5 and a subject hash of 7 give 31*5+7 = 162 after the first step.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + subject.hashCode()
        result = 31 * result + analysisReason.hashCode()
        result = 31 * result + isEmergency.hashCode()
        // The patient adds only its id, not its full hash, while equals compares the whole patient
        // object; a null patient adds 0.
        result = 31 * result + (patient?.id ?: 0)
        result = 31 * result + (symptomatorProfileId?.hashCode() ?: 0)
        result = 31 * result + (navigator?.hashCode() ?: 0)
        result = 31 * result + (firstNavigator?.hashCode() ?: 0)
        result = 31 * result + (operatorId?.hashCode() ?: 0)
        result = 31 * result + (speciality?.hashCode() ?: 0)
        result = 31 * result + shouldShowPredict.hashCode()
        result = 31 * result + profileIsFinished.hashCode()
        result = 31 * result + (firstUnansweredProfileQuestionId?.hashCode() ?: 0)
        result = 31 * result + (firstUnansweredProfileSymptomId?.hashCode() ?: 0)
        result = 31 * result + timeLeft.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + symptoms.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatDraft(id=$id, subject=$subject, analysisReason=$analysisReason, isEmergency=$isEmergency, patient=$patient, symptomatorProfileId=$symptomatorProfileId, navigator=$navigator, firstNavigator=$firstNavigator, operatorId=$operatorId, speciality=$speciality, shouldShowPredict=$shouldShowPredict, profileIsFinished=$profileIsFinished, firstUnansweredProfileQuestionId=$firstUnansweredProfileQuestionId, firstUnansweredProfileSymptomId=$firstUnansweredProfileSymptomId, timeLeft=$timeLeft, createdAt=$createdAt, symptoms=$symptoms)"
    }
}
