/*
 * Bundles statistics with a float benefit value and its currency into one Parcelable, generated by
 * Parcelize.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.Currency
import ru.evlarex.domain.telemed.model.Statistics

@Parcelize
data class InAppStatistics(
    val statistics: Statistics,
    val annualTariffBenefit: Float,
    val currency: Currency,
) : Parcelable
