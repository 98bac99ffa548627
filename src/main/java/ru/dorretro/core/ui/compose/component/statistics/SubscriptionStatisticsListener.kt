/*
 * Defines what a subscription statistics section calls back into: three click handlers, one of
 * which takes a StatisticsInfoInput, plus the start flow and analytics logger.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.model.StatisticsInfoInput

@Immutable
interface SubscriptionStatisticsListener {
    val startFlow: StartFlow

    val analyticsLogger: AnalyticsLogger

    fun onInfoClick(info: StatisticsInfoInput)

    fun onPatientAddClick()

    fun onSubscriptionClick()
}
