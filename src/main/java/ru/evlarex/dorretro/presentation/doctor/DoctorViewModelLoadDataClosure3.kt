package ru.evlarex.dorretro.presentation.doctor

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.booking.postErrorEvent
import ru.dorretro.core.ui.model.ContentState

/**
 * Invoked when doctor details loading fails. Forwards the error to the error
 * live data and updates the content state flow to error.
 */
internal class DoctorViewModelLoadDataClosure3(
    private val viewModel: DoctorViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    /**
     * The error is posted before the state switches to ERROR, so observers of the error state can
     * already read it.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        postErrorEvent(error, viewModel.errorLiveData)
        viewModel.contentStateFlow.value = ContentState.ERROR
    }
}
