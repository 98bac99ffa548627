/*
 * Turns each of the media benefits back-offer screen's three button clicks into an analytics call
 * followed by a UI event. Every handler first logs with the stored params and then emits through
 * the delegated event host.
 */
package ru.dorretro.feature.subscription.backoffer.media

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * emit comes from UiEventHostImpl by delegation, so this class does not define it.
 */
internal class BackOfferMediaBenefitsViewModel(
    internal val params: SuspendSubscriptionParams,
    private val analyticsLogger: BackOfferAnalyticsLogger,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase
) : ViewModel(), BackOfferMediaBenefitsUiListener,
    UiEventHost<BackOfferMediaBenefitsUiEvent> by UiEventHostImpl() {

    /**
     * Continuing the suspension is logged as a stop, while keeping the subscription below is
     * logged as an approve.
     */
    override fun onContinueSuspendClick() {
        analyticsLogger.trackStop(params = params)
        emit(BackOfferMediaBenefitsUiEvent.ContinueSuspend)
    }

    override fun onKeepSubscriptionClick() {
        analyticsLogger.trackApprove(params = params)
        emit(BackOfferMediaBenefitsUiEvent.KeepSubscription)
    }

    override fun onBackClick() {
        analyticsLogger.trackBackClick(params = params)
        emit(BackOfferMediaBenefitsUiEvent.Back)
    }
}
