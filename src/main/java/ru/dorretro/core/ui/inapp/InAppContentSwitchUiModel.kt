/*
 * Holds a title and a description string as one immutable, Parcelable value for Compose.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class InAppContentSwitchUiModel(
    val title: String,
    val description: String,
) : Parcelable
