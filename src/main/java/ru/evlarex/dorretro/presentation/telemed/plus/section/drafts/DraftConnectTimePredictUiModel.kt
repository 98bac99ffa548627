/*
 * Immutable UI data that pairs a connect-time category with its display title and interval.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import androidx.compose.runtime.Immutable

@Immutable
data class DraftConnectTimePredictUiModel(
  val type: DraftConnectTimeUiModel,
  val title: String,
  val interval: String,
)
