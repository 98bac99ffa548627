package ru.evlarex.dorretro.presentation.telemed.conversation.model

import androidx.compose.runtime.Immutable

@Immutable
data class SymptomatorProfileUiModel(
  val id: Int,
  val symptoms: List<Any>,
  val additionalSymptoms: List<Any>,
  val answers: List<Any>,
)
