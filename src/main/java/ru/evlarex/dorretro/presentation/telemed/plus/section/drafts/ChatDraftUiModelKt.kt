/*
 * Converts a domain ChatDraft into the UI model. Most fields are copied as they are, the patient
 * is reduced to its id, navigators and speciality are converted, and only symptoms of type
 * SymptomatorSymptom are kept.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import ru.evlarex.domain.telemed.model.SymptomatorSymptom
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import ru.evlarex.domain.telemed.model.ChatDraft
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.toNavigatorCategoryUiModel

/**
 * A null speciality name becomes an empty string before it is capitalized with the current locale.
 * Each kept symptom gets false as its last argument, and symptoms of other types are dropped.
 */
internal fun ChatDraft.toChatDraftUiModel(): ChatDraftUiModel = ChatDraftUiModel(
    id = id,
    subject = subject,
    analysisReason = analysisReason,
    isEmergency = isEmergency,
    patientId = patient?.id,
    symptomatorProfileId = symptomatorProfileId,
    navigator = navigator?.toNavigatorCategoryUiModel(),
    firstNavigator = firstNavigator?.toNavigatorCategoryUiModel(),
    operatorId = operatorId,
    speciality = speciality?.let { SpecialtyUiModel(it.id, it.name.orEmpty().capitalize(Locale.current), it.ageType) },
    shouldShowPredict = shouldShowPredict,
    profileIsFinished = profileIsFinished,
    firstUnansweredProfileQuestionId = firstUnansweredProfileQuestionId,
    firstUnansweredProfileSymptomId = firstUnansweredProfileSymptomId,
    timeLeft = timeLeft,
    createdAt = createdAt,
    symptoms = symptoms.filterIsInstance<SymptomatorSymptom>().map { SymptomatorSymptomUiModel(it.id, it.name, it.isEmergency, false) }
)
