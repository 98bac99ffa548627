/*
 * Work-time data for the sheet; operator is null when the use case returns none.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open.model

import androidx.compose.runtime.Immutable

@Immutable
data class ConversationOpenWorkTimeUiModel(
  val operator: ConversationOpenOperatorUiModel?,
  val specialitiesOpeningTime: String,
)
