/*
 * Immutable, parcelable UI item pairing a benefit title with an icon URL string.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class BenefitItemUiModel(
    val title: String,
    val iconUrl: String,
) : Parcelable
