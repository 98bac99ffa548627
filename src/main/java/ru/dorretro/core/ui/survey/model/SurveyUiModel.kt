/*
 * Holds survey info, its questions, and the chosen answers as a map from question id to variant
 * id.
 */
package ru.dorretro.core.ui.survey.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SurveyUiModel(
    val surveyInfo: SurveyInfoUiModel?,
    val questions: List<SurveyQuestionUiModel>,
    val answers: Map<Int, Int>,
) : Parcelable
