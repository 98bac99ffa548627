/*
 * Operator details for the sheet, filled by the view model from the use case's operator.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open.model

import androidx.compose.runtime.Immutable

@Immutable
data class ConversationOpenOperatorUiModel(
  val id: Int,
  val name: String,
  val avatar: String,
  val operatorOpeningTime: String,
)
