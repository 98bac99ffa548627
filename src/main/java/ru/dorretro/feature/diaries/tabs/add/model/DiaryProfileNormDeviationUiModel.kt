/*
 * Describes a norm deviation for display; color is already a Compose Color, and segmentId may be
 * null.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class DiaryProfileNormDeviationUiModel(
    val id: Int,
    val name: String,
    val description: String,
    val color: Color,
    val consultationRecommended: Boolean,
    val iconUrl: String,
    val segmentId: Int?,
    val uuid: String,
)
