/*
 * Loads the notification settings of one diary, picked by the navigation route, into a shared
 * state holder, then sends the edited list back as an update request. Analytics events are logged
 * along the way. On load, domain items become Remote UI models in stateImpl, with the UI state
 * moving from Loading to Content. On save, stateImpl.notificationStates are mapped back to domain
 * models and passed to the update use case. The shared mutable state is stateImpl, its
 * timePickerVisible flag and the one-shot openSent/startSent flags on analyticsProvider.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.takeMappedFlow
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.DiaryNotificationAnalytics
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.healthtracker.GetDiaryNotificationsUseCase
import ru.evlarex.domain.healthtracker.UpdateDiaryNotificationsUseCase
import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds
import ru.evlarex.domain.healthtracker.model.UpdateDiaryNotificationsRequest
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.evlarex.dorretro.R

/**
 * Implements NotificationsListener, and stateImpl is given this instance, so the listener
 * overrides below are how screen actions reach the ViewModel.
 */
internal class NotificationsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getDiaryNotificationsUseCase: GetDiaryNotificationsUseCase,
    private val updateDiaryNotificationsUseCase: UpdateDiaryNotificationsUseCase,
    internal val createAppEventsUseCase: CreateAppEventsUseCase,
    analyticsLogger: AnalyticsLogger,
) : ViewModel(), NotificationsListener {

    /**
     * Route arguments are read from SavedStateHandle and supply the ids, diary name and start flow
     * used below.
     */
    private val destination = savedStateHandle.toRoute<DiariesDestination.Notifications>()

    /**
     * The state holder starts with an empty list until the first loaded list replaces it.
     */
    internal val stateImpl = NotificationsStateImpl(this, savedStateHandle, emptyList())
    /**
     * Exposes the same instance as stateImpl, so the flag read in onCancelClick is the one written
     * by onNotificationPermissionResult.
     */
    val state: NotificationsStateImpl =  stateImpl

    /**
     * The load and the update request both use this value, so they target the same health tracker
     * and diary.
     */
    private val patientDiaryIds = PatientDiaryIds(
        healthTrackerId = destination.healthTrackerId,
        diaryId = destination.diaryId
    )
    /**
     * Holds the logger and the route values that every event map repeats, plus the openSent and
     * startSent flags.
     */
    internal val analyticsProvider = NotificationsAnalyticsProvider(
        analyticsLogger = analyticsLogger,
        healthtrackerId = destination.healthTrackerId,
        diaryName = destination.diaryName,
        startFlow = destination.startFlow,
    )

    init {
        // Loading starts as soon as the ViewModel is built, and the collection is tied to
        // viewModelScope.
        loadData()
    }

    /**
     * Called from init and from onBackClick; each call launches a new collection in
     * viewModelScope.
     */
    private fun loadData() {
        // onStart sets Loading before anything is emitted, so each new collection shows Loading
        // first.
        getDiaryNotificationsUseCase(patientDiaryIds)
            .takeMappedFlow()
            .onStart { stateImpl.setUiState(UiState.Loading) }
            .onEach { domainModels ->
                val uiModels = domainModels.map {
                    // Each stored item keeps its id; a null frequency, weekday or monthDay stays
                    // null instead of being converted. Two stored items give two Remote models in
                    // the same order.
                    DiaryNotificationUiModel.Remote(
                        id = it.id,
                        frequency = it.frequency?.toUiModel(),
                        weekday = it.weekday?.toUiModel(),
                        monthDay = it.monthDay?.toUiModel(),
                        reminderTime = it.reminderTime,
                    )
                }
                // With no saved notifications, show one empty local item to fill in
                val updatedUiModels = uiModels.ifEmpty {
                    listOf(DiaryNotificationUiModel.Local(null, null, null, ""))
                }
                // The list is replaced before the state switches to Content, so Content is set
                // only after the new items are in place.
                stateImpl.updateNotifications(updatedUiModels)
                // Content carries Unit; the items themselves live in the notification states.
                stateImpl.setUiState(UiState.Content(Unit))

                // The open event fires once per ViewModel, on the first emitted list only; later
                // emissions and reloads from retry skip it. notifications_enabled_num counts
                // the stored items, so it is 0 when the screen falls back to the empty local item.
                if (!analyticsProvider.openSent) {
                    // The flag is set before logging, so only the first emission reaches logEvent.
                    analyticsProvider.openSent = true
                    analyticsProvider.analyticsLogger.logEvent(
                        DiaryNotificationAnalytics(
                            mapOf(
                                "eventaction" to "open",
                                "healthtracker_id" to analyticsProvider.healthtrackerId,
                                "diary_name" to analyticsProvider.diaryName,
                                "start_flow" to analyticsProvider.startFlow.value,
                                "notifications_enabled_num" to domainModels.size,
                            )
                        )
                    )
                }
            }
            .catch(NotificationsViewModelLoadDataClosure3(this))
            .launchIn(viewModelScope)
    }

    override fun onAddNotificationClick() {
        // The start event is logged at most once per ViewModel: the first click logs it, and every
        // later click returns here.
        if (analyticsProvider.startSent) return

        analyticsProvider.startSent = true
        analyticsProvider.analyticsLogger.logEvent(
            DiaryNotificationAnalytics(
                mapOf(
                    "eventaction" to "start",
                    "healthtracker_id" to analyticsProvider.healthtrackerId,
                    "diary_name" to analyticsProvider.diaryName,
                    "start_flow" to analyticsProvider.startFlow.value,
                )
            )
        )
    }

    override fun onWeekdaysClick() {
        // Leaves the screen: back (system and top bar) calls it; logs "back_click".
        stateImpl.sendEvent(DiaryNotificationUiEvent.Navigation())

        // The navigation event is sent before logging; this map has no notifications count.
        analyticsProvider.analyticsLogger.logEvent(
            DiaryNotificationAnalytics(
                mapOf(
                    "eventaction" to "back_click",
                    "healthtracker_id" to analyticsProvider.healthtrackerId,
                    "diary_name" to analyticsProvider.diaryName,
                    "start_flow" to analyticsProvider.startFlow.value,
                )
            )
        )
    }

    /**
     * Retry calls it: it re-runs the full load, so Loading is shown again and any local edits are
     * replaced by the stored list.
     */
    override fun onBackClick() = loadData()

    /**
     * Blocked notifications show the informer on the screen and stop the save.
     */
    fun onNotificationPermissionResult(isBlocked: Boolean, fromDialog: Boolean) {
        // isBlocked is stored as timePickerVisible, which is what onCancelClick checks; a later
        // call with false lets saving go through again. fromDialog has no effect here.
        stateImpl.timePickerVisible = isBlocked
    }

    override fun onSaveClick() {
        // Asks for the notification permission and logs "enable_notifications"; the save button
        // calls onCancelClick.
        stateImpl.sendEvent(DiaryNotificationUiEvent.EnableNotifications)

        // The event is logged right after the permission event is sent, on every click.
        analyticsProvider.analyticsLogger.logEvent(
            DiaryNotificationAnalytics(
                mapOf(
                    "eventaction" to "enable_notifications",
                    "healthtracker_id" to analyticsProvider.healthtrackerId,
                    "diary_name" to analyticsProvider.diaryName,
                    "start_flow" to analyticsProvider.startFlow.value,
                )
            )
        )
    }

    override fun onCancelClick() {
        // This runs before the permission check, so a blocked save is logged both as "save" and as
        // "error".
        analyticsProvider.analyticsLogger.logEvent(
            DiaryNotificationAnalytics(
                mapOf(
                    "eventaction" to "save",
                    "healthtracker_id" to analyticsProvider.healthtrackerId,
                    "diary_name" to analyticsProvider.diaryName,
                    "start_flow" to analyticsProvider.startFlow.value,
                )
            )
        )

        // Every save click logs the "save" event first; when timePickerVisible (notifications blocked) is true it also shows
        // the slide error and logs an "error" event labelled "no_permission", and no request is
        // sent.
        if (state.timePickerVisible == true) {
            // The message is passed as a string resource, and the screen that shows it resolves
            // the text.
            stateImpl.sendEvent(
                DiaryNotificationUiEvent.SlideMessage.ErrorUiText(
                    UiText.StringResource(R.string.diary_notifications_no_permission)
                )
            )
            // Only this event adds an eventlabel key to the common fields.
            analyticsProvider.analyticsLogger.logEvent(
                DiaryNotificationAnalytics(
                    mapOf(
                        "eventaction" to "error",
                        "eventlabel" to "no_permission",
                        "healthtracker_id" to analyticsProvider.healthtrackerId,
                        "diary_name" to analyticsProvider.diaryName,
                        "start_flow" to analyticsProvider.startFlow.value,
                    )
                )
            )
        }

        // Same check as above, kept separate so the error event is logged before the early exit; a
        // null timePickerVisible counts as false and lets the save go through.
        if (state.timePickerVisible == true) return

        // Each current state is mapped back to its domain type in the same order. Local items go
        // without an id and Remote items keep theirs. For example, the fallback empty Local item
        // is sent as Local with null fields and an empty reminderTime.
        val notifications = stateImpl.notificationStates.map {
            // Binding n lets each branch read the smart-cast fields, and the when covers both UI
            // model kinds.
            when (val n = it.notification) {
                is DiaryNotificationUiModel.Local -> DiaryNotification.Local(
                    frequency = n.frequency?.toDomainFrequency(),
                    weekday = n.weekday?.toDomainWeekday(),
                    monthDay = n.monthDay?.toDomainMonthDay(),
                    reminderTime = n.reminderTime,
                )

                is DiaryNotificationUiModel.Remote -> DiaryNotification.Remote(
                    id = n.id,
                    frequency = n.frequency?.toDomainFrequency(),
                    weekday = n.weekday?.toDomainWeekday(),
                    monthDay = n.monthDay?.toDomainMonthDay(),
                    reminderTime = n.reminderTime,
                )
            }
        }

        // ArrayList copies the mapped list into a new mutable list for the request.
        val request = UpdateDiaryNotificationsRequest(
            patientDiaryIds = patientDiaryIds,
            notifications = ArrayList(notifications),
        )

        // Start, emission, error and completion are each handled by a closure that holds this
        // ViewModel; onCompletion runs whether the flow ends normally or with an error.
        updateDiaryNotificationsUseCase(request)
            .takeMappedFlow()
            .onStart(NotificationsViewModelUpdateNotificationsClosure(this))
            .onEach(NotificationsViewModelUpdateNotificationsClosure2(this))
            .catch(NotificationsViewModelUpdateNotificationsClosure3(this))
            .onCompletion(NotificationsViewModelUpdateNotificationsClosure4(this))
            .launchIn(viewModelScope)
    }
}
