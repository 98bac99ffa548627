package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
    private val getTariffsUseCase: GetTariffsUseCase,
    val analyticsLogger: BackOfferAnalyticsLogger,
    private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel(),
    UiEventHost<BackOfferRepurchaseSavePriceUiEvent> by UiEventHostImpl() {

    /**
     * Read once at construction from the navigation arguments, so the offer shown cannot change
     * for the life of this view model.
     */
    internal val params: SuspendSubscriptionParams =
        BackOfferRepurchaseSavePriceFragmentArgs.fromSavedStateHandle(savedStateHandle).params

    val state = BackOfferRepurchaseSavePriceStateImpl()

    /**
     * Stays empty until a RepurchaseSavePrice offer loads; it then holds the offer's analytic
     * name, not a tariff uuid.
     */
    var currentTariffId: String = ""

    init {
        // Loading starts as soon as the view model is created; every further call to loadData
        // starts one more collection.
        loadData()
    }

    fun loadData() {
        getBackOfferDataUseCase(
            id = BackOfferId(
                checkNotNull(params.currentBackOffer).id,
            )
        )
            .onEach { result ->
                result.onSuccess {
                    // Any other back offer type is not shown here; the user is passed on to the
                    // suspend flow instead.
                    if (it is BackOfferData.RepurchaseSavePrice) {
                        currentTariffId = it.analyticName
                        state.uiState = UiState.Content(
                            BackOfferRepurchaseSavePriceData(
                                title = it.title,
                                text = it.text,
                                price = it.buttonText,
                                oldPrice = it.secondaryButtonText,
                                closeButtonText = it.transparentButtonText,
                                promoCode = it.promoCode,
                                analyticName = it.analyticName,
                                tariffUuid = it.tariffUuid,
                                imageUrl = it.imageUrl,
                            )
                        )
                    } else {
                        sendEvent(BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend)
                    }
                }

                // A failed load also falls through to the suspend flow, so the screen never stays
                // without content or an exit.
                result.exceptionOrNull()?.let {
                    sendEvent(BackOfferRepurchaseSavePriceUiEvent.ContinueSuspend)
                }
            }
            .launchIn(viewModelScope)
    }

    fun sendEvent(event: BackOfferRepurchaseSavePriceUiEvent) {
        emit(event)
    }
}
