/*
 * Loads profile data into Compose state for the profile screen and reloads it when app events call
 * for it. The constructor starts a load and subscribes to the app event flow in viewModelScope.
 * Each load cancels the previous collection and times itself with a performance trace. On success
 * it writes the profile fields inside one mutable snapshot, so they change together. uiState moves
 * to Content on a success and to Error on a failure, while profileState, built from the
 * SavedStateHandle, holds the data itself.
 */
package ru.evlarex.dorretro.presentation.main.profile

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.profile.GetProfileDataUseCase
import ru.evlarex.domain.profile.model.ProfileData
import ru.evlarex.dorretro.presentation.feedback.FeedbackUnreadMessagesDataUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileCardDescriptionData
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl
import ru.evlarex.dorretro.presentation.main.profile.model.UserAppointmentInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserComputedInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserDocumentsInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserFavouriteInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserRecommendationInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserResponseInfoUiModel
import ru.evlarex.dorretro.presentation.notifications.model.toUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toPointsUiModel
import ru.dorretro.performance.PerformanceMonitoring
import ru.dorretro.performance.TraceName

/**
 * The Application and SavedStateHandle go to the base class and the state holder. analyticsLogger
 * and appPrefsInteractor can be read from outside, unlike the private use cases and the monitor.
 */
class ProfileViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getProfileDataUseCase: GetProfileDataUseCase,
    internal val analyticsLogger: AnalyticsLogger,
    private val getAppEventsUseCase: GetAppEventsUseCase,
    val appPrefsInteractor: AppPrefsInteractor,
    private val performanceMonitoring: PerformanceMonitoring,
) : AndroidViewModel(application) {

    /**
     * Holds the collection of the current profile load so that a new load can cancel one that is
     * still running.
     */
    private var loadJob: Job? = null
    internal val profileState: ProfileStateImpl = ProfileStateImpl(savedStateHandle)
    /**
     * This is the same instance as profileState, not a copy, so writes through either name are
     * seen by both.
     */
    internal val state: ProfileStateImpl = profileState
    /**
     * It starts as Loading and is never set back to Loading. After the first result, every
     * ProfileTabUpdate event therefore triggers a reload.
     */
    val uiState: MutableState<UiState<Unit>> = mutableStateOf(UiState.Loading)

    init {
        loadData()
        // The events are collected in viewModelScope, so the subscription ends with the ViewModel.
        // Events other than the two handled here are ignored.
        getAppEventsUseCase()
            .onEach { event ->
                when (event) {
                    AppEvent.ProfileTabUpdate -> {
                        // Skips the reload only while the first load has produced no result yet.
                        // After an Error, the event does retry.
                        if (uiState.value !is UiState.Loading) {
                            loadData()
                        }
                    }

                    AppEvent.HideMedCardNewBadgeSeen -> {
                        // The event only ever turns the flag off; the next successful load resets
                        // it from the first-launch preference.
                        profileState.isContentVisible.value = false
                    }
                    else -> { }
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Cancels the loading trace in case the ViewModel is cleared before a load has stopped it.
        performanceMonitoring.cancel(TraceName.ProfileScreenLoading)
    }

    internal fun loadData() {
        // A trace is started on every call, reloads included. It is stopped on success or stopped
        // with an error on failure.
        performanceMonitoring.start(TraceName.ProfileScreenLoading)
        // Cancelling first means only the newest request writes to state, and results from an
        // older flow are dropped.
        loadJob?.cancel()
        loadJob = getProfileDataUseCase(Unit)
            .onStart {
                // When content is already shown, the top app bar stays visible until the success
                // handler hides it again. On the first load or after an error it is left alone.
                if (uiState.value is UiState.Content) profileState.topAppBarVisibleState.value = true
            }
            .onEach { result ->
                result
                    .onSuccess { data ->
                        Snapshot.withMutableSnapshot {
                            // Inside withMutableSnapshot, these writes are applied together when
                            // the block returns, including the items list and uiState. Composition
                            // never sees half-updated state.
                            profileState.apply {
                                userState.value = data.user
                                expirePointsState.value = data.expirePoints
                                pointsState.value = data.points.toPointsUiModel()
                                dataState.value = buildCardDescription(data)
                                // Undoes the onStart step once new data has arrived.
                                topAppBarVisibleState.value = false
                                // Every notification is mapped, and then at most
                                // NOTIFICATIONS_ITEM_COUNT are kept. For example, 8 notifications
                                // give 5 items and 3 give 3.
                                val models = data.notifications.map { model ->
                                    model.toUiModel()
                                }
                                // Replaces the contents in place rather than assigning a new list.
                                profileState.items.clear()
                                profileState.items.addAll(models.take(NOTIFICATIONS_ITEM_COUNT))
                                isContentVisible.value = appPrefsInteractor.isFirstLaunch()
                            }
                            // The check avoids writing a new Content value on every repeated
                            // success. It also moves an Error state back to Content.
                            if (uiState.value !is UiState.Content) {
                                uiState.value = UiState.Content(Unit)
                            }
                        }
                        // The trace stops only after the snapshot has been applied.
                        performanceMonitoring.stop(TraceName.ProfileScreenLoading)
                    }
                    .onFailure { error ->
                        performanceMonitoring.stopWithError(TraceName.ProfileScreenLoading, "profile_screen_error")
                        // The screen switches to Error, but profileState keeps the last loaded
                        // values.
                        uiState.value = UiState.Error(error)
                    }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Reloads the profile, whose points card shows the balance and goals, after the points screen
     * may have changed them.
     */
    fun updateUserPoints() {
        loadData()
    }

    /**
     * Copies the domain computed info field by field into UI models. A null feedbackData becomes
     * zero counts, giving unreadMessages 0 and casesCount 0.
     */
    private fun buildCardDescription(
        data: ProfileData
    ): ProfileCardDescriptionData {
        return with(data) {
            ProfileCardDescriptionData(
                info = userComputedInfo.let { computedInfo ->
                    UserComputedInfoUiModel(
                        additionalPatientsCount = computedInfo.additionalPatientsCount,
                        appointment = UserAppointmentInfoUiModel(
                            nearestTargetTime = computedInfo.appointment.nearestTargetTime,
                            signsCount = computedInfo.appointment.signsCount,
                            ordersCount = computedInfo.appointment.ordersCount
                        ),
                        favourite = UserFavouriteInfoUiModel(
                            doctorsCount = computedInfo.favourite.doctorsCount,
                            clinicsCount = computedInfo.favourite.clinicsCount
                        ),
                        documents = UserDocumentsInfoUiModel(
                            total = computedInfo.meddoc.total
                        ),
                        recommendation = UserRecommendationInfoUiModel(
                            forMainPatientCount = computedInfo.recommendation.forMainPatientCount,
                            forAdditionalPatientsCount = computedInfo.recommendation.forAdditionalPatientsCount
                        ),
                        response = UserResponseInfoUiModel(
                            moderatedCount = computedInfo.response.moderatedCount,
                            publishedCount = computedInfo.response.publishedCount,
                            declinedCount = computedInfo.response.declinedCount
                        )
                    )
                },
                points = points.toPointsUiModel(),
                bottomNavType = bottomNavType,
                referralData = referralProgram,
                user = user,
                feedbackData = FeedbackUnreadMessagesDataUiModel(
                    unreadMessages = feedbackData?.unreadMessages ?: 0,
                    casesCount = feedbackData?.casesCount ?: 0
                )
            )
        }
    }

    companion object {
        /**
         * Upper bound on the notification items kept in profileState.
         */
        private const val NOTIFICATIONS_ITEM_COUNT = 5
    }
}
