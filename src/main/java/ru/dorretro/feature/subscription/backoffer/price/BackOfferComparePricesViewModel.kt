package ru.dorretro.feature.subscription.backoffer.price

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * The same suspend params go into every analytics call, so each event is tied to the subscription
 * being suspended.
 */
class BackOfferComparePricesViewModel(
    private val params: SuspendSubscriptionParams,
    private val analyticsLogger: BackOfferAnalyticsLogger,
    private val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel(), BackOfferComparePricesUiListener, UiEventHost<BackOfferComparePricesUiEvent> by UiEventHostImpl() {
    /**
     * Each handler logs analytics before emitting, so the event is recorded even if the collector
     * navigates away right away.
     */
    override fun onKeepSubscriptionClick() {
        analyticsLogger.trackApproveDefault(params)
        emit(BackOfferComparePricesUiEvent.KeepSubscription)
    }

    override fun onContinueSuspendClick() {
        analyticsLogger.trackStopDefault(params)
        emit(BackOfferComparePricesUiEvent.ContinueSuspend)
    }

    /**
     * Back is logged as its own action, separate from keeping the subscription, even if the result
     * is the same.
     */
    override fun onBackClick() {
        analyticsLogger.trackBackClickDefault(params)
        emit(BackOfferComparePricesUiEvent.Back)
    }
}
