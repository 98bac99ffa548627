/*
 * Only comment, textValue, sliderValue and surveyProfileId default to null; the ids, both flags
 * and fileIds must always be passed.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorProfileAnswer(
    val answerId: Int?,
    val symptomId: Int?,
    val questionId: Int,
    val wasPrefilled: Boolean,
    val comment: String? = null,
    val textValue: String? = null,
    val sliderValue: Float? = null,
    val surveyProfileId: Int? = null,
    val initialValueChanged: Boolean,
    val fileIds: List<String>
)
