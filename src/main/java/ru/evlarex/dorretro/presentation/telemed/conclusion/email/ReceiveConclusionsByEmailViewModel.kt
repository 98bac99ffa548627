/*
 * Runs the screen for receiving conclusions by email. On creation it loads the current user once,
 * checks the stored address, logs a start analytics event and moves screenState from Loading to
 * Content or Error. Each user submit runs a checkEmailUseCase flow in its own Job. That Job is
 * cancelled before a restart, so only the latest submit of each kind stays active. Failures reach
 * the UI either as validation text on uiState or as a one-shot UiEvent in eventState, while Close
 * travels through eventHost's event flow.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionEmailRequestAnalytics
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.SendConclusionUseCase
import ru.evlarex.domain.user.AllowEmailConclusionUseCase
import ru.evlarex.domain.user.CheckEmailUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

internal class ReceiveConclusionsByEmailViewModel(
  savedStateHandle: SavedStateHandle,
  internal val getUserUseCase: GetUserUseCase,
  private val checkEmailUseCase: CheckEmailUseCase,
  internal val allowEmailConclusionUseCase: AllowEmailConclusionUseCase,
  internal val sendConclusionUseCase: SendConclusionUseCase,
  internal val analyticsLogger: AnalyticsLogger
) : ViewModel(), ReceiveConclusionsByEmailContract, UiEventHost<ReceiveConclusionsByEmailEvent> {

  /**
   * eventFlow and emit below forward to this host, so both the contract and UiEventHost share one
   * event stream.
   */
  internal val eventHost = UiEventHostImpl<ReceiveConclusionsByEmailEvent>()

  override val eventFlow: SharedFlow<Event<ReceiveConclusionsByEmailEvent>>
    get() = eventHost.eventFlow

  override fun emit(event: ReceiveConclusionsByEmailEvent) = eventHost.emit(event)

  internal val fragmentArgs = ReceiveConclusionsByEmailFragmentArgs.fromSavedStateHandle(savedStateHandle)
  /**
   * True only when uuid is non-null and has a non-whitespace character, so both null and "  " give
   * false.
   */
  internal val hasUuid = fragmentArgs.uuid.isNullOrBlank().not()
  override val startDestination: ConclusionsByEmailStartDestination = fragmentArgs.startDestination

  /**
   * Starts on SUGGEST_RECEIVING_CONCLUSIONS and receives this view model as its contract.
   */
  internal val uiState = ReceiveConclusionsByEmailUiStateImpl(
    savedStateHandle = savedStateHandle,
    contract = this,
    initialScreenType = ReceiveConclusionsByEmailScreenType.SUGGEST_RECEIVING_CONCLUSIONS
  )

  /**
   * Set by checkUserEmail from whether the stored address passed checkEmailUseCase.
   */
  internal var userHasEmail = false

  /**
   * Each Job is kept so that a new call can cancel the unfinished run of the same flow.
   */
  private var checkUserEmailJob: Job? = null
  private var confirmSendingJob: Job? = null
  private var allowSendingJob: Job? = null

  internal val screenState = mutableStateOf<UiState<ReceiveConclusionsByEmailUiStateImpl>>(UiState.Loading)
  /**
   * Null means no pending error; otherwise it wraps the throwable to be shown once.
   */
  internal val eventState = mutableStateOf<UiEvent<Throwable>?>(null)

  /**
   * Placed after every property initializer because init blocks run in declaration order, so
   * uiState and screenState already exist here.
   */
  init {
    checkUserEmail()
  }

  /**
   * Loading is always cleared first. A ValidationException with a blank or missing emailMessage
   * falls back to eventState, and a null error only clears loading.
   */
  internal fun handleError(error: Throwable?) {
    uiState.setLoading(false)
    when {
      error is ValidationException -> {
        val emailError = error.errors?.emailMessage.orEmpty()
        if (emailError.isNotBlank()) {
          uiState.validationText = emailError
        } else {
          eventState.value = UiEvent(error)
        }
      }
      error != null -> eventState.value = UiEvent(error)
    }
  }

  override fun onClose() {
    eventHost.emit(ReceiveConclusionsByEmailEvent.Close)
  }

  /** The suggest screen's submit: the address is checked, then the confirmation screen opens. */
  override fun onSendConclusionsByEmail(email: String) = onAllowSendingConclusionEmailsClick(email)

  /** The confirmation screen's submit: conclusions by email are allowed and the conclusion sent. */
  override fun onEmailChanged(email: String) = onConfirmSendingConclusionClick(email)

  /**
   * Cancels the previous confirm run so two taps cannot both continue; transformLatest also drops
   * an unfinished inner flow if the check emits again.
   */
  fun onConfirmSendingConclusionClick(email: String) {
    confirmSendingJob?.cancel()
    confirmSendingJob = checkEmailUseCase(email)
      .onStart(ReceiveConclusionsByEmailViewModelOnConfirmSendingConclusionClickClosure(this))
      .mapResultOrThrow()
      .transformLatest(ReceiveConclusionsByEmailViewModelOnConfirmSendingConclusionClickInlinedFlatMapLatestClosure(email, this))
      .onEach(ReceiveConclusionsByEmailViewModelOnConfirmSendingConclusionClickClosure3(email, this))
      .catch(ReceiveConclusionsByEmailViewModelOnConfirmSendingConclusionClickClosure4(this))
      .launchIn(viewModelScope)
  }

  /**
   * take(1) keeps only the first user emission, so later user updates do not re-run the check or
   * log analytics again.
   */
  internal fun checkUserEmail() {
    checkUserEmailJob?.cancel()
    checkUserEmailJob = getUserUseCase(Unit)
      .take(1)
      .onStart { screenState.value = UiState.Loading }
      .mapResultOrThrow()
      .flatMapLatest { user ->
        // результат проверки имейла вместе с имейлом пользователя
        ReceiveConclusionsByEmailViewModelCheckUserEmailLambdaInlinedMapClosure2x1(checkEmailUseCase(user.email), user)
      }
      .onEach { (result, email) ->
        userHasEmail = result.isSuccess
        // The address is pre-filled only when it passed the check; otherwise the field keeps its
        // current value.
        if (result.isSuccess) {
          uiState.email = email
        }
        // user_with_email mirrors userHasEmail, and start_flow comes from the start destination in
        // the fragment args.
        val analytics = SubscriptionEmailRequestAnalytics(
          mapOf(
            "eventaction" to "start",
            "user_with_email" to userHasEmail,
            "start_flow" to fragmentArgs.startDestination.toAnalyticsStartFlow().value
          )
        )
        analyticsLogger.logEvent(analytics)
        screenState.value = UiState.Content(uiState)
      }
      .catch {
        // Any failure while loading the user or checking the address replaces the whole screen
        // with an error state.
        screenState.value = UiState.Error(it)
      }
      .launchIn(viewModelScope)
  }

  /**
   * Cancels the previous allow run; the onCompletion step runs whether the flow finishes, fails or
   * is cancelled.
   */
  fun onAllowSendingConclusionEmailsClick(email: String) {
    allowSendingJob?.cancel()
    allowSendingJob = checkEmailUseCase(email)
      .onStart(ReceiveConclusionsByEmailViewModelOnAllowSendingConclusionEmailsClickClosure(this))
      .onEach(ReceiveConclusionsByEmailViewModelOnAllowSendingConclusionEmailsClickClosure2(this))
      .onCompletion(ReceiveConclusionsByEmailViewModelOnAllowSendingConclusionEmailsClickClosure3(this))
      .launchIn(viewModelScope)
  }
}
