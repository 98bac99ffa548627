package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import androidx.compose.runtime.Immutable

/**
 * The entries are used as lazy-list content types, so each row kind matches one
 * SymptomatorDetailUiModel subtype.
 */
@Immutable
enum class ConversationSymptomatorContentType {
    Header,
    SymptomatorTitle,
    SymptomatorQuestionWithAnswer,
    SymptomatorOtherSymptoms
}
