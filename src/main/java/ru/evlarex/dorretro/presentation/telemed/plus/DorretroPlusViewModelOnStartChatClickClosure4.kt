/*
 * Converts the exception into a message with UniversalErrorHandler and the view model's
 * appContext, then shows it via showMessage; the collector is ignored, so no fallback questions
 * are emitted.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class DorretroPlusViewModelOnStartChatClickClosure4(
    private val viewModel: DorretroPlusViewModel,
) : suspend (FlowCollector<SymptomatorQuestions>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SymptomatorQuestions>, exception: Throwable) {
        viewModel.showMessage(UiText.Text(UniversalErrorHandler.getErrorMessage(exception, viewModel.appContext)))
    }
}
