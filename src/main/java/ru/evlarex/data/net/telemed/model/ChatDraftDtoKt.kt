/*
 * Turns the network ChatDraftDto into the domain ChatDraft. Only a missing id stops the
 * conversion; every other absent value gets a default or passes on as null.
 */
package ru.evlarex.data.net.telemed.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toSpecialty
import ru.evlarex.data.net.telemed.toNavigatorCategoryData
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.domain.telemed.model.DraftPatient

internal fun ChatDraftDto.toChatDraft(): ChatDraft {
  val id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null")
  val subject = subject ?: ""
  val analysisReason = analysisReason ?: ""
  val isEmergency = isEmergency ?: false
  // Only the patient's id is carried over, and a patient object without an id gives a null
  // patient.
  val patient = patient?.id?.let { DraftPatient(it) }
  val symptomatorProfileId = symptomatorProfileId
  val navigator = navigator?.toNavigatorCategoryData()
  val firstNavigator = firstNavigator?.toNavigatorCategoryData()
  val operatorId = operatorId
  val speciality = speciality?.toSpecialty()
  val shouldShowPredict = shouldShowPredict ?: false
  val profileIsFinished = profileIsFinished ?: true
  val firstUnansweredProfileQuestionId = firstUnansweredProfileQuestionId
  val firstUnansweredProfileSymptomId = firstUnansweredProfileSymptomId
  val timeLeft = timeLeft ?: ""
  // The string goes to parseZoned as it is, null included.
  val createdAt = AppDateTime.parseZoned(createdAt)
  val symptoms = symptoms ?: listOf()
  // mapNotNull drops symptoms that fail to convert, and the survivors are copied into a new
  // ArrayList.
  return ChatDraft(
    id = id,
    subject = subject,
    analysisReason = analysisReason,
    isEmergency = isEmergency,
    patient = patient,
    symptomatorProfileId = symptomatorProfileId,
    navigator = navigator,
    firstNavigator = firstNavigator,
    operatorId = operatorId,
    speciality = speciality,
    shouldShowPredict = shouldShowPredict,
    profileIsFinished = profileIsFinished,
    firstUnansweredProfileQuestionId = firstUnansweredProfileQuestionId,
    firstUnansweredProfileSymptomId = firstUnansweredProfileSymptomId,
    timeLeft = timeLeft,
    createdAt = createdAt,
    symptoms = ArrayList(symptoms.mapNotNull { it.toSymptomatorSymptom() }),
  )
}
