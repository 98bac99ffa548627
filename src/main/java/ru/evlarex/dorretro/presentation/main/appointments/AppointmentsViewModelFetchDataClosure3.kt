package ru.evlarex.dorretro.presentation.main.appointments

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

// Switches the screen to the loading state when the data flow starts.
internal class AppointmentsViewModelFetchDataClosure3(
    val viewModel: AppointmentsViewModel
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Runs once per collection, before any value reaches the collector, so every fetch starts
        // from LOADING even if a previous one ended in content or error.
        viewModel.contentState.value = ContentState.LOADING
    }
}
