/*
 * Runs one of three click actions chosen by kind, casting the untyped target and payload to the
 * types that branch needs; a value of the wrong type throws ClassCastException.
 */
package ru.dorretro.core.ui.compose.component.statistics

import ru.evlarex.domain.analytics.models.events.SubscriptionPatientsAnalytics
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.StatisticsInfoInput
import ru.dorretro.core.ui.model.StatisticsUiModel

class StatisticsActionHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            // Kind 0 formats the average money amount, appends a ruble sign, and passes it to
            // onInfoClick as a money info.
            0 -> {
                val statisticsType = this.payload as StatisticsUiModel
                val txt = DateTimeFormatUtils.formatAmount(statisticsType.averageMoney) + " ₽"
                (this.target as SubscriptionStatisticsState).onInfoClick(
                    info = StatisticsInfoInput.Money(txt)
                )
            }

            // Kind 1 divides the average minutes by 60 before passing a time info, so 120 minutes
            // arrives as 2.
            1 -> {
                val statisticsData = this.payload as StatisticsUiModel
                val time = statisticsData.averageTimeInMinutes / 60
                (this.target as SubscriptionStatisticsState).onInfoClick(
                    info = StatisticsInfoInput.Time(time)
                )
            }

            else -> {
                // Any other kind logs the add-new-start event with the state's start flow, then
                // calls payload as a callback.
                val statisticsState = this.target as StatisticsPatientsState
                statisticsState.analyticsLogger.logEvent(
                    SubscriptionPatientsAnalytics.createAddNewStart(statisticsState.startFlow)
                )
                (this.payload as Function0<*>).invoke()
            }
        }
    }
}
