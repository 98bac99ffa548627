/*
 * Holds the notifications screen state as Compose snapshot state, plus a StateFlow of paged items.
 * Writing to a delegated property recomposes the code that reads it.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.PagingData
import ru.dorretro.core.ui.model.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.dorretro.core.ui.model.PointsUiModel
import ru.dorretro.core.ui.model.UiState

@Stable
class NotificationsStateImpl : NotificationsState {
    /**
     * Starts as Loading until a load result is assigned.
     */
    var uiState: UiState<Boolean> by mutableStateOf(UiState.Loading)
    /**
     * Null until loaded; list rows are not drawn while it is null.
     */
    var points: PointsUiModel? by mutableStateOf(null)
    var selectedNotification: ProfileNotificationUiModel? by mutableStateOf(null)
    var loadingMore: Boolean by mutableStateOf(false)
    /**
     * One-shot signal that the list must be reloaded (an app event asked for a screen update).
     */
    var updateEvent: UiEvent<Unit>? by mutableStateOf(null)
    /**
     * Starts with empty paging data, so collectors have a value before the first page arrives.
     */
    val notificationsFlow: MutableStateFlow<PagingData<ProfileNotificationUiModel>> = MutableStateFlow(PagingData.empty())
}
