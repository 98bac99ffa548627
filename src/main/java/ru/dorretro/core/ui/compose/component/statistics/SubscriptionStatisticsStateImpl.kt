/*
 * Keeps currency and statistics in Compose mutable state and passes every listener call on to the
 * given listener.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.StatisticsUiModel

@Stable
class SubscriptionStatisticsStateImpl(
    val listener: SubscriptionStatisticsListener
) : SubscriptionStatisticsState, SubscriptionStatisticsListener by listener {
    /**
     * Both values start as null. Setting either one causes composables that read it to recompose.
     */
    val statisticsState = mutableStateOf<StatisticsUiModel?>(null)

    val currencyState = mutableStateOf<CurrencyUiModel?>(null)

    override val currency : CurrencyUiModel?
        get() = currencyState.value

    override val statistics : StatisticsUiModel?
        get() = statisticsState.value
}
