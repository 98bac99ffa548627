/*
 * Holds one answer's values: nullable id, name, comment settings, answered flag, text, nullable
 * slider value and attached files.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorAnswer(
    val id: Int?,
    val name: String,
    val hasComment: Boolean,
    val commentPlaceholder: String,
    val isAnswered: Boolean,
    val comment: String,
    val textValue: String,
    val sliderValue: Float?,
    val surveyProfileId: Int?,
    val files: List<ConversationAttachment>
)
