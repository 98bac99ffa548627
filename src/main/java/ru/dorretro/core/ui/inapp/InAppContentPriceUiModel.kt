/*
 * Immutable pair of old and new price strings, Parcelable so it can be kept in a Bundle.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class InAppContentPriceUiModel(
    val oldPrice: String,
    val newPrice: String,
) : Parcelable
