/*
 * Holds the sheet input and sends PhoneBsAnalytics events through the logger, each tagged with the
 * bonus amount from the input.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.PhoneBsAnalytics

internal class PhoneForRtaBottomSheetViewModel(
    internal val input: PhoneForRtaBottomSheet.Input,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    /**
     * Runs once per instance, so the show event is logged when the ViewModel is created, before
     * any click.
     */
    init {
        analyticsLogger.logEvent(
            PhoneBsAnalytics(
                mapOf(
                    "eventaction" to "show",
                    "bonus_rub" to input.bonusRub,
                ),
            ),
        )
    }

    /** Logs a tap on the bonus details link of the sheet. */
    fun logDetailClick() {
        // Uses the same bonus_rub key as the show event; only eventaction differs.
        analyticsLogger.logEvent(
            PhoneBsAnalytics(
                mapOf(
                    "eventaction" to "detail_click",
                    "bonus_rub" to input.bonusRub,
                ),
            ),
        )
    }
}
