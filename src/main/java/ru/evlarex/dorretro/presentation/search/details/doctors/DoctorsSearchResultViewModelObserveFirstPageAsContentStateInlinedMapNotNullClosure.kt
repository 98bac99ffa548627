package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.dorretro.presentation.search.details.model.SelectionOverlayEvent
import ru.dorretro.core.ui.model.UiState

/**
 * На каждое значение [UiState] запрашивает у [DoctorsSearchResultViewModel]
 * событие оверлея и передаёт его дальше, пропуская null.
 * */
class DoctorsSearchResultViewModelObserveFirstPageAsContentStateInlinedMapNotNullClosure(
    private val upstream: Flow<UiState<Boolean>>,
    private val viewModel: DoctorsSearchResultViewModel,
) : Flow<SelectionOverlayEvent> {
    /**
     * The null filtering happens in NotNullCollector, so a collector gets only non-null events.
     */
    override suspend fun collect(collector: FlowCollector<SelectionOverlayEvent>) {
        upstream.collect(NotNullCollector(collector, viewModel))
    }
}
