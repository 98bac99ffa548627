/*
 * Carries one survey result with its value and maximum already formatted as strings. The parameter
 * is null when the result has none.
 */
package ru.dorretro.core.ui.survey.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SurveyResultUiModel(
    val resultId: Int,
    val formattedValue: String,
    val formattedMaxValue: String,
    val parameter: SurveyResultParameterUiModel?,
    val title: String,
    val description: String,
) : Parcelable
