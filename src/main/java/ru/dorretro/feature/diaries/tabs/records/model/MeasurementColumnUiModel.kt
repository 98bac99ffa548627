/*
 * Column with an id, a name and an integer width weight; Parcelize generates its Parcelable code.
 */
package ru.dorretro.feature.diaries.tabs.records.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class MeasurementColumnUiModel(
    val id: Int,
    val name: String,
    val widthWeight: Int
) : Parcelable
