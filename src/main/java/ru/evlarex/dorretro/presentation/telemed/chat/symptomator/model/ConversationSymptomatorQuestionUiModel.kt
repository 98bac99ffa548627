/*
 * Holds one symptomator question, keyed by id, with its text and the answer given.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model

import androidx.compose.runtime.Immutable

@Immutable
data class ConversationSymptomatorQuestionUiModel(
    val id: Int,
    val name: String,
    val answer: String,
)
