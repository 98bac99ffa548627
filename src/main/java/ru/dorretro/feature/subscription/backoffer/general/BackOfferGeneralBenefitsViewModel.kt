/*
 * Answers each tap of the general benefits screen in two steps: an analytics call with the same
 * suspend params, then one event on eventHost for the fragment to act on. It holds no other state;
 * params and the back-offers-shown use case are also exposed outside the class.
 */
package ru.dorretro.feature.subscription.backoffer.general

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

/**
 * Each tap is logged for the current back offer and then sent to the fragment as an event.
 */
internal class BackOfferGeneralBenefitsViewModel(
    val params: SuspendSubscriptionParams,
    private val analyticsLogger: BackOfferAnalyticsLogger,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase,
) : ViewModel(), BackOfferGeneralBenefitsUiListener {

    /**
     * Events leave the view model only through this host; in every handler the analytics call runs
     * before the emit.
     */
    val eventHost = UiEventHostImpl<BackOfferGeneralBenefitsUiEvent>()

    override fun onKeepSubscriptionClick() {
        analyticsLogger.trackApprove(params = params)
        eventHost.emit(BackOfferGeneralBenefitsUiEvent.KeepSubscription)
    }

    override fun onContinueSuspendClick() {
        analyticsLogger.trackStop(params = params)
        eventHost.emit(BackOfferGeneralBenefitsUiEvent.ContinueSuspend)
    }

    override fun onBackClick() {
        analyticsLogger.trackBackClick(params = params)
        eventHost.emit(BackOfferGeneralBenefitsUiEvent.Back)
    }
}
