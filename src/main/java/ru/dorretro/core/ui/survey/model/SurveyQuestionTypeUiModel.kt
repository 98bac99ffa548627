/*
 * Lists the two question kinds a question model can carry.
 */
package ru.dorretro.core.ui.survey.model

import androidx.compose.runtime.Immutable

@Immutable
enum class SurveyQuestionTypeUiModel {
    SINGLE, SCALE
}
