/*
 * Error handler for loading: it passes the throwable to the view model's errors through
 * postErrorEvent, then switches the content state to ERROR.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.db.booking.postErrorEvent
import ru.dorretro.core.ui.model.ContentState

internal class TelemedDoctorsViewModelLoadDataClosure3(
    private val viewModel: TelemedDoctorsViewModel
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>, t: Throwable) {
        postErrorEvent(t, viewModel.errors)
        viewModel.contentStateData.value = ContentState.ERROR
    }
}
