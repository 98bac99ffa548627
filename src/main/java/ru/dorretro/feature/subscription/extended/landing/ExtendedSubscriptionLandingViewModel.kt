/*
 * Loads the data for an extended-subscription landing screen and turns user actions into analytics
 * events and screen events. loadData combines the extended tariff, the user subscription and the
 * mini landing. Each combined triple starts a second combine of benefits, FAQs and the extended
 * user subscription, built from a payload made of that triple. The results and any failure go to
 * helper objects that receive this view model. onAddOptionClick needs the tariff field to be set
 * before it is called.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.banners.GetExtendedSubscriptionMiniLandingUseCase
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.GetExtendedTariffUseCase
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.ExtendedTariffExtension
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload
import ru.evlarex.domain.subscription.GetExtendedSubscriptionLandingBenefitsUseCase
import ru.evlarex.domain.subscription.GetExtendedSubscriptionLandingFaqsUseCase
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingPayload
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.ExtendedTariffUiModel
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData
import ru.dorretro.core.ui.model.SubscriptionStartDestination
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingEvent
import ru.evlarex.domain.analytics.models.events.ExtendedSubscriptionMiniLandingAnalytics

/**
 * The use cases are all invoked from loadData. Event emitting is delegated to UiEventHostImpl,
 * which supplies the emit used by onAddOptionClick.
 */
class ExtendedSubscriptionLandingViewModel(
    savedStateHandle: SavedStateHandle,
    val userSubscriptionUseCase: GetUserSubscriptionUseCase,
    val extendedUserSubscriptionUseCase: GetExtendedUserSubscriptionUseCase,
    val subscriptionLandingBenefitsUseCase: GetExtendedSubscriptionLandingBenefitsUseCase,
    val extendedTariffUseCase: GetExtendedTariffUseCase,
    val subscriptionLandingFaqsUseCase: GetExtendedSubscriptionLandingFaqsUseCase,
    val miniLandingUseCase: GetExtendedSubscriptionMiniLandingUseCase,
    val analyticsLogger: AnalyticsLogger
) : ViewModel(), UiEventHost<ExtendedSubscriptionLandingEvent> by UiEventHostImpl() {

    /**
     * Starts as Loading. loadData does not reset it, so a retry starts from whatever state is
     * current.
     */
    val uiState: MutableState<UiState<ExtendedSubscriptionLandingData>> =
        mutableStateOf(UiState.Loading)

    val boostedExtension: ExtendedTariffExtension? =
        savedStateHandle["boosted_extension"]
    /**
     * checkNotNull throws IllegalStateException during construction if the "start_flow" argument
     * is missing.
     */
    val startFlow: StartFlow = checkNotNull(savedStateHandle["start_flow"])
    /**
     * Falls back to DEFAULT when no start destination was passed.
     */
    val startDestination: SubscriptionStartDestination =
        savedStateHandle["payment_start_dest"] ?: SubscriptionStartDestination.DEFAULT
    val draftId: Int? = savedStateHandle["draft_id"]
    /**
     * Stays null until something assigns it. onAddOptionClick throws while it is null.
     */
    var tariff: ExtendedTariffUiModel? = null
    /**
     * Kept so that each new loadData call can cancel the collection it replaces.
     */
    var loadJob: Job? = null
    var isLoaded: Boolean = false

    init {
        // Loading starts as soon as the view model is created, with no call needed from the
        // screen.
        loadData()
    }

    fun loadData() {
        // Without this cancel, a retry would leave two collections running and both delivering
        // results.
        loadJob?.cancel()
        // combine emits only after each of the three flows has emitted once, then again on any
        // later emission. A failed tariff result throws from getOrThrow and ends in the catch
        // handler.
        loadJob = combine(
            flow = extendedTariffUseCase(GetExtendedTariffPayload()).map { result -> result.getOrThrow() },
            flow2 = userSubscriptionUseCase(Unit).mapResultOrThrow(),
            flow3 = miniLandingUseCase(Unit).mapResultOrNull()
        ) { tariff, subscription, landing ->
            Triple(tariff, subscription.subscription, landing)
        }.flatMapLatest { (tariff, subscription, landing) ->
            val subscriptionLandingPayload = ExtendedSubscriptionLandingPayload(
                boostedExtension = boostedExtension,
                extensions = tariff.extensions,
                extensionSettings = tariff.extensionSettings,
                consultationsLimitMonth = subscription?.tariff?.consultationsLimitMonthCount
            )
            // flatMapLatest cancels this inner combine whenever the outer triple changes.
            // consultationsLimitMonth is null when the user has no subscription or no tariff.
            combine(
                flow = subscriptionLandingBenefitsUseCase(subscriptionLandingPayload).mapResultOrThrow(),
                flow2 = subscriptionLandingFaqsUseCase(subscriptionLandingPayload).mapResultOrThrow(),
                flow3 = extendedUserSubscriptionUseCase(Unit).mapResultOrThrow(),
                transform = ExtendedSubscriptionLandingViewModelLoadDataClosure3x1(this, subscription, tariff, landing)
            )
        }.catch(
            ExtendedSubscriptionLandingViewModelLoadDataClosure4(this)
        ).launchIn(viewModelScope)
    }

    /**
     * The add-option button: logs which of the two buttons was pressed and asks for the payment of
     * the loaded extended tariff. Throws when no tariff is loaded yet, so no payment is asked for.
     */
    fun onAddOptionClick(fromTopButton: Boolean) {
        // eventlabel tells the two add-option buttons apart: "upper_button" when fromTopButton is
        // true, otherwise "lower_button".
        val analytics = ExtendedSubscriptionMiniLandingAnalytics(
            mapOf(
                "eventaction" to "add_option",
                "start_flow" to startFlow.value,
                "eventlabel" to if (fromTopButton) "upper_button" else "lower_button",
            )
        )
        // The event is logged before the tariff check, so it is sent even when the check then
        // throws.
        analyticsLogger.logEvent(analytics)
        val tariff = checkNotNull(tariff)
        // The payment carries the tariff uuid and the currency of its price.
        emit(ExtendedSubscriptionLandingEvent.Payment(tariff.uuid.value, tariff.price.currency.code))
    }

    fun onRetryClick() {
        // Safe to call repeatedly, because loadData cancels the running job first.
        loadData()
    }

    /**
     * A FAQ question opened: only analytics, with the question title as given.
     */
    fun onFaqClick(title: String) {
        analyticsLogger.logEvent(
            ExtendedSubscriptionMiniLandingAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "start_flow" to startFlow.value,
                    "eventlabel" to "faq",
                    "faq_name" to title,
                )
            )
        )
    }

    fun onBackClick() {
        // Back and close build the same AnalyticsClickAction with a no-op lambda. They differ only
        // in the integer argument: 0 here and 1 in onCloseClick.
        AnalyticsClickAction(this, {}, 0).invoke()
    }

    fun onCloseClick() {
        AnalyticsClickAction(this, {}, 1).invoke()
    }
}
