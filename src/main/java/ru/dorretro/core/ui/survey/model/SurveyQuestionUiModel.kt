/*
 * Describes one question with its type, answer variants and image URL, parcelable so it can be
 * kept in saved state.
 */
package ru.dorretro.core.ui.survey.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SurveyQuestionUiModel(
    val id: Int,
    val name: String,
    val type: SurveyQuestionTypeUiModel,
    val answers: List<SurveyAnswerVariantUiModel>,
    val imageUrl: String,
) : Parcelable
