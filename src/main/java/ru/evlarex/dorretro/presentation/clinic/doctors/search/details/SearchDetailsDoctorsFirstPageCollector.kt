/*
 * Turns each initial-page paging state into a ContentState and emits it to the wrapped collector.
 * Loading becomes LOADING, and Loaded becomes CONTENT when it has items and EMPTY when it has
 * none.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.paging.PagingInitialPageState
import ru.dorretro.core.ui.model.ContentState

class SearchDetailsDoctorsFirstPageCollector(
  private val collector: FlowCollector<ContentState>,
  private val viewModel: SearchDetailsDoctorsViewModel,
) : FlowCollector<PagingInitialPageState> {

  override suspend fun emit(value: PagingInitialPageState) {
    val contentState = when (value) {
      is PagingInitialPageState.Error -> {
        // A non-null throwable is also posted to the view model's errors LiveData, while an Error
        // without one still yields ERROR.
        value.throwable?.let { viewModel._errors.postValue(it) }
        ContentState.ERROR
      }

      is PagingInitialPageState.Loaded ->
        if (value.hasItems) ContentState.CONTENT else ContentState.EMPTY

      PagingInitialPageState.Loading ->
        ContentState.LOADING
    }
    collector.emit(contentState)
  }
}
