/*
 * Builds one sample statistics state from fake subscription data, deriving count and month in the
 * same way the view model does on success.
 */
package ru.dorretro.feature.subscription.backoffer.statistics

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider

@Stable
object FakeBackOfferStatisticsProvider {
    val statisticsState = BackOfferStatisticsStateImpl().apply {
        val statistics = FakeSubscriptionDataProvider.createStatistics()
        count = statistics.averageMoney * statistics.consultations
        month = statistics.consultations
    }
}
