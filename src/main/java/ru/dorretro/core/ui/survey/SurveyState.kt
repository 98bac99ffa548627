package ru.dorretro.core.ui.survey

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel
import ru.dorretro.core.ui.survey.model.SurveyInfoUiModel

/**
 * Contract for survey UI state; answers maps a question index to the chosen variant id, or null.
 */
@Stable
interface SurveyState {
  val info: SurveyInfoUiModel?

  val options: List<*>

  val answers: Map<Int, Int?>

  val isSubmitting: Boolean

  val statusText: String

  val variants: List<SurveyQuestionUiModel>

  val isAnswered: Boolean

  val isValid: Boolean

  val isLocked: Boolean

  /**
   * Records variantId as the answer for the question at index.
   */
  fun selectVariant(index: Int, variantId: Int)

  fun setSelectedIndex(index: Int?)

}
