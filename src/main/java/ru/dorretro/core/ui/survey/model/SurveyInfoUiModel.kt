/*
 * Holds a survey's descriptive fields for display, parcelable so it can be stored in a Bundle.
 */
package ru.dorretro.core.ui.survey.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SurveyInfoUiModel(
    val id: Int,
    val title: String,
    val shortName: String,
    val description: String,
    val author: String,
    val source: String,
    val createdAt: String,
) : Parcelable
