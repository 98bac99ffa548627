/*
 * No-op SubscriptionStatisticsListener for previews: each click callback returns Unit, while it
 * carries an AnalyticsLoggerImpl and StartFlow.NONE.
 */
package ru.dorretro.core.ui.compose.preview

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.AnalyticsLoggerImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsListener
import ru.dorretro.core.ui.model.StatisticsInfoInput

internal object StubSubscriptionStatisticsListener : SubscriptionStatisticsListener {

    /**
     * As a property of an object, the logger is created once and shared by every use of the stub.
     */
    override val analyticsLogger: AnalyticsLogger = AnalyticsLoggerImpl()
    override val startFlow: StartFlow = StartFlow.NONE

    override fun onInfoClick(input: StatisticsInfoInput) = Unit
    override fun onPatientAddClick() = Unit
    override fun onSubscriptionClick() = Unit
}
