package ru.evlarex.dorretro.presentation.telemed.conversation.model

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * The symptomator profile of a conversation: the chosen symptoms, the ones the user typed in, and
 * the answers.
 */
@Immutable
data class SymptomatorProfileUiModel(
  val id: Int,
  val symptoms: List<SymptomatorSuggestUiModel.Existing>,
  val additionalSymptoms: List<String>,
  val answers: List<Any>,
)
