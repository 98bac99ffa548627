/*
 * Parcelable, Compose-stable record of one stored answer; any of its comment and value fields may
 * be null.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SymptomatorQuestionAnswerUiModel(
    val id: Int,
    val symptomId: Int?,
    val questionId: Int,
    val comment: String?,
    val textValue: String?,
    val scaleValue: Int?,
    val sliderValue: Float?,
) : Parcelable
