/*
 * UI model of a chat draft that combines fixed draft fields with two Compose mutable state
 * holders: the connect-time prediction and a button-busy flag. equals, hashCode and toString are
 * written by hand over every constructor field and both holders, using the same field order in
 * each. The holders take part as objects, so comparisons and hashes go through the holders' own
 * equals and hashCode rather than the values they currently contain.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import java.time.ZonedDateTime
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.dorretro.core.ui.model.UiState

@Stable
class ChatDraftUiModel(
    val id: Int,
    val subject: String,
    val analysisReason: String,
    val isEmergency: Boolean,
    val patientId: Int?,
    val symptomatorProfileId: Int?,
    val navigator: NavigatorCategoryUiModel?,
    val firstNavigator: NavigatorCategoryUiModel?,
    val operatorId: Int?,
    val speciality: SpecialtyUiModel?,
    val shouldShowPredict: Boolean,
    val profileIsFinished: Boolean,
    val firstUnansweredProfileQuestionId: Int?,
    val firstUnansweredProfileSymptomId: Int?,
    val timeLeft: String,
    val createdAt: ZonedDateTime?,
    val symptoms: List<SymptomatorSymptomUiModel>,
) {
    /**
     * Every new instance starts as Loading. The payload type is nullable, so a Content state may
     * carry no prediction.
     */
    val predictState = mutableStateOf<UiState<DraftConnectTimePredictUiModel?>>(UiState.Loading)
    /**
     * Starts false on each instance; callers flip it through the holder's value.
     */
    val isBtnInProgress = mutableStateOf(false)

    /**
     * Prints the fields in constructor order followed by both state holders.
     */
    override fun toString(): String = "ChatDraftUiModel(id=$id, subject=$subject, analysisReason=$analysisReason, " +
        "isEmergency=$isEmergency, patientId=$patientId, symptomatorProfileId=$symptomatorProfileId, " +
        "navigator=$navigator, firstNavigator=$firstNavigator, operatorId=$operatorId, speciality=$speciality, " +
        "shouldShowPredict=$shouldShowPredict, profileIsFinished=$profileIsFinished, " +
        "firstUnansweredProfileQuestionId=$firstUnansweredProfileQuestionId, " +
        "firstUnansweredProfileSymptomId=$firstUnansweredProfileSymptomId, timeLeft=$timeLeft, " +
        "createdAt=$createdAt, symptoms=$symptoms, predictState=$predictState, isBtnInProgress=$isBtnInProgress)"

    /**
     * Folds fields with a multiplier of 31, starting from id; for example, id 7 and subject hash h
     * give 217 + h before the next field. The field order matches equals, so equal objects hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + subject.hashCode()
        result = 31 * result + analysisReason.hashCode()
        result = 31 * result + isEmergency.hashCode()
        // Calling hashCode on a nullable value yields 0 for null, the same result the explicit
        // createdAt branch below gives.
        result = 31 * result + patientId.hashCode()
        result = 31 * result + symptomatorProfileId.hashCode()
        result = 31 * result + navigator.hashCode()
        result = 31 * result + firstNavigator.hashCode()
        result = 31 * result + operatorId.hashCode()
        result = 31 * result + speciality.hashCode()
        result = 31 * result + shouldShowPredict.hashCode()
        result = 31 * result + profileIsFinished.hashCode()
        result = 31 * result + firstUnansweredProfileQuestionId.hashCode()
        result = 31 * result + firstUnansweredProfileSymptomId.hashCode()
        result = 31 * result + timeLeft.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + symptoms.hashCode()
        // Hashes the holder objects themselves, not predictState.value or isBtnInProgress.value.
        result = 31 * result + predictState.hashCode()
        result = 31 * result + isBtnInProgress.hashCode()
        return result
    }

    /**
     * Identity returns true at once, and null or any other type returns false. The fields are then
     * checked in hashCode order, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatDraftUiModel) return false
        if (id != other.id) return false
        if (subject != other.subject) return false
        if (analysisReason != other.analysisReason) return false
        if (isEmergency != other.isEmergency) return false
        if (patientId != other.patientId) return false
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
        // Compares the holders with their equals, not their current values.
        if (predictState != other.predictState) return false
        if (isBtnInProgress != other.isBtnInProgress) return false
        return true
    }
}
