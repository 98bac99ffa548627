/*
 * Drives the referral program screen. On creation it logs an open event and fills uiState, either
 * from the ReferralProgramData passed in or, when that is null, from the use case's flow. Listener
 * callbacks log analytics and push navigation Events to routeEvents. requestLink starts a link
 * generation only when none is running, guarded by isGenerating. It uses programId and the promo
 * code of the current Content state, so both are only real after applyProgramData has run. The
 * generator's success callback clears the loading flags and emits ShareLink or CopyLink on
 * eventFlow, while errors go to a closure launched in viewModelScope.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.ReferralProgramAnalytics
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.domain.referral.model.ReferralTemplate
import ru.evlarex.dorretro.presentation.referral.model.InviteFriendAction
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramEvent
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramListener
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramRoute
import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramUiModel
import ru.evlarex.dorretro.presentation.referral.model.ReferralStatusUiModel
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.UiState

class ReferralProgramViewModel(
    private val programData: ReferralProgramData?,
    private val startFlow: StartFlow,
    private val getProgramDataUseCase: GetReferralProgramDataUseCase,
    private val linkGenerator: ReferralLinkGenerator,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), ReferralProgramListener {

  /**
   * Set in requestLink through compareAndSet and cleared in onLinkGenerated; while it is true,
   * requestLink returns without doing anything.
   */
  val isGenerating = AtomicBoolean()

  var generatedLink: String? = null
  /**
   * Null until applyProgramData copies data.userId into it.
   */
  var programId: Int? = null

  val uiState: MutableState<UiState<ReferralProgramUiModel>> = mutableStateOf(UiState.Loading)
  val routeEvents = MutableLiveData<Event<ReferralProgramRoute>>()
  /**
   * With no replay or buffer, emit suspends until every current subscriber takes the event, and an
   * event emitted while nothing collects is lost.
   */
  val eventFlow = MutableSharedFlow<ReferralProgramEvent>()
  val events: Flow<ReferralProgramEvent> = eventFlow.asSharedFlow()

  val copyLoading = MutableLiveData(false)
  val shareLoading = MutableLiveData(false)
  /**
   * Unlike copyLoading and shareLoading it starts with no value; it becomes true for any action,
   * including ones that set neither of the other flags.
   */
  val linkLoading = MutableLiveData<Boolean>()

  /**
   * Stored at request time so the success callback knows whether to share or copy; NOTHING makes a
   * success emit no event.
   */
  var pendingAction: InviteFriendAction = InviteFriendAction.NOTHING
  var termsText: String = ""

  init {
    analyticsLogger.logEvent(ReferralProgramAnalytics.createOpen(startFlow))
    // When programData is given, loadData sets Content synchronously here, so the screen never
    // sees Loading.
    loadData()
  }

  override fun onScrollToNoPointsChanged(scrollToNoPoints: Boolean) {
    analyticsLogger.logEvent(ReferralProgramAnalytics.createRulesOpen(startFlow))
    routeEvents.value = Event(ReferralProgramRoute.Rules(scrollToNoPoints))
  }

  override fun onBack() {
    routeEvents.value = Event(ReferralProgramRoute.Back)
  }

  override fun onInvite() {
    // With a non-null programData this only reapplies the same data; otherwise it collects the use
    // case flow again.
    loadData()
  }

  override fun onContentClick() {
    analyticsLogger.logEvent(ReferralProgramAnalytics.createShareButtonClick(startFlow))
    routeEvents.value = Event(ReferralProgramRoute.InviteBottomSheet)
  }

  fun requestLink(action: InviteFriendAction) {
    // Only the first of two quick taps wins: the flag flips false to true, and the second call
    // sees true and is ignored.
    if (isGenerating.compareAndSet(false, true)) {
      linkLoading.value = true
      when (action) {
        InviteFriendAction.SHARE -> {
          shareLoading.value = true
        }
        InviteFriendAction.COPY -> {
          copyLoading.value = true
        }
        else -> Unit
      }
      pendingAction = action

      // The promo code is null unless uiState currently holds Content.
      linkGenerator.generateLink(
          referrerCustomerId = programId.orNegativeOne(),
          template = ReferralTemplate.USUAL,
          onSuccess = ::onLinkGenerated,
          onError = ::onLinkGeneratingError,
          promoCode = (uiState.value as? UiState.Content)?.data?.promocode,
          deepLinkToSubscription = true,
      )
    }
  }

  private fun onLinkGenerated(link: String?) {
    // viewModelScope runs on the main dispatcher, so the LiveData values can be set here even if
    // the generator calls back from another thread.
    viewModelScope.launch {
      isGenerating.set(false)
      linkLoading.value = false
      copyLoading.value = false
      shareLoading.value = false
      // The loading flags are already cleared, so a null or blank link ends loading quietly with
      // no event.
      if (!link.isNullOrBlank()) {
        generatedLink = link
        when (pendingAction) {
          InviteFriendAction.SHARE -> {
            eventFlow.emit(ReferralProgramEvent.ShareLink(link))
            // Called only after emit returns, that is after subscribers have received the link.
            linkGenerator.onLinkUsed()
          }
          InviteFriendAction.COPY -> {
            eventFlow.emit(ReferralProgramEvent.CopyLink(link))
            linkGenerator.onLinkUsed()
          }
          else -> Unit
        }
      }
    }
  }

  private fun onLinkGeneratingError(error: String?) {
    // A null error is turned into an empty string before it reaches the closure.
    viewModelScope.launch(block = ReferralProgramViewModelOnLinkGeneratingErrorClosure(this, error.orEmpty()))
  }

  private fun loadData() {
    when {
      programData != null -> applyProgramData(programData)
      else ->
          getProgramDataUseCase(Unit)
              .onStart { uiState.value = UiState.Loading }
              .onEach { result ->
                result.onSuccess { applyProgramData(it) }
                // Each emitted Result either replaces the content or sets Error, so a later
                // success overwrites an earlier error.
                result.exceptionOrNull()?.let { uiState.value = UiState.Error(it) }
              }
              .launchIn(viewModelScope)
    }
  }

  private fun applyProgramData(data: ReferralProgramData) {
    uiState.value =
        with(data) {
          UiState.Content(
              data =
                  ReferralProgramUiModel(
                      title = title,
                      description = description,
                      promocode = promocode,
                      discountAmount = discountAmount,
                      amountOwner = amountOwner,
                      pointsInviteReferral = pointsInviteReferral,
                      referralStatus =
                          with(referralState) {
                            ReferralStatusUiModel(
                                userCount = userCount,
                                totalBonuses = totalBonuses,
                                subscriptionCount = subscriptionCount,
                            )
                          },
                      userReferralRestriction = userReferralRestriction,
                  ))
        }
    // Set after uiState, so code reacting to the Content state may still see the previous
    // programId.
    programId = data.userId
    termsText = data.shareText
  }
}
