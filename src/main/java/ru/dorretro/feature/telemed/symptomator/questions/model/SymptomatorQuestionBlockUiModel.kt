/*
 * Sections a question screen can hold, ordered per question in blocksScheme.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import androidx.compose.runtime.Immutable

@Immutable
enum class SymptomatorQuestionBlockUiModel {
    QUESTION, ATTACHMENTS
}
