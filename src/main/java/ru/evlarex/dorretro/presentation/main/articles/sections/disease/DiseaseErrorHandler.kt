/*
 * Connects error events to the DiseaseFragment's full-screen error view. The no-internet and
 * no-server retry actions are built from the view model, and the description action reuses
 * DiseaseFragmentObserver's error branch to show a snackbar.
 */
package ru.evlarex.dorretro.presentation.main.articles.sections.disease

import ru.evlarex.domain.Event
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class DiseaseErrorHandler(
    private val fragment: DiseaseFragment,
    private val viewModel: DiseasesViewModel,
) : (Event<*>) -> Unit { // errorObserveCallback
    override fun invoke(event: Event<*>) {
        // The fragment's binding must still exist when an event arrives, because binding!! throws
        // once the view is gone.
        @Suppress("UNCHECKED_CAST")
        UniversalErrorHandler.showErrorViewWithDefaults(
            view = fragment.binding!!.fullScreenError,
            event = event as Event<Throwable>,
            onClickNoInternetAction = DiseaseFragmentObserveViewModelClosure1x3x1(viewModel),
            onClickNoServerAction = DiseaseFragmentObserveViewModelClosure1x3x2(viewModel),
            onClickShowDescriptionError = DiseaseFragmentObserver(fragment, 2),
        )
    }
}
