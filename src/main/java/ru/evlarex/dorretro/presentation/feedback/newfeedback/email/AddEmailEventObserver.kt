/*
 * Callback shared by the e-mail step's two event streams, with the action number choosing the
 * behaviour. Errors become a snackbar message built from the event. The sent event moves the flow
 * on through the fragment's navigation callback.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.email

import ru.evlarex.domain.Event
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// action 0 shows an error event, any other value handles the sent event
internal class AddEmailEventObserver(
    private val fragment: AddEmailForFeedbackFragment,
    private val action: Int
) : (Event<*>) -> Unit {
    override fun invoke(event: Event<*>) {
        when (action) {
            0 -> {
                val context = fragment.requireContext()
                fragment.showSnackbar(
                    UniversalErrorHandler.getEventErrorMessage(event, context),
                    fragment.view
                )
            }

            else -> {
                // The event's content itself is ignored; only a non-null result from
                // getContentIfNotHandled lets navigation happen.
                if (event.getContentIfNotHandled() != null) {
                    fragment.navigationCallback.onEmailStepFinished(fragment.viewModel.sentFeedbackParams)
                }
            }
        }
    }
}
