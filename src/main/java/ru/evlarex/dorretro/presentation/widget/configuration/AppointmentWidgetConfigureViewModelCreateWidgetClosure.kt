/*
 * Handles each result emitted by the create-widget flow that createWidget starts. On success it
 * posts a one-shot widgetCreated event, schedules the periodic widget-update work under a fixed
 * unique name, and logs either a config_submit or a config_update analytics event. The values for
 * that event come from the view model's _closestAppointment and _analyticsParams. On failure the
 * error is forwarded to the view model's _errorMessage.
 */
package ru.evlarex.dorretro.presentation.widget.configuration

import android.app.Application
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.BookingWidgetAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.widget.model.WidgetSettings
import ru.evlarex.dorretro.presentation.widget.UpdateWidgetAppointmentWorker

internal class AppointmentWidgetConfigureViewModelCreateWidgetClosure(
    val viewModel: AppointmentWidgetConfigureViewModel,
    val settings: WidgetSettings,
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        if (result.isSuccess) {
            viewModel._widgetCreated.postValue(Event(Unit))
            val workManager = WorkManager.getInstance(viewModel.getApplication<Application>())
            // With KEEP and a fixed name, work that is already scheduled is left in place, so
            // creating the widget repeatedly keeps a single periodic job.
            workManager.enqueueUniquePeriodicWork(
                "UpdateLastAppointmentWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                UpdateWidgetAppointmentWorker.createPeriodicWorkRequest()
            )
            // The -1 placeholder posted when there is no appointment, or when loading failed,
            // becomes null here.
            val appointmentId = viewModel._closestAppointment.value?.takeIf { it.appointmentId != -1 }?.appointmentId
            val analyticsParams = viewModel._analyticsParams
            // Settings with isCreatedProgrammatically set to true produce config_submit, and all
            // other settings produce config_update with an edit_type.
            val analyticsEvent = if (settings.isCreatedProgrammatically) {
                BookingWidgetAnalytics(
                    mapOf(
                        "eventaction" to "config_submit",
                        "booking_id" to appointmentId.positiveOrNull(),
                        "dark_theme" to analyticsParams.isDark,
                        "transparency" to analyticsParams.alpha
                    )
                )
            } else {
                BookingWidgetAnalytics(
                    mapOf(
                        "eventaction" to "config_update",
                        "booking_id" to appointmentId.positiveOrNull(),
                        "dark_theme" to analyticsParams.isDark,
                        "transparency" to analyticsParams.alpha,
                        "edit_type" to when {
                            // edit_type compares the starting values with the final ones. For
                            // example, if initialAlpha and alpha are both 40 and initialIsDark is
                            // false while isDark is true, the result is "dark_theme". If nothing
                            // changed, the result is null.
                            analyticsParams.initialIsDark != analyticsParams.isDark &&
                                analyticsParams.initialAlpha != analyticsParams.alpha
                            -> "both"
                            analyticsParams.initialIsDark != analyticsParams.isDark
                            -> "dark_theme"
                            analyticsParams.initialAlpha != analyticsParams.alpha
                            -> "transparency"
                            else
                            -> null
                        }
                    )
                )
            }
            viewModel.analyticsLogger.logEvent(analyticsEvent)
        }

        // Runs independently of the success branch, so a failed creation only posts the error and
        // schedules no work.
        result.exceptionOrNull()?.let { postErrorEvent(it, viewModel._errorMessage) }
    }
}
