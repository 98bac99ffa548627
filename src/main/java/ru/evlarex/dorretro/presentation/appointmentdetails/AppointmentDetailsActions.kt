/*
 * Routes one untyped value to one of five fragment actions, picked by the constructor's mode, so
 * one class can serve as several callbacks. Mode 0 handles a back press, modes 1 and 2 fill the
 * files and no-files adapters, and mode 3 logs a phone-tap analytics event. Any other mode shows a
 * throwable's message in a snackbar. Each branch casts the value, so the caller must pair each
 * mode with its value type or the cast throws.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import androidx.activity.OnBackPressedCallback
import ru.evlarex.domain.analytics.models.events.TapPhoneAnalytics
import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.extensions.showSnackbar

class AppointmentDetailsActions(
    private val fragment: AppointmentDetailsFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                value as OnBackPressedCallback
                val viewModel = fragment.viewModel
                // Refresh events are sent only when a waiting file deletion was run, before the
                // listener's onAction runs.
                if (viewModel.deleteFileAction.isRunning()) {
                    viewModel.createAppEventsUseCase.createEvents(
                        AppEvent.AppointmentsTabUpdate, AppEvent.AppointmentsUpdate
                    )
                }
                fragment.detailsListener.value.onAction()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                fragment.filesAdapter.value.setItems(list)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                fragment.noFilesAdapter.value.setItems(list)
            }
            3 -> {
                val analytics = value as TapPhoneAnalytics
                fragment.viewModel.analyticsLogger.logEvent(analytics)
            }
            else -> {
                // A null message becomes an empty string through orEmpty, so the snackbar is still
                // shown.
                val throwable = value as Throwable
                fragment.showSnackbar(
                    throwable.message.orEmpty(),
                    fragment.snackbarAnchor
                )
            }
        }
    }
}
