package ru.dorretro.core.ui.compose.component.statistics

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionStatisticsAnalytics
import ru.evlarex.domain.analytics.models.StartFlow

/** Logs a tap on the info of the savings row of the subscription statistics. */
internal fun AnalyticsLogger.logPremiumLifestyleSavingsStatisticClick(startFlow: StartFlow) {
    logEvent(SubscriptionStatisticsAnalytics.createStatisticsClick("savings", startFlow))
}

/** Logs a tap on the info of the saved time row of the subscription statistics. */
internal fun AnalyticsLogger.logPremiumLifestyleTimeStatisticClick(startFlow: StartFlow) {
    logEvent(SubscriptionStatisticsAnalytics.createStatisticsClick("time", startFlow))
}
