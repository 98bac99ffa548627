/*
 * Maps paged-list status changes onto the view model's content state, so that the screen shows
 * loading, error, content or empty. Failures also publish the error as a one-shot Event.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import androidx.lifecycle.Observer
import ru.evlarex.domain.Event
import ru.evlarex.domain.paging.PagedListState
import ru.evlarex.domain.paging.PagedListStatus
import ru.dorretro.core.ui.model.ContentState

class PagedListStateObserver(val viewModel: ClinicDoctorsViewModel) :
    Observer<PagedListState> {

    override fun onChanged(pagedListState: PagedListState) {
        viewModel.contentState.setValue(
            when (pagedListState.status) {
                PagedListStatus.INITIAL, PagedListStatus.INIT_LOADING -> ContentState.LOADING
                PagedListStatus.INIT_FAILED, PagedListStatus.FAILED -> {
                    // The error event is set while the when expression is evaluated, so it is set
                    // before the content state switches to ERROR.
                    viewModel.errorEvent.setValue(Event(pagedListState.error))
                    ContentState.ERROR
                }
                // Both LOADING and LOADED show content, so loading further pages keeps the list
                // visible, while INITIAL and INIT_LOADING show the loading state.
                PagedListStatus.LOADING, PagedListStatus.LOADED -> ContentState.CONTENT
                PagedListStatus.EMPTY -> ContentState.EMPTY
            }
        )
    }
}
