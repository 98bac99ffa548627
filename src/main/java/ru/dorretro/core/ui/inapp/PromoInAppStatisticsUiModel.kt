/*
 * Immutable, parcelable UI model that groups a statistics model, an annual tariff benefit held as
 * a Float, and the currency that amount is shown in.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.StatisticsUiModel

@Immutable
@Parcelize
data class PromoInAppStatisticsUiModel(
    val statisticsUiModel: StatisticsUiModel,
    val annualTariffBenefit: Float,
    val currency: CurrencyUiModel,
) : Parcelable
