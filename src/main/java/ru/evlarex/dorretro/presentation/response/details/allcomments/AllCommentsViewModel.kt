/*
 * Loads one comment by the commentId in the SavedStateHandle and keeps the screen state in sync
 * with the repository. It builds the state on the same handle, then starts three collections in
 * viewModelScope, which stop when the view model is cleared.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsRepository
import ru.dorretro.core.ui.extensions.orNegativeOne

class AllCommentsViewModel(
  savedStateHandle: SavedStateHandle,
  private val repository: ResponseDetailsRepository,
) : ViewModel() {

  internal val state: AllCommentsStateImpl

  init {
    // takeUnless turns -1 into null, so checkNotNull throws when the id resolves to -1.
    val commentId = checkNotNull(
      savedStateHandle.get<Int>("commentId").orNegativeOne()
        .takeUnless { it == -1 }
    )
    // The state is created before the flows start, because each onEach writes into it.
    state = AllCommentsStateImpl(savedStateHandle)

    // distinctUntilChanged skips repeated equal comments.
    repository.getCommentById(commentId).distinctUntilChanged()
      .onEach { state.commentState.value = it }
      .launchIn(viewModelScope)

    repository.observeResponse().distinctUntilChanged()
      .onEach { state.userState.value = it }
      .launchIn(viewModelScope)

    // This flow has no distinctUntilChanged, so every emission reassigns the destination.
    repository.commentsState
      .onEach { state.startDestination = it }
      .launchIn(viewModelScope)
  }

}
