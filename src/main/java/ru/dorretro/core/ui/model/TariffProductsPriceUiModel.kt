/*
 * Parcelable UI pair of an optional default and an optional extended tariff amount.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class TariffProductsPriceUiModel(
    val defaultTariffAmount: Float?,
    val extendedTariffAmount: Float?,
): Parcelable
