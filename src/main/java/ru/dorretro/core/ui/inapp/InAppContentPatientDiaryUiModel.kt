/*
 * Holds one diary's name and icon string as a parcelable UI value.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Listed in InAppContentPatientUiModel.diaries.
 */
@Immutable
@Parcelize
data class InAppContentPatientDiaryUiModel(
    val name: String,
    val icon: String,
) : Parcelable
