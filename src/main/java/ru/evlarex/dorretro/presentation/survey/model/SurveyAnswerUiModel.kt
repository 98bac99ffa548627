/*
 * Parcelable pair that links a survey question to the chosen answer variant, both by integer id.
 */
package ru.evlarex.dorretro.presentation.survey.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SurveyAnswerUiModel(
    val questionId: Int,
    val answerVariantId: Int,
) : Parcelable
