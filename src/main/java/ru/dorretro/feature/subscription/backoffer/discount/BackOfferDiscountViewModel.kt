/*
 * ViewModel for the discount back offer screen. Each of the three actions logs to analytics and
 * then emits a one-shot event through the delegated event host. Applying the discount is a flow
 * chain: it loads the back offer, takes its promo code and requests tariffs with that code
 * applied. Loading and error are exposed as Compose state. Reporting the offer as shown is
 * launched separately and does not touch that state.
 */
package ru.dorretro.feature.subscription.backoffer.discount

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferId
import ru.evlarex.domain.payments.model.GetTariffsParams
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferDiscountViewModel(
    private val params: SuspendSubscriptionParams,
    private val analyticsLogger: BackOfferAnalyticsLogger,
    private val getBackOfferDataUseCase: GetBackOfferDataUseCase,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel(),
    BackOfferDiscountUiListener,
    UiEventHost<BackOfferDiscountUiEvent> by UiEventHostImpl() {

    /**
     * Holds the running apply-discount chain. It is cancelled before a new one starts, so repeated
     * clicks never leave two chains racing to set loading or emit events.
     */
    private var job: Job? = null

    val isLoading = mutableStateOf(false)
    /**
     * Stays null until the apply chain fails, then holds the wrapped failure.
     */
    val error = mutableStateOf<UiEvent<Throwable>?>(null)

    override fun onApplyDiscountClick() {
        // Logged before any loading, so every click is tracked even if the chain later fails or is
        // cancelled.
        analyticsLogger.trackApprove(params)

        job?.cancel()
        // checkNotNull throws before the flow is built if there is no current offer, so that
        // failure escapes this handler rather than reaching catch below.
        job = getBackOfferDataUseCase(BackOfferId(checkNotNull(params.currentBackOffer).id))
            .onStart { isLoading.value = true }
            .mapResultOrThrow()
            .flatMapLatest { backOffer ->
                getTariffsUseCase(
                    GetTariffsParams(
                        promoCode = (backOffer as BackOfferData.Discount).promoCode,
                        applyPromoCode = true,
                    )
                )
            }
            .mapResultOrThrow()
            .onEach {
                // Each tariffs result clears loading and is handed to the screen as
                // PromocodeApplied.
                isLoading.value = false
                emit(BackOfferDiscountUiEvent.PromocodeApplied(it))
            }
            .catch {
                // Catches failures from both use cases, from either mapResultOrThrow, and from the
                // cast when the offer is not a Discount.
                isLoading.value = false
                error.value = UiEvent(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Exit actions only log and emit an event, and leave the job and loading state alone.
     */
    override fun onNotInterestedClick() {
        analyticsLogger.trackStop(params)
        emit(BackOfferDiscountUiEvent.NotInterested)
    }

    override fun onBackClick() {
        analyticsLogger.trackBackClick(params)
        emit(BackOfferDiscountUiEvent.Back)
    }

    /**
     * Reports that the current back offer was shown; it throws if there is no current offer or
     * show id.
     */
    fun postBackOfferShown() {
        // The result is not observed; the flow runs until collection ends or viewModelScope is
        // cleared.
        postBackOffersShownUseCase(
            PostBackOffersShownPayload(
                id = checkNotNull(params.currentBackOffer).id,
                showId = params.showId!!.value,
            )
        ).launchIn(viewModelScope)
    }
}
