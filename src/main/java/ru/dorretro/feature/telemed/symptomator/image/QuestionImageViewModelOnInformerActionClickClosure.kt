/*
 * Suspend function object that updates the informer flag of a QuestionImageViewModel; the scope
 * argument is not used.
 */
package ru.dorretro.feature.telemed.symptomator.image

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.mapResultOrSkip

// Marks the informer as shown, then reloads its state into the view model.
internal class QuestionImageViewModelOnInformerActionClickClosure(
    private val viewModel: QuestionImageViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect() suspends until the set flow completes, so the reload below starts only after
        // the write finishes.
        viewModel.setQuestionImageInformerShownUseCase(Unit)
            .collect()

        viewModel.getQuestionImageInformerUseCase(Unit)
            .mapResultOrSkip()
            .onEach { informerShown -> viewModel.informerShownState.value = informerShown }
            .collect()
    }
}
