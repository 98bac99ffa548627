/*
 * Handles taps on the compare-prices screen. Each handler first makes an analytics call with the
 * suspension params, then emits the matching BackOfferComparePricesUiEvent through the delegated
 * UiEventHostImpl. logPostBackOfferShown reports the shown offer separately, building its payload
 * from the same params.
 */
package ru.dorretro.feature.subscription.backoffer.price

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import ru.evlarex.domain.payments.model.PostBackOffersShownPayload
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

class BackOfferComparePricesViewModel(
    private val params: SuspendSubscriptionParams,
    private val analyticsLogger: BackOfferAnalyticsLogger,
    private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel(), BackOfferComparePricesUiListener, UiEventHost<BackOfferComparePricesUiEvent> by UiEventHostImpl() {
    /**
     * Approve is tracked before KeepSubscription is emitted, and the other two handlers keep the
     * same track-then-emit order.
     */
    override fun onKeepSubscriptionClick() {
        analyticsLogger.trackApprove(params)
        emit(BackOfferComparePricesUiEvent.KeepSubscription)
    }

    override fun onContinueSuspendClick() {
        analyticsLogger.trackStop(params)
        emit(BackOfferComparePricesUiEvent.ContinueSuspend)
    }

    override fun onBackClick() {
        analyticsLogger.trackBackClick(params)
        emit(BackOfferComparePricesUiEvent.Back)
    }

    /**
     * Reports that the current back offer was shown; it throws if there is no current offer or
     * show id.
     */
    fun logPostBackOfferShown() {
        // checkNotNull fails with IllegalStateException and !! fails with NullPointerException.
        // The returned flow is collected in viewModelScope, so the request is cancelled if the
        // view model is cleared first.
        postBackOffersShownUseCase(
            PostBackOffersShownPayload(
                id = checkNotNull(params.currentBackOffer).id,
                showId = params.showId!!.value,
            )
        ).launchIn(viewModelScope)
    }
}
