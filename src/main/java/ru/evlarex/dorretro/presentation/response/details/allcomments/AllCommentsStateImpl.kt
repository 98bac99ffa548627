/*
 * Keeps the all-comments screen state in a SavedStateHandle: the current comment, the user, the
 * start destination and the list scroll position. The view model writes the first three from
 * repository flows, and the list content reads the destination.
 */
package ru.evlarex.dorretro.presentation.response.details.allcomments

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

@OptIn(SavedStateHandleSaveableApi::class)
class AllCommentsStateImpl(savedStateHandle: SavedStateHandle) : AllCommentsState {

  /**
   * Both start null until the view model's flows emit, and callers set them through value.
   */
  val commentState = savedStateHandle.saveable("comment") { mutableStateOf<CommentUiModel?>(null) }
  val userState = savedStateHandle.saveable("user") { mutableStateOf<UserInfo?>(null) }

  /**
   * Defaults to TELEMED, which keeps the leave-comment item hidden until the repository reports
   * another destination.
   */
  var startDestination: PatientStartDestination by savedStateHandle.saveable {
    mutableStateOf(PatientStartDestination.TELEMED)
  }

  /**
   * Stored with LazyListState.Saver, so the scroll position comes back with the handle.
   */
  val lazyListState: LazyListState by savedStateHandle.saveable(saver = LazyListState.Saver) { LazyListState() }
}
