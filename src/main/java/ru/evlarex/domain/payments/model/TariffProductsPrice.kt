/*
 * Parcelable pair of optional amounts for the default and extended tariffs; either may be null.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffProductsPrice(
    val defaultTariffAmount: Float?,
    val extendedTariffAmount: Float?,
): Parcelable
