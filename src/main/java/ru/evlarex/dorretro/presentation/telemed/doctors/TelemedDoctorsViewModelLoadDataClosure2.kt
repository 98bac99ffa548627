/*
 * Sets the content state to LOADING when invoked; the collector argument is not used.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.core.ui.model.ContentState

internal class TelemedDoctorsViewModelLoadDataClosure2(
    private val viewModel: TelemedDoctorsViewModel
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.contentStateData.value = ContentState.LOADING
    }
}
