/*
 * Handles one-off view model events for the details screen. It shows a full-screen error with
 * retry, scrolls to the informer, or reports the outcome of posting an inaccuracy.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentAppointmentDetailsBinding
import ru.dorretro.core.ui.extensions.showSlideMessage
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.view.FullScreenErrorView

internal class AppointmentDetailsFragmentSetObserversClosure1x7(
    private val fragment: AppointmentDetailsFragment,
    private val binding: FragmentAppointmentDetailsBinding
) : suspend (AppointmentDetailsEvent) -> Unit {

    override suspend fun invoke(event: AppointmentDetailsEvent) {
        when (event) {
            is AppointmentDetailsEvent.Error -> {
                // Both the positive and negative buttons call refresh. The trailing lambda
                // finishes the hosting activity instead.
                UniversalErrorHandler.showErrorViewWithParams(
                    fragment._binding!!.viewError,
                    Event(event.throwable),
                    FullScreenErrorView.ErrorViewParams(
                        R.string.generic_error_header,
                        R.drawable.ic_generic_error
                    ),
                    FullScreenErrorView.ErrorViewParams(
                        R.string.generic_error_hint,
                        R.drawable.ic_dog_error
                    ),
                    onPositiveClick = fragment.viewModel::refresh,
                    onNegativeClick = fragment.viewModel::refresh
                ) {
                    fragment.requireActivity().finish()
                }
            }

            AppointmentDetailsEvent.ScrollToInformer -> {
                // Posting defers the scroll until after layout. Before that, informerView.bottom
                // may not yet hold its laid-out position.
                binding.informerView.post {
                    binding.appointmentInfo.scrollTo(0, binding.informerView.bottom)
                }
            }

            is AppointmentDetailsEvent.PostInaccuracyResult -> event.result.apply {
                val tag = "InaccuracyPostedBottomSheet"
                if (isSuccess) {
                    InaccuracyPostedBottomSheet().also { sheet ->
                        val manager = fragment.childFragmentManager
                        // If a sheet with this tag is already present, no second one is shown. For
                        // example, a repeated success event leaves the existing sheet as the only
                        // one.
                        manager.findFragmentByTag(tag) ?: sheet.show(manager, tag)
                    }
                }
                // For a Result, isSuccess and onFailure never both apply. A failure with no
                // message shows an empty slide message anchored at snackbarAnchor.
                onFailure { throwable ->
                    fragment.showSlideMessage(throwable.message ?: "", fragment.snackbarAnchor)
                }
            }
        }
    }
}
