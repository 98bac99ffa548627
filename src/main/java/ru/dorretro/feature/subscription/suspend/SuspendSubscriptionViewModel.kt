/*
 * Runs the screen flow for suspending a subscription. It loads the user, the suspend reasons and
 * the current subscription, then shows either a confirmation step or the reason picker. On
 * continue it sends the checked reasons with their comments, counts patients, logs analytics and
 * emits an event carrying the params for the next step. All screen data lives in one shared state
 * object, which also routes UI callbacks back here as listener. The subscription is set only by
 * loading, so a continue before a successful load fails at checkNotNull and ends as a message.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionCancelAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetSubscriptionSuspendReasonsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.PutBackOffersUseCase
import ru.evlarex.domain.payments.model.BackOffersShowId
import ru.evlarex.domain.payments.model.PutBackOfferComment
import ru.evlarex.domain.payments.model.PutBackOffersPayload
import ru.evlarex.domain.payments.model.SuspendReasonAnswer
import ru.evlarex.domain.payments.model.toApiValue
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.model.SuspendSubscriptionInitialState
import ru.dorretro.core.ui.model.toSubscriptionUiModel
import ru.dorretro.feature.subscription.suspend.model.SuspendReasonUiModel
import ru.dorretro.feature.subscription.suspend.model.toUiModel
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class SuspendSubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsLogger: AnalyticsLogger,
    private val getUserUseCase: GetUserUseCase,
    private val getSuspendReasonsUseCase: GetSubscriptionSuspendReasonsUseCase,
    private val putBackOffersUseCase: PutBackOffersUseCase,
    private val getPatientsUseCase: GetPatientsUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
) : ViewModel(), SuspendSubscriptionUiListener {

    /**
     * Read once from the saved state; its initialState decides whether each load, first or
     * retried, opens on the confirmation step.
     */
    private val fragmentArgs = SuspendSubscriptionFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Passing this as listener makes the state's UI callbacks land in the overrides below.
     */
    internal val state = SuspendSubscriptionStateImpl(listener = this)

    /**
     * Holds the running load, so a new loadData cancels the previous collection instead of letting
     * two of them write the state.
     */
    private var dataJob: Job? = null
    /**
     * Holds the running submit, which a new continue cancels before starting another.
     */
    private var backOffersJob: Job? = null

    init {
        // The first load opens on the step the caller asks for; showing the reasons loads again, onto them.
        loadData(confirmFirst = fragmentArgs.initialState == SuspendSubscriptionInitialState.Confirm)
    }

    /**
     * Only emits the Back event; no job is cancelled and no state changes.
     */
    override fun onBack() {
        state.eventHost.emit(SuspendSubscriptionUiEvent.Back)
    }

    override fun onContinueSuspend() {
        // Submitting is allowed only from the reason picker and only while no submit runs;
        // isLoading stays true from onStart until onCompletion, so repeated taps send one request.
        if (state.uiState is SuspendSubscriptionUiState.PickReasons && !state.isLoading) {
            backOffersJob?.cancel()
            // Both lists hold the same checked reasons: one feeds the request comments, the other
            // the answers built after the response.
            val checkedBackOffers = state.reasons.filter { it.checked.value }
            val checkedReasons = state.reasons.filter { it.checked.value }
            val putBackOffersPayload = PutBackOffersPayload(
                comments = checkedBackOffers.mapTo(ArrayList()) { model ->
                    PutBackOfferComment(
                        id = model.id,
                        comment = (model as? SuspendReasonUiModel.CheckBoxWithComment)
                            ?.comment?.value?.trim(),
                    )
                }
            )
            // combine produces nothing until both sources have emitted once. A null from either is
            // passed on, so a null back-offer result gives no showId and an empty offer list, and
            // a null patients result gives a null count.
            backOffersJob = combine(
                putBackOffersUseCase(putBackOffersPayload).mapResultOrNull(),
                getPatientsUseCase.invokeDefault(Unit).mapResultOrNull()
            ) { backOffersResult, patients ->
                val reasons = checkedReasons.map { model ->
                    SuspendReasonAnswer(
                        id = model.id,
                        text = model.text,
                        comment = (model as? SuspendReasonUiModel.CheckBoxWithComment)
                            ?.comment?.value?.trim(),
                    )
                }

                // Read when the first combined result arrives, not when the user tapped.
                val subscription = state.subscription
                // The label joins the checked ids, so ids 3 and 7 give "[3, 7]". text_reason keeps
                // only non-blank comments, so one comment "too expensive" gives "[too expensive]"
                // and none gives "[]". The event is logged before the subscription check below, so
                // it is sent even when that check fails.
                analyticsLogger.logEvent(
                    UserProfileSubscriptionCancelAnalytics(
                        mapOf(
                            "eventaction" to "choose_reasons",
                            "eventlabel" to reasons.joinToString(prefix = "[", postfix = "]") { answer ->
                                answer.id.toString()
                            },
                            "tariff_interval" to subscription?.tariff?.interval.toApiValue(),
                            "tariff_period" to subscription?.tariff?.period,
                            "text_reason" to reasons.filter { !it.comment.isNullOrBlank() }
                                .joinToString(prefix = "[", postfix = "]") { answer -> answer.comment.orEmpty() },
                        )
                    )
                )

                // checkNotNull throws IllegalStateException when no subscription was loaded. The
                // exception passes through take and onCompletion, which clears isLoading, into
                // catch and becomes a message.
                val params = SuspendSubscriptionParams(
                    subscription = checkNotNull(subscription),
                    userAnswers = reasons,
                    patientsCount = patients?.size,
                    showId = backOffersResult?.let { result -> BackOffersShowId(value = result.showId) },
                    backOffers = backOffersResult?.backOffers ?: emptyList(),
                )

                state.eventHost.emit(SuspendSubscriptionUiEvent.ContinueSuspend(params))
            }
                // only the first combined result leads to the next step
                .take(1)
                .onStart { state.isLoading = true }
                .onCompletion { state.isLoading = false }
                .catch { loadBackOffersError(it) }
                .launchIn(viewModelScope)
        }

    }

    /**
     * Reloads with the same start step as the first load, so a retry after an error opens on
     * confirmation again when the caller asked for it.
     */
    override fun onRetry() {
        loadData(confirmFirst = fragmentArgs.initialState == SuspendSubscriptionInitialState.Confirm)
    }

    /**
     * The event goes out first; the analytics that follow carry tariff values that are null when
     * no subscription was loaded.
     */
    override fun onCancelSuspend() {
        state.eventHost.emit(SuspendSubscriptionUiEvent.CancelSuspend)

        val subscription = state.subscription
        analyticsLogger.logEvent(
            UserProfileSubscriptionCancelAnalytics(
                mapOf(
                    "eventaction" to "stop",
                    "tariff_interval" to subscription?.tariff?.interval.toApiValue(),
                    "tariff_period" to subscription?.tariff?.period,
                )
            )
        )
    }

    /**
     * Switches to the picker in place, using the reasons already loaded and making no new request.
     * isSending is a property reference, so the picker reads isLoading live.
     */
    override fun onShowReasons() {
        state.uiState = SuspendSubscriptionUiState.PickReasons(
            isSending = state::isLoading,
            reasons = state.reasons,
        )

        val subscription = state.subscription
        analyticsLogger.logEvent(
            UserProfileSubscriptionCancelAnalytics(
                mapOf(
                    "eventaction" to "approve",
                    "tariff_interval" to subscription?.tariff?.interval.toApiValue(),
                    "tariff_period" to subscription?.tariff?.period,
                )
            )
        )
    }

    /**
     * confirmFirst defaults to false, so a call without it opens on the picker. Unlike the submit
     * flow this collection has no take, so each later emission of any source rebuilds the state.
     */
    internal fun loadData(confirmFirst: Boolean = false) {
        dataJob?.cancel()
        // A user failure becomes null, but a failure of reasons or subscription throws into
        // loadDataError.
        dataJob = combine(
            getUserUseCase(Unit).mapResultOrNull(),
            getSuspendReasonsUseCase(Unit).mapResultOrThrow(),
            getUserSubscriptionUseCase(Unit).mapResultOrThrow()
        ) { userData, suspendReasons, userSubscription ->
            if (userData != null && suspendReasons != null) {
                // Clearing before adding keeps a repeated emission from doubling the list that the
                // picker shares by reference.
                state.reasons.clear()
                state.reasons.addAll(suspendReasons.map { it.toUiModel() })
                state.uiState = if (confirmFirst) {
                    // Only the subscription's end date reaches the confirmation step; it is null
                    // when there is no subscription.
                    SuspendSubscriptionUiState.Confirm(subscriptionTill = userSubscription.subscription?.activeTill)
                } else {
                    SuspendSubscriptionUiState.PickReasons(
                        isSending = state::isLoading,
                        reasons = state.reasons,
                    )
                }
                // Set after the reasons are shown; a user without a subscription leaves it
                // null, so continuing later fails at checkNotNull.
                state.subscription = userSubscription.subscription?.toSubscriptionUiModel()
            } else {
                // The error screen is shown only when no submit is running; during a submit the
                // current screen and subscription are kept.
                if (!state.isLoading) {
                    state.uiState = SuspendSubscriptionUiState.Error(IllegalStateException("No user or suspend reasons"))
                    state.subscription = null
                }
            }
        }
            .catch { loadDataError(it) }
            .onStart { state.uiState = SuspendSubscriptionUiState.Loading }
            .launchIn(viewModelScope)
    }

    /** A failed load shows the error screen, from which onRetry loads again. */
    private fun loadDataError(error: Throwable) {
        state.uiState = SuspendSubscriptionUiState.Error(error)
        state.subscription = null
    }

    /** A failed submit stays on the reasons and tells why in a message. */
    private fun loadBackOffersError(error: Throwable) {
        state.emit(SuspendSubscriptionUiEvent.Message(UniversalErrorHandler.toUiText(error)))
    }
}
