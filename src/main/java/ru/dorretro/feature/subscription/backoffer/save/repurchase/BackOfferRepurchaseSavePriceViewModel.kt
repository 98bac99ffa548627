/*
 * Drives a back-offer screen that offers to keep the user's current price. Construction reads
 * navigation params and at once loads the back offer by its id. Only the RepurchaseSavePrice
 * variant publishes content and enables submit; anything else sends ContinueSuspend. Click
 * handlers log analytics with params and currentTariffId, which loadData sets, then emit a UI
 * event through the delegated UiEventHost. The buy-longer path fetches promo-priced tariffs once,
 * matches the offer's tariff uuid and emits BuyLongerTariff or ContinueSuspend, holding
 * isSubmitEnabled false meanwhile.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionBackOfferAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionBackOfferAnalytics.Companion.formatFilledAnswers
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.evlarex.domain.payments.model.TariffUuid
import ru.evlarex.domain.payments.model.toApiValue
import ru.dorretro.core.ui.model.TariffUiModel
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferId
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferRepurchaseSavePriceViewModel(
    savedStateHandle: SavedStateHandle,
    private val getBackOfferDataUseCase: GetBackOfferDataUseCase,
    internal val getTariffsUseCase: GetTariffsUseCase,
    val analyticsLogger: BackOfferAnalyticsLogger,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel(),
    UiEventHost<BackOfferRepurchaseSavePriceUiEvent> by UiEventHostImpl() {

    /**
     * Taken from the fragment's navigation arguments held in savedStateHandle; every analytics
     * call in this class reads from it.
     */
    internal val params: SuspendSubscriptionParams =
        BackOfferRepurchaseSavePriceFragmentArgs.fromSavedStateHandle(savedStateHandle).params

    val state = BackOfferRepurchaseSavePriceStateImpl()

    /**
     * Empty until a successful RepurchaseSavePrice load stores its analyticName, so clicks before
     * that log an empty string and onBuyLongerTariffClick falls back to the back offer type.
     */
    var currentTariffId: String = ""

    init {
        // Loading starts at construction, so calling loadData again launches a second collection
        // in viewModelScope alongside the first.
        loadData()
    }

    fun loadData() {
        // checkNotNull throws IllegalStateException when currentBackOffer is null, and because
        // init calls this method, such params fail construction.
        getBackOfferDataUseCase(
            BackOfferId(
                checkNotNull(params.currentBackOffer).id,
            )
        )
            .onEach { result ->
                result.onSuccess {
                    // Any other BackOfferData variant is handled like a failure: the screen is
                    // skipped and the suspend flow continues.
                    if (it is BackOfferData.RepurchaseSavePrice) {
                        currentTariffId = it.analyticName
                        state.uiState.value = UiState.Content(
                            BackOfferRepurchaseSavePriceData(
                                title = it.title,
                                text = it.text,
                                buttonText = it.buttonText,
                                secondaryButtonText = it.secondaryButtonText,
                                transparentButtonText = it.transparentButtonText,
                                promoCode = it.promoCode,
                                analyticName = it.analyticName,
                                tariffUuid = it.tariffUuid,
                                imageUrl = it.imageUrl,
                            )
                        )
                        state.isSubmitEnabled.value = true
                    } else {
                        sendEvent(BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend)
                    }
                }

                // A failed result reaches this branch instead of onSuccess and sends the same
                // ContinueSuspend as a mismatched variant, so a load error moves the user on to
                // suspension rather than showing an error.
                result.exceptionOrNull()?.let {
                    sendEvent(BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Public wrapper over the delegated emit, used by loadData and every click handler.
     */
    fun sendEvent(event: BackOfferRepurchaseSavePriceUiEvent) {
        emit(event)
    }

    fun onBackClick() {
        analyticsLogger.trackBackClick(params, currentTariffId)
        sendEvent(BackOfferRepurchaseSavePriceUiEvent.Back)
    }

    fun onSaveCurrentPriceClick() {
        analyticsLogger.trackApprove(params, currentTariffId)
        sendEvent(BackOfferRepurchaseSavePriceUiEvent.SaveCurrentPrice)
    }

    fun onContinueSuspendClick() {
        analyticsLogger.trackStop(params, currentTariffId)
        sendEvent(BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend)
    }

    /**
     * Logs the tariff change, then looks up the longer tariff with the offer's promo code applied;
     * when it is not among the tariffs the user goes on to the suspend flow. The buy button stays
     * disabled while the request runs.
     */
    fun onBuyLongerTariffClick(promoCode: String, tariffUuid: String) {
        val tariff = params.subscription.tariff
        // eventlabel prefers currentTariffId and, when nullIfBlank returns null, uses the back
        // offer's type value or an empty string; back_offer_count passes
        // currentBackOfferIndexOrNull through incrementOrNull.
        analyticsLogger.analyticsLogger.logEvent(
            UserProfileSubscriptionBackOfferAnalytics(
                mapOf(
                    "eventaction" to "change_tariff",
                    "eventlabel" to (currentTariffId.nullIfBlank() ?: params.currentBackOffer?.type?.value.orEmpty()),
                    "back_offer_count" to params.currentBackOfferIndexOrNull.incrementOrNull(),
                    "tariff_interval" to tariff.interval?.toApiValue(),
                    "tariff_period" to tariff.period,
                    "text_reason" to params.userAnswers.formatFilledAnswers(),
                    "patient_counter" to params.patientsCount,
                )
            )
        )
        // take(1) stops collection after the first tariffs result so the flow completes and
        // onCompletion re-enables submit, which it also does on error or cancellation.
        getTariffsUseCase(GetTariffsParams(promoCode = promoCode, applyPromoCode = true))
            .take(1)
            .mapResultOrNull()
            .onStart { state.isSubmitEnabled.value = false }
            .map { data -> data?.tariffs?.find { it.uuid == TariffUuid(tariffUuid) }?.let(TariffUiModel::fromDomain) }
            .onEach { longerTariff ->
                if (longerTariff != null) {
                    // For example, with tariffs A and B and tariffUuid equal to B's uuid, B is
                    // converted and sent; null data, a null tariffs list or no match all reach the
                    // else branch.
                    sendEvent(BackOfferRepurchaseSavePriceUiEvent.BuyLongerTariff(longerTariff))
                } else {
                    sendEvent(BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend)
                }
            }
            .onCompletion { state.isSubmitEnabled.value = true }
            .launchIn(viewModelScope)
    }
}
