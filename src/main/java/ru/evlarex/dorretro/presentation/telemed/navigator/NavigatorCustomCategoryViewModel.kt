/*
 * Drives the custom-category step of a telemed consultation. It saves the typed category as a chat
 * draft, creating the draft on the first submit and updating it afterwards, then picks the next
 * screen. updateDraft joins the draft result with the user's extended subscription and may fetch
 * connect-time data. It then either posts a route to events or passes the draft id to the caller's
 * callback. The draft id is kept in the SavedStateHandle between calls, and error text goes out
 * through eventFlow.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper

class NavigatorCustomCategoryViewModel(
    app: Application,
    validatorWrapper: ValidatorWrapper,
    private val state: SavedStateHandle,
    private val analyticsLogger: AnalyticsLogger,
    private val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
    private val createDraftUseCase: CreateDraftUseCase,
    private val updateDraftUseCase: UpdateDraftUseCase,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
) : AndroidViewModel(app) {
    /**
     * Set from the subscription result inside updateDraft and read in the same pass to decide
     * whether the operator-choice route applies.
     */
    private var hasActiveSubscription = false
    /**
     * Navigation arguments read from the saved state; category.id becomes navigatorId in both
     * draft requests.
     */
    private val args = NavigatorCustomCategoryFragmentArgs.fromSavedStateHandle(state)
    val events = MutableLiveData<Event<NavigatorCustomCategoryRoute>>()

    /**
     * Holds the category text, which starts from the saved state under KEY_CUSTOM_CATEGORY; its
     * current text becomes the draft subject or message.
     */
    val customCategoryState: TextFieldState =
        TextFieldState(validatorWrapper).apply {
            onEditableChanged(state[KEY_CUSTOM_CATEGORY])
        }

    /**
     * With a replay of one, no extra buffer and DROP_OLDEST, tryEmit never fails: a newer message
     * replaces an unread one, and a new collector still gets the latest.
     */
    private val eventChannel = MutableSharedFlow<UiEvent<String>>(1, 0, BufferOverflow.DROP_OLDEST)
    val eventFlow: SharedFlow<UiEvent<String>> = eventChannel.asSharedFlow()
    private val isSubmitting = AtomicBoolean(false)

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    fun updateDraft(
        specialityId: Int?,
        startingConsultation: Boolean,
        continueNavigation: (draftId: Int) -> Unit,
    ) {
        // A stored id means a draft already exists, so it is updated rather than a second one
        // being created.
        val draftId: Int? = state[KEY_DRAFT_ID]
        val createOrUpdateDraft =
            if (draftId != null) {
                updateDraftUseCase(
                    UpdateChatDraftRequest(
                        draftId = draftId,
                        navigatorId = args.category.id,
                        subject = customCategoryState.text.value,
                    ),
                )
            } else {
                createDraftUseCase(
                    CreateChatDraftRequest(
                        patientId = null,
                        navigatorId = args.category.id,
                        message = customCategoryState.text.value,
                        link = null,
                        clinicId = null,
                    ),
                )
            }
        // Both values are used as flows by combine below; any exception thrown while collecting
        // ends up in the catch block.
        val draft = createOrUpdateDraft.mapResultOrThrow()
        val extendedSubscription = getExtendedUserSubscriptionUseCase(Unit).mapResultOrThrow()

        // The block runs once both flows have emitted, and again on any later emission of either.
        combine(draft, extendedSubscription) { draftData, extendedSubCases ->
            hasActiveSubscription =
                extendedSubCases?.isActive == true
            // Saving the id here makes the next updateDraft call take the update branch.
            state[KEY_DRAFT_ID] = draftData.id
            // Connect times are fetched only when starting a consultation; otherwise they are null
            // and both warning routes are skipped. first() takes the first emission and throws on
            // an empty flow.
            val specialityConnectTimes =
                if (!startingConsultation) {
                    null
                } else {
                    getDraftConnectTimeUseCase(
                        draftData.id,
                    ).mapResultOrNull()
                        .first()
                }
            val slowingWarningScreenData = specialityConnectTimes?.conversationLongConnectTimeScreen
            val peakHoursScreenData =
                specialityConnectTimes?.slowingWarningScreen
            // Order of checks: a non-null slowingWarningScreen wins. Otherwise PeakHours is chosen
            // when shouldShowScreen is true and conversationLongConnectTimeScreen is set. Next
            // comes ChooseOperator, for an active subscription with a draft speciality when
            // starting. Otherwise the callback runs.
            if (peakHoursScreenData != null) {
                events.value =
                    Event(
                        NavigatorCustomCategoryRoute.SlowingWarning(
                            input =
                                SlowingWarningInput(
                                    screenInfo = peakHoursScreenData,
                                    draftId = draftData.id,
                                    showExtendedSubscriptionButton =
                                        specialityConnectTimes.showExtendedSubscriptionButton,
                                ),
                        ),
                    )
            } else if (specialityConnectTimes?.shouldShowScreen == true && slowingWarningScreenData != null) {
                events.value =
                    Event(
                        NavigatorCustomCategoryRoute.PeakHours(
                            input =
                                PeakHoursInput(
                                    screenInfo = slowingWarningScreenData,
                                    draftId = draftData.id,
                                    showExtendedSubscriptionButton =
                                        specialityConnectTimes.showExtendedSubscriptionButton,
                                    showConnectLaterButton = specialityConnectTimes.showConnectLaterButton,
                                    predictTime = specialityConnectTimes.predict?.predictTime,
                                ),
                        ),
                    )
            } else if (hasActiveSubscription && draftData.speciality != null && startingConsultation) {
                events.value =
                    Event(
                        NavigatorCustomCategoryRoute.ChooseOperator(ChooseOperatorInput(draftData.id)),
                    )
            } else {
                continueNavigation(draftData.id)
            }
            // Cleared after each handled emission so the screen stops showing progress.
            loadingState.value = false
        }.onStart { loadingState.value = true }
            .catch { throwable ->
                UniversalErrorHandler.getErrorMessage(throwable, getApplication()).takeIf {
                    // Blank messages are dropped so no empty error is shown.
                    it.isNotBlank()
                }?.let { eventChannel.tryEmit(UiEvent(it)) }
                // Also cleared on failure; after catch the collection completes, so nothing
                // further is emitted.
                loadingState.value = false
            }.launchIn(viewModelScope)
    }

    /**
     * Keys into the SavedStateHandle, so the category text and draft id are restored when the
     * ViewModel is recreated from saved state.
     */
    private companion object {
        private const val KEY_CUSTOM_CATEGORY = "key_custom_category"
        private const val KEY_DRAFT_ID = "key_draft_id"
    }
}
