/*
 * Holds the chat draft payload as Gson reads it from the server. Every property is nullable and
 * starts as null, so a JSON key that is absent stays null instead of causing an error. The
 * toChatDraft extension, shown alongside, reads these properties once and builds the domain
 * ChatDraft, choosing defaults there. Hand-written equals, hashCode and toString cover all
 * seventeen properties in the same order, so two instances built from identical JSON compare
 * equal.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.SpecialtyDto

class ChatDraftDto {

  /**
   * Only this property is required downstream: toChatDraft throws BackendFailure when it is still
   * null.
   */
  @SerializedName("id")
  var id: Int? = null

  @SerializedName("subject")
  var subject: String? = null

  @SerializedName("analysis_reason")
  var analysisReason: String? = null

  @SerializedName("is_emergency")
  var isEmergency: Boolean? = null

  @SerializedName("patient")
  var patient: DraftPatientDto? = null

  @SerializedName("symptomator_profile_id")
  var symptomatorProfileId: Int? = null

  @SerializedName("navigator")
  var navigator: NavigatorCategoryDataDto? = null

  @SerializedName("first_navigator")
  var firstNavigator: NavigatorCategoryDataDto? = null

  @SerializedName("operator_id")
  var operatorId: Int? = null

  @SerializedName("speciality")
  var speciality: SpecialtyDto? = null

  /**
   * Left null here, this becomes false in toChatDraft.
   */
  @SerializedName("should_show_predict")
  var shouldShowPredict: Boolean? = null

  /**
   * Left null here, this becomes true in toChatDraft, unlike the other booleans, which fall back
   * to false.
   */
  @SerializedName("profile_is_finished")
  var profileIsFinished: Boolean? = null

  @SerializedName("first_unanswered_profile_question_id")
  var firstUnansweredProfileQuestionId: Int? = null

  @SerializedName("first_unanswered_profile_symptom_id")
  var firstUnansweredProfileSymptomId: Int? = null

  @SerializedName("time_left")
  var timeLeft: String? = null

  /**
   * Kept as the raw string and parsed only during mapping, through AppDateTime.parseZoned.
   */
  @SerializedName("created_at")
  var createdAt: String? = null

  /**
   * Elements whose toSymptomatorSymptom returns null are dropped during mapping, so the domain
   * list can be shorter than this one.
   */
  @SerializedName("symptoms")
  var symptoms: List<SymptomatorSymptomDto>? = null

  /**
   * Compares property by property with ==, so two nulls match, nested DTOs use their own equals
   * and symptoms must hold the same elements in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ChatDraftDto) return false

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
   * Folds each property's hash with the multiplier 31, with null adding 0, over the same
   * properties equals checks, so equal instances hash alike; a fresh instance with every property
   * null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + (subject?.hashCode() ?: 0)
    result = 31 * result + (analysisReason?.hashCode() ?: 0)
    result = 31 * result + (isEmergency?.hashCode() ?: 0)
    result = 31 * result + (patient?.hashCode() ?: 0)
    result = 31 * result + (symptomatorProfileId?.hashCode() ?: 0)
    result = 31 * result + (navigator?.hashCode() ?: 0)
    result = 31 * result + (firstNavigator?.hashCode() ?: 0)
    result = 31 * result + (operatorId?.hashCode() ?: 0)
    result = 31 * result + (speciality?.hashCode() ?: 0)
    result = 31 * result + (shouldShowPredict?.hashCode() ?: 0)
    result = 31 * result + (profileIsFinished?.hashCode() ?: 0)
    result = 31 * result + (firstUnansweredProfileQuestionId?.hashCode() ?: 0)
    result = 31 * result + (firstUnansweredProfileSymptomId?.hashCode() ?: 0)
    result = 31 * result + (timeLeft?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    result = 31 * result + (symptoms?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ChatDraftDto(" +
      "id=$id, " +
      "subject=$subject, " +
      "analysisReason=$analysisReason, " +
      "isEmergency=$isEmergency, " +
      "patient=$patient, " +
      "symptomatorProfileId=$symptomatorProfileId, " +
      "navigator=$navigator, " +
      "firstNavigator=$firstNavigator, " +
      "operatorId=$operatorId, " +
      "speciality=$speciality, " +
      "shouldShowPredict=$shouldShowPredict, " +
      "profileIsFinished=$profileIsFinished, " +
      "firstUnansweredProfileQuestionId=$firstUnansweredProfileQuestionId, " +
      "firstUnansweredProfileSymptomId=$firstUnansweredProfileSymptomId, " +
      "timeLeft=$timeLeft, " +
      "createdAt=$createdAt, " +
      "symptoms=$symptoms" +
      ")"
  }
}
