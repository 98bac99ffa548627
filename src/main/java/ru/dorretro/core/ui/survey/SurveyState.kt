/*
 * Contract a survey screen reads and drives: questions, options, answers, status text and the
 * answered, valid, locked and submitting flags. Selection flows back through selectVariant and
 * setSelectedIndex.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel
import ru.dorretro.core.ui.survey.model.SurveyInfoUiModel
import ru.dorretro.core.ui.survey.model.SurveyResultUiModel

@Stable
interface SurveyState {
  val info: SurveyInfoUiModel?

  val options: List<SurveyResultUiModel>

  val answers: Map<Int, Int?>

  val isSubmitting: Boolean

  val statusText: String

  val variants: List<SurveyQuestionUiModel>

  val isAnswered: Boolean

  val isValid: Boolean

  val isLocked: Boolean

  /** Shows the progress in the calculate button. */
  val isLoading: Boolean
    get() = false

  val buttonText: String
    @Composable get() = stringResource(R.string.np_survey_calculate)

  fun selectVariant(index: Int, variantId: Int)

  fun setSelectedIndex(index: Int?)

}
