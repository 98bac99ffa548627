/*
 * Describes an attached file. Parcelize generates its Parcelable code, and answer requests send
 * only its id.
 */
package ru.dorretro.feature.diaries.tabs.add.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class HealthTrackerFileUiModel(
    val id: Int,
    val contentType: String,
    val url: String,
) : Parcelable
