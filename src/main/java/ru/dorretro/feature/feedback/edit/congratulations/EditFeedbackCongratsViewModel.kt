/*
 * Screen model that sends one analytics "show" event when it is created, if analytics is enabled,
 * and otherwise does nothing.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import androidx.lifecycle.ViewModel

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.ResponseOkMessageAnalytics

public class EditFeedbackCongratsViewModel(
    internal val analyticsEnabled: Boolean,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Runs once per instance, so the event is logged once per ViewModel lifetime, not on each
     * recomposition or configuration change.
     */
    init {
        if (analyticsEnabled) {
            analyticsLogger.logEvent(
                event = ResponseOkMessageAnalytics(
                    mapOf(
                        "eventaction" to "show",
                        "ok_message_type" to "after_add_text",
                    ),
                ),
            )
        }
    }
}
