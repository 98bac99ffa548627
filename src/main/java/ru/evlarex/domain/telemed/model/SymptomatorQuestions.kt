/*
 * Groups one questionnaire's content: per-symptom questions, other and priority questions, an
 * approximate time, an emergency flag, two optional profile ids and file-upload rules.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorQuestions(
    val symptoms: List<SymptomatorSymptomQuestion>,
    val otherQuestions: List<SymptomatorQuestion>,
    val approximateTime: Int,
    val isEmergency: Boolean,
    val firstUnansweredProfileQuestionId: Int?,
    val firstUnansweredProfileSymptomId: Int?,
    val priorityQuestions: List<SymptomatorQuestion>,
    val uploadRules: UploadSymptomatorFileRules,
)
