/*
 * Drives the slowing warning screen. It reads its input from the saved state, builds the UI model
 * into a state holder that routes UI callbacks back here, and logs an analytics event for each
 * action. Continue and proceed both launch a subscription check that emits either operator choice
 * or chat navigation. Landing and close emit their events directly. Events reach the UI through
 * eventFlow.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.BanWarningAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.telemed.model.SlowingScreenType
import ru.evlarex.dorretro.presentation.telemed.chat.TelemedChatInput
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

public class SlowingWarningViewModel(
    savedStateHandle: SavedStateHandle,
    private val getExtendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), UiEventHost<SlowingWarningUiEvent>, SlowingWarningUiListener {
    private val eventHost: UiEventHostImpl<SlowingWarningUiEvent> = UiEventHostImpl()

    public override val eventFlow: SharedFlow<Event<SlowingWarningUiEvent>>
        get() = eventHost.eventFlow

    /**
     * Properties initialize in declaration order, so input is set before state and the init block
     * read it.
     */
    internal val input: SlowingWarningInput = SlowingWarningFragmentArgs.fromSavedStateHandle(savedStateHandle).input

    /**
     * The immediately invoked lambda maps each domain screen type to the UI type of the same name.
     * For example, PROMOTE_EXTENDED_SUBSCRIPTION becomes
     * SlowingScreenTypeUiModel.PROMOTE_EXTENDED_SUBSCRIPTION. Passing this as the listener is fine
     * because callbacks fire only after construction.
     */
    internal val state: SlowingWarningStateImpl = SlowingWarningStateImpl(
        listener = this,
        initialData = {
            val title: String = input.screenInfo.title
            val buttonText: String = input.screenInfo.buttonText
            val type: SlowingScreenType = input.screenInfo.type
            val screenTypeUi: SlowingScreenTypeUiModel = when (type) {
                SlowingScreenType.FOR_BANNED_USER -> SlowingScreenTypeUiModel.FOR_BANNED_USER
                SlowingScreenType.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION ->
                    SlowingScreenTypeUiModel.DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION
                SlowingScreenType.PROMOTE_EXTENDED_SUBSCRIPTION -> SlowingScreenTypeUiModel.PROMOTE_EXTENDED_SUBSCRIPTION
            }
            SlowingWarningScreenInfoUiModel(
                title = title,
                subtitle = input.screenInfo.subtitle,
                type = screenTypeUi,
                buttonText = buttonText,
                showExtendedSubscriptionButton = input.showExtendedSubscriptionButton,
            )
        }()
    )

    internal val displayState: SlowingWarningStateImpl
        get() = state

    /**
     * Runs after the properties above, so the show event is logged with the type from the input.
     */
    init {
        analyticsLogger.logEvent(
            BanWarningAnalytics.showWithBanType(input.screenInfo.type.toAnalyticBanType())
        )
    }

    /**
     * Only logs a legal-offer click and emits no navigation event.
     */
    public override fun onBack() {
        analyticsLogger.logEvent(BanWarningAnalytics.legalOfferClick())
    }

    /**
     * The launch does not wait for the lookup, so the click is logged before navigation is
     * emitted.
     */
    public override fun onContinue() {
        viewModelScope.launch {
            continueNavigation()
        }
        analyticsLogger.logEvent(BanWarningAnalytics.continueClick())
    }

    /**
     * Navigates the same way as onContinue and differs only in the analytics event it logs.
     */
    public override fun onProceed() {
        viewModelScope.launch {
            continueNavigation()
        }
        analyticsLogger.logEvent(BanWarningAnalytics.waitClick())
    }

    public override fun onLanding() {
        emit(SlowingWarningUiEvent.Landing)
        analyticsLogger.logEvent(BanWarningAnalytics.extendedSubscriptionClick())
    }

    public override fun onClose() {
        emit(SlowingWarningUiEvent.Close)
        analyticsLogger.logEvent(
            BanWarningAnalytics.exitWithBanType(input.screenInfo.type.toAnalyticBanType())
        )
    }

    private suspend fun continueNavigation() {
        state.loadingState.value = true
        // first() takes only the first emission of the use-case flow, and a null result is treated
        // as having no subscription.
        val subscription: ExtendedSubscription? =
            getExtendedUserSubscriptionUseCase(Unit).mapResultOrNull().first()
        // A null or inactive subscription leads to chat. For example, isActive false emits Chat
        // with the same draftId that ChooseOperator would have received.
        if (subscription?.isActive == true) {
            emit(
                SlowingWarningUiEvent.ChooseOperator(ChooseOperatorInput(input.draftId))
            )
        } else {
            emit(SlowingWarningUiEvent.Chat(TelemedChatInput.NewChat.FromDraft(input.draftId)))
        }
        state.loadingState.value = false
    }

    /**
     * Hands the event to eventHost, whose flow is the one exposed as eventFlow.
     */
    public override fun emit(event: SlowingWarningUiEvent) {
        eventHost.emit(event)
    }
}
