/*
 * Drives the invite-a-friend screen. On creation it logs an open event and collects the info use
 * case's flow into a Compose state that goes from Loading to Content or Error. Share and copy
 * clicks pass through handleAction, which asks the link generator for a referral link for the
 * loaded user id, raises the loading flags and records which action is waiting. The generator's
 * callbacks run on viewModelScope's main dispatcher, clear the flags and the guard, then post a
 * share or copy Event with the link, or an error Event.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ReferralProgramAnalytics
import ru.evlarex.domain.referral.GetInviteFriendInfoUseCase
import ru.evlarex.domain.referral.model.InviteFriendInfo
import ru.evlarex.domain.referral.model.ReferralTemplate
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendAction
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendInfoUiModel
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendUiState
import ru.evlarex.dorretro.presentation.referral.model.ReferralStatusUiModel
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.toPointsUiModel

class InviteFriendViewModel(
    private val inviteFriendInfoUseCase: GetInviteFriendInfoUseCase,
    private val referralLinkGenerator: ReferralLinkGenerator,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

    /**
     * Lets only one link request run at a time; it is set back to false only inside the two
     * generator callbacks.
     */
    private val generationInProgress = AtomicBoolean(false)

    /**
     * True during any link request; copyLoading and shareLoading show which button started it, and
     * all three are cleared together.
     */
    val linkLoading = MutableLiveData<Boolean>()
    val uiState = mutableStateOf<InviteFriendUiState>(InviteFriendUiState.Loading)

    /**
     * Send the error text or the link to the screen, each emission wrapped in a new Event.
     */
    val errorEvent = MutableLiveData<Event<String>>()
    val shareLinkEvent = MutableLiveData<Event<String>>()
    val copyLinkEvent = MutableLiveData<Event<String>>()

    val copyLoading = MutableLiveData<Boolean>(false)
    val shareLoading = MutableLiveData<Boolean>(false)

    private var generatedLink: String? = null

    /**
     * Read in the success callback to choose which event to post; only the error callback resets
     * it to NOTHING.
     */
    private var pendingAction: InviteFriendAction = InviteFriendAction.NOTHING

    /**
     * Runs once per ViewModel instance, so the open event is logged once even when the screen is
     * recreated after a configuration change.
     */
    init {
        analyticsLogger.logEvent(ReferralProgramAnalytics.createOpen(StartFlow.NONE))
        loadData()
    }

    fun onShareClick() = handleAction(InviteFriendAction.SHARE)

    fun onCopyClick() = handleAction(InviteFriendAction.COPY)

    /** Loads the screen data again after an error. */
    fun retry() = loadData()

    fun handleAction(action: InviteFriendAction) {
        // If a share click is followed by a copy click before the link arrives, the second call
        // returns here and changes no flags, so the share result is the one delivered.
        if (!generationInProgress.compareAndSet(false, true)) return

        linkLoading.value = true
        when (action) {
            InviteFriendAction.SHARE -> shareLoading.value = true
            InviteFriendAction.COPY -> copyLoading.value = true
            InviteFriendAction.NOTHING -> {}
        }
        // Set before generateLink, so a callback that fires at once still sees the right action.
        pendingAction = action

        // The cast is null while the state is Loading or Error, and then orNegativeOne supplies
        // the id.
        val content = uiState.value as? InviteFriendUiState.Content
        val referralInitiatorId = content?.info?.userId.orNegativeOne()
        val template = ReferralTemplate.USUAL

        referralLinkGenerator.generateLink(
            referrerCustomerId = referralInitiatorId,
            template = template,
            onSuccess = { link: String? ->
                viewModelScope.launch {
                    generationInProgress.set(false)
                    linkLoading.value = false
                    copyLoading.value = false
                    shareLoading.value = false

                    // A null or blank link clears the loading flags but posts no event.
                    if (!link.isNullOrBlank()) {
                        generatedLink = link

                        when (pendingAction) {
                            InviteFriendAction.NOTHING -> {}
                            InviteFriendAction.SHARE -> {
                                shareLinkEvent.value = Event(link)
                                // onLinkUsed is called only after the link has been handed to the
                                // screen through an event.
                                referralLinkGenerator.onLinkUsed()
                            }
                            InviteFriendAction.COPY -> {
                                copyLinkEvent.value = Event(link)
                                referralLinkGenerator.onLinkUsed()
                            }
                        }
                    }
                }
            },
            onError = { errorMsg: String? ->
                viewModelScope.launch {
                    // Main.immediate runs the updates at once if the coroutine is already on the
                    // main thread.
                    withContext(Dispatchers.Main.immediate) {
                        generationInProgress.set(false)
                        linkLoading.value = false
                        copyLoading.value = false
                        shareLoading.value = false
                        pendingAction = InviteFriendAction.NOTHING
                        errorEvent.value = Event(errorMsg.orEmpty())
                    }
                }
            },
            null,
            false,
        )
    }

    /**
     * onStart sets Loading before the first value, so retry shows loading again; each Result then
     * replaces uiState.
     */
    private fun loadData() {
        val flow: Flow<Result<InviteFriendInfo>> = inviteFriendInfoUseCase(Unit)

        flow.onStart {
            uiState.value = InviteFriendUiState.Loading
        }.onEach { result ->
            result.onSuccess { domain ->
                uiState.value = InviteFriendUiState.Content(
                    InviteFriendInfoUiModel(
                        userId = domain.userId,
                        points = domain.points.toPointsUiModel(),
                        referralStatus = ReferralStatusUiModel(
                            userCount = domain.referralStatus.userCount,
                            totalBonuses = domain.referralStatus.totalBonuses,
                            subscriptionCount = domain.referralStatus.subscriptionCount,
                        ),
                        bottomNavType = domain.bottomNavType,
                    )
                )
            }

            // A Result is either success or failure, so only one of the two branches sets the
            // state.
            result.onFailure { t ->
                uiState.value = InviteFriendUiState.Error(t)
            }
        }.launchIn(viewModelScope)
    }
}
