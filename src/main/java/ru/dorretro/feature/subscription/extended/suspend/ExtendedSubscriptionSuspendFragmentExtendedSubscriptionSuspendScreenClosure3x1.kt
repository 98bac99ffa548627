/*
 * Back-click handler bound to the suspend view model. It logs a cancel-analytics event tagged
 * back_click, with the formatted start date and the patient counter, then emits the Close UI
 * event.
 */
package ru.dorretro.feature.subscription.extended.suspend

import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionCancelAnalytics
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendUiEvent

internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure3x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    /**
     * Отправляет аналитику нажатия «назад» и закрывает экран.
     */
    override fun invoke() {
        val viewModel = receiver as ExtendedSubscriptionSuspendViewModel
        val startDate = viewModel.formatStartDate()
        val patientCounter = viewModel.patientCount
        // Uses the same three keys as the show handler. Only the eventaction value differs.
        val params = mapOf(
            "eventaction" to "back_click",
            "extended_subscription_start_date" to startDate,
            "patient_counter" to patientCounter,
        )
        val analytics = ExtendedSubscriptionCancelAnalytics(params)
        viewModel.analyticsLogger.logEvent(analytics)
        // Logging is requested before Close is emitted, so the click is logged even though the
        // screen then closes.
        viewModel.emit(ExtendedSubscriptionSuspendUiEvent.Close)
    }
}
