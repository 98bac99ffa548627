/*
 * Identifies the optional parameter attached to a survey result by id and title.
 */
package ru.dorretro.core.ui.survey.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SurveyResultParameterUiModel(
    val id: Int,
    val title: String,
) : Parcelable
