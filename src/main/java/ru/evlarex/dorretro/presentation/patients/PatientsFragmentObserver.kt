/*
 * Pushes observed values into the PatientsFragment's views, choosing its behaviour from the kind
 * fixed at construction. The value is either an action timer set on actionTimerView, or an event
 * whose error is turned into readable text and shown in the slide message container.
 */
package ru.evlarex.dorretro.presentation.patients

import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.ActionTimerData
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// kind 0 receives action timer updates, any other kind receives error events
class PatientsFragmentObserver(
    private val fragment: PatientsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The cast is not checked by the when, so feeding a kind-0 observer any type other
            // than ActionTimerData throws ClassCastException.
            0 ->
                fragment.binding.actionTimerView.setActionTimer(value as ActionTimerData)

            else -> {
                ((value as Event<*>).getContentIfNotHandled() as Throwable?)?.let { error ->
                    fragment.binding.apply {
                        // Nothing is shown when the event yields null content; otherwise
                        // UniversalErrorHandler builds the text from the fragment's context, and
                        // requireContext throws if the fragment is detached.
                        fragment.showSlideMessage(
                            slideMessageContainer,
                            message = UniversalErrorHandler.getErrorMessage(
                                error,
                                fragment.requireContext()
                            )
                        )
                    }
                }
            }
        }
    }
}
