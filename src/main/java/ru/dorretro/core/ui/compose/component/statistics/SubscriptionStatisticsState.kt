/*
 * UI-facing state that adds nullable currency and statistics values to the listener callbacks.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.StatisticsUiModel

@Stable
interface SubscriptionStatisticsState : SubscriptionStatisticsListener {
    val currency: CurrencyUiModel?
    val statistics: StatisticsUiModel?
}
