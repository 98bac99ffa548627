/*
 * Turns a thrown exception into text with UniversalErrorHandler and the view model's appContext,
 * then shows it through showMessage; the collector is unused, so nothing is emitted.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class DorretroPlusViewModelOnResumeSubscriptionClickClosure3(
    private val viewModel: DorretroPlusViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, exception: Throwable) {
        viewModel.showMessage(UiText.Text(UniversalErrorHandler.getErrorMessage(exception, viewModel.appContext)))
    }
}
