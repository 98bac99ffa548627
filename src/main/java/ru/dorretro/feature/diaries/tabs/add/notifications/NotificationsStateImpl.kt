package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.compose.snapshotStateListSaver
import ru.dorretro.core.ui.model.UiState

/**
 * The private constructor exists so the created event host can be kept for sendEvent while also
 * serving as the delegate.
 */
@OptIn(SavedStateHandleSaveableApi::class)
internal class NotificationsStateImpl private constructor(
    listener: NotificationsListener,
    savedStateHandle: SavedStateHandle,
    initialData: List<DiaryNotificationUiModel>,
    private val eventHost: UiEventHostImpl<DiaryNotificationUiEvent>
) : NotificationsState,
    NotificationsListener by listener,
    UiEventHost<DiaryNotificationUiEvent> by eventHost {

    constructor(
        listener: NotificationsListener,
        savedStateHandle: SavedStateHandle,
        initialData: List<DiaryNotificationUiModel>
    ) : this(listener, savedStateHandle, initialData, UiEventHostImpl())

    // Restored from the saved state when present, otherwise starts empty
    val notificationStates: SnapshotStateList<DiaryNotificationState> =
        savedStateHandle.saveable("notificationStates", saver = snapshotStateListSaver<DiaryNotificationState>()) {
            SnapshotStateList<DiaryNotificationState>()
        }
    var uiState: UiState<*> by mutableStateOf<UiState<*>>(UiState.Loading)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Whether the app's notifications are blocked; null until the permission status is known.
     */
    var timePickerVisible: Boolean? by mutableStateOf<Boolean?>(null)

    init {
        // Runs after the saveable list is restored; the initial data is loaded only when no rows
        // were restored.
        if (!savedStateHandle.contains("notificationStates")) {
            updateNotifications(initialData)
        }
    }

    override fun addNotification() {
        // The new row has no model yet; the listener is told only after the row is in the list.
        notificationStates += DiaryNotificationStateImpl(null)
        onAddNotificationClick()
    }

    fun onAddClick() {
        addNotification()
    }

    fun onDeleteClick(index: Int) {
        notificationStates.removeAt(index)
    }

    /**
     * Edits are written straight into the item states, which are observable, so the list itself
     * needs no update here.
     */
    fun onNotificationChange() = Unit

    // Another JVM name, since uiState's own setter is setUiState.
    @JvmName("updateUiState")
    fun setUiState(state: UiState<*>) {
        uiState = state
    }

    fun sendEvent(event: DiaryNotificationUiEvent) {
        eventHost.emit(event)
    }

    fun updateNotifications(notifications: List<DiaryNotificationUiModel>) {
        // Clearing first keeps the list from holding duplicate rows when called again.
        notificationStates.clear()
        notificationStates.addAll(notifications.map { DiaryNotificationStateImpl(it) })
    }
}
