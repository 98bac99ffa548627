package ru.evlarex.dorretro.presentation.doctor

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

/**
 * Invoked when doctor details load starts. Updates the content state flow to loading.
 */
internal class DoctorViewModelLoadDataClosure2(
    private val viewModel: DoctorViewModel,
) : suspend (FlowCollector<Unit>) -> Unit {

    /**
     * The collector is unused; this only switches the screen to loading when collection starts.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.contentStateFlow.value = ContentState.LOADING
    }
}
