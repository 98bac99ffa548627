package ru.evlarex.dorretro.presentation.main.articles.sections.disease

import ru.evlarex.domain.Event
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Builds the full-screen error view for each error event, wiring both retry paths to the view
 * model.
 */
class DiseaseErrorHandler(
    private val fragment: DiseaseFragment,
    private val viewModel: DiseasesViewModel,
) : (Event<*>) -> Unit { // errorObserveCallback
    override fun invoke(event: Event<*>) {
        UniversalErrorHandler.showErrorViewWithDefaults(
            errorViewBinding = fragment.binding!!.fullScreenError,
            errorEvent = event,
            onRetry = DiseaseFragmentObserveViewModelClosure1x3x1(
                0, viewModel, DiseasesViewModel::class.java, "retry", "retry()V", 0
            ),
            onNoNetworkRetry = DiseaseFragmentObserveViewModelClosure1x3x2(
                0, viewModel, DiseasesViewModel::class.java, "retry", "retry()V", 0
            ),
            onClose = DiseaseFragmentObserver(fragment, 2),
        )
    }
}
