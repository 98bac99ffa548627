/*
 * Immutable, parcelable snapshot of one symptomator answer: its name, comment settings, answered
 * flag, and optional text, slider value, survey profile id and attached files, with defaults for
 * an unanswered entry.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SymptomatorAnswerUiModel(
    val id: Int?,
    val name: String,
    val hasComment: Boolean,
    val commentPlaceholder: String,
    val isAnswered: Boolean = false,
    val comment: String = "",
    val textValue: String = "",
    val sliderValue: Float? = null,
    val surveyProfileId: Int? = null,
    val files: List<FileUiModel> = emptyList()
) : Parcelable
