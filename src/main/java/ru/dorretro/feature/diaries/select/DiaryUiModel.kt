/*
 * Immutable, parcelable description of one diary for the selection screen, so lists of these can
 * be stored in a Bundle or SavedStateHandle.
 */
package ru.dorretro.feature.diaries.select

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class DiaryUiModel(
    val id: Int,
    val isActive: Boolean,
    val name: String,
    val shortName: String,
    val iconUrl: String,
    val isSuitable: Boolean,
) : Parcelable
