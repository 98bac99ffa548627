/*
 * Answer option with a numeric id and display name, Parcelable so it can be stored in a Bundle.
 */
package ru.dorretro.core.ui.survey.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@[Immutable Parcelize]
data class SurveyAnswerVariantUiModel(val id: Int, val name: String) : Parcelable
